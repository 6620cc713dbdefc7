/*
 * Concrete binding for the sp_main_fragment_skupurchasesupply layout, which has views but no
 * binding expressions. The constructor maps the root and seven id'd views into an 8-slot array and
 * passes them to the parent in the parent's parameter order. The dirty flag only records whether a
 * pass is pending: invalidateAll sets it, and executeBindings clears it and applies nothing.
 */
package com.fd.spice.android.main.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fd.spice.android.main.R;

public class SpMainFragmentSkupurchasesupplyBindingImpl extends SpMainFragmentSkupurchasesupplyBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is absent because it is the root, which is found through its own tag. Slots 1 to 7
     * come from these ids.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.headSupplyLL, 1);
        sViewsWithIds.put(R.id.tabSupplyFL, 2);
        sViewsWithIds.put(R.id.purchaseInfoTV, 3);
        sViewsWithIds.put(R.id.newSupplyInfoTV, 4);
        sViewsWithIds.put(R.id.searchIV, 5);
        sViewsWithIds.put(R.id.createIV, 6);
        sViewsWithIds.put(R.id.skuInfoViewpager, 7);
    }

    /**
     * Only one bit, 0x1, is used, and any non-zero value counts as pending.
     */
    private long mDirtyFlags = -1L;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SpMainFragmentSkupurchasesupplyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private SpMainFragmentSkupurchasesupplyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order, not slot order.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[6]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.ImageView) bindings[5]
                , (com.fd.spice.android.main.views.mzbannerview.CstViewPager) bindings[7]
                , (android.widget.FrameLayout) bindings[2]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until the first executeBindings, because only
            // invalidateAll and executeBindings touch the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flag under the lock is the whole pass, and it makes hasPendingBindings
        // report false afterwards.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
