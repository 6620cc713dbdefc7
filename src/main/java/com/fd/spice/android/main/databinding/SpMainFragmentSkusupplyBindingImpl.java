/*
 * Binds the SKU supply fragment layout to an SKUSupplyVM and passes the model's refresh and
 * load-more commands to the SmartRefreshLayout in slot 1. Construction maps 13 view slots, hands
 * them to the parent, clears the mapping tags and marks the binding dirty. setSkuSupplyViewModel
 * records a dirty bit and requests a rebind. executeBindings takes and clears the bits under the
 * instance lock and reapplies both commands when any bit is set.
 */
package com.fd.spice.android.main.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fd.spice.android.main.BR;
import com.fd.spice.android.main.R;

public class SpMainFragmentSkusupplyBindingImpl extends SpMainFragmentSkusupplyBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives each id'd view its slot. Slot 0 (the root) and slot 1 (the refresh layout) are located
     * by tag, so they are not listed.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.supplyEventLL, 2);
        sViewsWithIds.put(R.id.skuSupplyAllTV, 3);
        sViewsWithIds.put(R.id.skuPriceTV, 4);
        sViewsWithIds.put(R.id.priceSortIV, 5);
        sViewsWithIds.put(R.id.skuPurchaseTV, 6);
        sViewsWithIds.put(R.id.kucunSortIV, 7);
        sViewsWithIds.put(R.id.screenLL, 8);
        sViewsWithIds.put(R.id.skuScreenTV, 9);
        sViewsWithIds.put(R.id.itemStyleChangeLL, 10);
        sViewsWithIds.put(R.id.itemStyleChangeIV, 11);
        sViewsWithIds.put(R.id.rvSKUSupply, 12);
    }

    /**
     * 0x1 is set by the view model setter and 0x2 by invalidateAll. Starting at -1 marks every bit
     * dirty until the constructor narrows the value to 0x2.
     */
    private long mDirtyFlags = -1L;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SpMainFragmentSkusupplyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The 13 slots cover indices 0 to 12; the RecyclerView holds the highest index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private SpMainFragmentSkusupplyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the parent's parameters. For example, bindings[1], the refresh layout,
        // is the eleventh view argument.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[11]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[12]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[3]
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[2]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.skusupplyRefreshLayout.setTag(null);
        setRootTag(root);
        // Schedules a first pass, so the commands are applied even if no view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.skuSupplyViewModel == variableId) {
            setSkuSupplyViewModel((com.fd.spice.android.main.spiceskusupply.SKUSupplyVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSkuSupplyViewModel(@Nullable com.fd.spice.android.main.spiceskusupply.SKUSupplyVM SkuSupplyViewModel) {
        // The model is stored before the flag is set under the lock, so the pass that the flag
        // triggers reads the new model.
        this.mSkuSupplyViewModel = SkuSupplyViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.skuSupplyViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step means a setter call during the pass
            // leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fd.spice.android.main.spiceskusupply.SKUSupplyVM skuSupplyViewModel = mSkuSupplyViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand<Boolean> onLoadMoreCommandSkuSupplyViewModel = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand<Boolean> onRefreshLoadCommandSkuSupplyViewModel = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (skuSupplyViewModel != null) {
                    // read SkuSupplyViewModel.onLoadMoreCommand
                    onLoadMoreCommandSkuSupplyViewModel = skuSupplyViewModel.onLoadMoreCommand;
                    // read SkuSupplyViewModel.onRefreshLoadCommand
                    onRefreshLoadCommandSkuSupplyViewModel = skuSupplyViewModel.onRefreshLoadCommand;
                }
        }
        // Example: after construction and one setSkuSupplyViewModel call, the snapshot is 0x3 and
        // passes this mask. With a null model, the adapter receives null for both commands.
        if ((dirtyFlags & 0x3L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.refresh.ViewAdapter.onRefreshAndLoadMoreCommand(this.skusupplyRefreshLayout, onRefreshLoadCommandSkuSupplyViewModel, onLoadMoreCommandSkuSupplyViewModel);
        }
    }
}
