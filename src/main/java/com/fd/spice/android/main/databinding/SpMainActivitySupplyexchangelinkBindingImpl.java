/*
 * Builds the exchange-link binding by finding its twelve id'd views plus the root and passing them
 * to the base class's typed fields. mapBindings fills a 13-slot array from the id table, and the
 * private constructor unpacks it in the base class's parameter order. A single dirty-flag long is
 * set by invalidateAll, cleared by executeBindings and reported by hasPendingBindings. The supply
 * view model is stored but never read during binding.
 */
package com.fd.spice.android.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fd.spice.android.main.BR;
import com.fd.spice.android.main.R;
import com.fd.spice.android.main.supplyinfo.SKUSupplyDetailVM;

public class SpMainActivitySupplyexchangelinkBindingImpl extends SpMainActivitySupplyexchangelinkBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.closePageBtn, 1);
        sViewsWithIds.put(R.id.eventLL, 2);
        sViewsWithIds.put(R.id.allExchangeEventLL, 3);
        sViewsWithIds.put(R.id.allExchangeTV, 4);
        sViewsWithIds.put(R.id.allEventLineView, 5);
        sViewsWithIds.put(R.id.waitExchangeEventLL, 6);
        sViewsWithIds.put(R.id.waitExchangeTV, 7);
        sViewsWithIds.put(R.id.allWaitLineView, 8);
        sViewsWithIds.put(R.id.agreeExchangeEventLL, 9);
        sViewsWithIds.put(R.id.agreeExchangeTV, 10);
        sViewsWithIds.put(R.id.agreeEventLineView, 11);
        sViewsWithIds.put(R.id.exchangeLinkInfoViewpager, 12);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SpMainActivitySupplyexchangelinkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the root's view tree and collects the id'd views into 13 slots before the private
        // constructor runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private SpMainActivitySupplyexchangelinkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order. For example, the first argument
        // is slot 11, which the table assigns to agreeEventLineView. The 0 means no observable
        // local fields.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (com.fd.spice.android.main.views.mzbannerview.CstViewPager) bindings[12]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the root's tag before setRootTag stores this binding on it, then schedules the
        // first pass.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites the flag with 0x2 and requests a rebind, so hasPendingBindings stays true until
     * executeBindings runs.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Any set bit counts as pending. The flag starts as all ones and is set to 0x2 by the
     * constructor.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Casts without a check when the id is BR.supplyViewModel. Any other id returns false and
     * leaves the stored model unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.supplyViewModel == variableId) {
            setSupplyViewModel((SKUSupplyDetailVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference only; it sets no dirty bit and requests no rebind.
     */
    @Override
    public void setSupplyViewModel(@Nullable SKUSupplyDetailVM SupplyViewModel) {
        this.mSupplyViewModel = SupplyViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The whole binding pass is resetting the flag; no view is touched.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
