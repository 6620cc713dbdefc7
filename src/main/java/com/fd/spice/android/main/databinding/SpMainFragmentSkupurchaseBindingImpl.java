/*
 * Binds the SKU purchase fragment layout to an SKUPurchaseVM and hands the model's refresh and
 * load-more commands to the SmartRefreshLayout. The constructor maps the views into a 13-slot
 * array, passes them to the parent and marks the binding dirty. Setting the view model sets a
 * dirty bit and requests a rebind. executeBindings then snapshots and clears the bits under the
 * instance lock, and applies both commands if any bit was set.
 */
package com.fd.spice.android.main.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fd.spice.android.main.BR;
import com.fd.spice.android.main.R;

public class SpMainFragmentSkupurchaseBindingImpl extends SpMainFragmentSkupurchaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array. Slots 0 and 1 are not listed, so the root and
     * the refresh layout are found by their binding tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.purchaseEventLL, 2);
        sViewsWithIds.put(R.id.skuPurchaseAllTV, 3);
        sViewsWithIds.put(R.id.skuPriceTV, 4);
        sViewsWithIds.put(R.id.priceSortIV, 5);
        sViewsWithIds.put(R.id.skuPurchaseTV, 6);
        sViewsWithIds.put(R.id.purchaseSortIV, 7);
        sViewsWithIds.put(R.id.screenLL, 8);
        sViewsWithIds.put(R.id.skuScreenTV, 9);
        sViewsWithIds.put(R.id.itemStyleChangeLL, 10);
        sViewsWithIds.put(R.id.itemStyleChangeIV, 11);
        sViewsWithIds.put(R.id.rvSKUPurchase, 12);
    }

    /**
     * Bit 0x1 marks a new view model and bit 0x2 a full invalidate. The constructor's
     * invalidateAll replaces the starting -1 with 0x2.
     */
    private long mDirtyFlags = -1L;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SpMainFragmentSkupurchaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private SpMainFragmentSkupurchaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts are positional and must follow the parent constructor's parameter order, not
        // slot order. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[11]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.ImageView) bindings[7]
                , (androidx.recyclerview.widget.RecyclerView) bindings[12]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[9]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.skuPurchaseRefreshLayout.setTag(null);
        setRootTag(root);
        // Schedules a first pass, so the commands are applied even if no view model is ever set.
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
        if (BR.skuPurchaseViewModel == variableId) {
            setSkuPurchaseViewModel((com.fd.spice.android.main.spiceskusupply.SKUPurchaseVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSkuPurchaseViewModel(@Nullable com.fd.spice.android.main.spiceskusupply.SKUPurchaseVM SkuPurchaseViewModel) {
        this.mSkuPurchaseViewModel = SkuPurchaseViewModel;
        synchronized(this) {
            // ORing keeps a pending 0x2, so setting the model right after construction leaves the
            // flags at 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.skuPurchaseViewModel);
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
            // Snapshots and clears under the lock, so a bit set by a concurrent setter survives
            // for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fd.spice.android.main.spiceskusupply.SKUPurchaseVM skuPurchaseViewModel = mSkuPurchaseViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand<Boolean> onLoadMoreCommandSkuPurchaseViewModel = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand<Boolean> onRefreshLoadCommandSkuPurchaseViewModel = null;

        // Example: with a snapshot of 0x3, 0x3 & 0x3 is non-zero, so both commands are read. With
        // a null view model both stay null, and null commands still reach the refresh layout.
        if ((dirtyFlags & 0x3L) != 0) {



                if (skuPurchaseViewModel != null) {
                    // read SkuPurchaseViewModel.onLoadMoreCommand
                    onLoadMoreCommandSkuPurchaseViewModel = skuPurchaseViewModel.onLoadMoreCommand;
                    // read SkuPurchaseViewModel.onRefreshLoadCommand
                    onRefreshLoadCommandSkuPurchaseViewModel = skuPurchaseViewModel.onRefreshLoadCommand;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.refresh.ViewAdapter.onRefreshAndLoadMoreCommand(this.skuPurchaseRefreshLayout, onRefreshLoadCommandSkuPurchaseViewModel, onLoadMoreCommandSkuPurchaseViewModel);
        }
    }
}
