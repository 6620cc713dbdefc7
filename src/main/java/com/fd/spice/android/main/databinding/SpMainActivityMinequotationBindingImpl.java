/*
 * Concrete binding for the minequotation layout that copies views from an inflated tree into its
 * parent's six fields and tracks pending rebinds in one dirty-flag word. The public constructor
 * has mapBindings fill a 7-slot array guided by sViewsWithIds, and the private constructor casts
 * each slot into the parent in parameter order. executeBindings only clears the flags, and the
 * view model setter only stores its argument.
 */
package com.fd.spice.android.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fd.spice.android.main.BR;
import com.fd.spice.android.main.R;

public class SpMainActivityMinequotationBindingImpl extends SpMainActivityMinequotationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives each view id a fixed slot; slot 0 holds the root ConstraintLayout, so these ids
        // use slots 1 to 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.closePageBtn, 1);
        sViewsWithIds.put(R.id.eventLL, 2);
        sViewsWithIds.put(R.id.tabLayQuotation, 3);
        sViewsWithIds.put(R.id.screenLL, 4);
        sViewsWithIds.put(R.id.skuScreenTV, 5);
        sViewsWithIds.put(R.id.quotationInfoViewpager, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SpMainActivityMinequotationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root at index 0 plus six id-mapped views at 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SpMainActivityMinequotationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (com.fd.spice.android.main.views.mzbannerview.CstViewPager) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.fd.spice.android.main.tablayout.SlidingTabLayout) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the root's tag before setRootTag ties this binding to the root view;
        // invalidateAll then queues the first pass.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Nonzero means pending, replacing the initial all-ones value; requestRebind is
                // called outside the lock.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.quotationViewModel returns true; a wrong type throws ClassCastException and null
        // is stored unchanged.
        if (BR.quotationViewModel == variableId) {
            setQuotationViewModel((com.fd.spice.android.main.spicemine.quotation.QuotationVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setQuotationViewModel(@Nullable com.fd.spice.android.main.spicemine.quotation.QuotationVM QuotationViewModel) {
        // Stores the reference without setting a flag or requesting a rebind.
        this.mQuotationViewModel = QuotationViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because super was given a local field count of 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears all flags, so hasPendingBindings is false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
