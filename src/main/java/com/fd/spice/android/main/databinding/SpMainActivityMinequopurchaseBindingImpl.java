/*
 * Concrete binding for the minequopurchase layout that maps the views of an inflated tree into its
 * parent's seven fields and tracks pending rebinds in one dirty-flag word. The public constructor
 * has mapBindings fill an 8-slot array using sViewsWithIds, and the private constructor casts each
 * slot to its field type in parent parameter order. Rebinding only clears the flags, and setting
 * the view model only stores the reference.
 */
package com.fd.spice.android.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fd.spice.android.main.BR;
import com.fd.spice.android.main.R;

public class SpMainActivityMinequopurchaseBindingImpl extends SpMainActivityMinequopurchaseBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each view id gets a fixed slot in the bindings array; slot 0 holds the root
        // ConstraintLayout, so these ids take slots 1 to 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.closePageBtn, 1);
        sViewsWithIds.put(R.id.eventLL, 2);
        sViewsWithIds.put(R.id.tabLayPurchase, 3);
        sViewsWithIds.put(R.id.screenLL, 4);
        sViewsWithIds.put(R.id.skuScreenTV, 5);
        sViewsWithIds.put(R.id.purchaseInfoViewpager, 6);
        sViewsWithIds.put(R.id.createPurchaseTV, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SpMainActivityMinequopurchaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root at index 0 plus seven id-mapped views at 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SpMainActivityMinequopurchaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (com.fd.spice.android.main.views.mzbannerview.CstViewPager) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.fd.spice.android.main.tablayout.SlidingTabLayout) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared and then setRootTag ties this binding to the root, so it can
        // be found from that view later; invalidateAll then requests the first pass.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending; this replaces the initial all-ones value,
                // and requestRebind runs after the lock is released.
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
        // Accepts only BR.minePurchaseVM; other ids return false, a wrong type throws
        // ClassCastException at the cast, and null is stored as is.
        if (BR.minePurchaseVM == variableId) {
            setMinePurchaseVM((com.fd.spice.android.main.minepurchase.MinePurchaseVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMinePurchaseVM(@Nullable com.fd.spice.android.main.minepurchase.MinePurchaseVM MinePurchaseVM) {
        // Assignment only: no flag is set and no rebind is requested.
        this.mMinePurchaseVM = MinePurchaseVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since the local field count passed to super is 0 and nothing is observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears every flag, so hasPendingBindings reports false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
