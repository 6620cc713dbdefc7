/*
 * Fills the sp_mine_quotationinfo_item views from a quotation item: the main image gets the main
 * image URL, and an extra text view gets the purchase title. Construction collects the view tree
 * into a 13-slot array, passes typed views to the parent and calls invalidateAll, so one bind is
 * queued from the start. The setter and invalidateAll only raise bits in mDirtyFlags and schedule
 * a rebind. executeBindings takes and resets the bits under the lock and writes both views
 * whenever either bit was set.
 */
package com.fd.spice.android.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fd.spice.android.main.BR;
import com.fd.spice.android.main.R;

public class SpMineQuotationinfoItemBindingImpl extends SpMineQuotationinfoItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Id-mapped views occupy slots 3 to 12; mapBindings places the root, main image and title
        // view in slots 0 to 2 without this map.
        sViewsWithIds.put(R.id.tagLL, 3);
        sViewsWithIds.put(R.id.tagFirstTV, 4);
        sViewsWithIds.put(R.id.tagSecondTV, 5);
        sViewsWithIds.put(R.id.tagThreeTV, 6);
        sViewsWithIds.put(R.id.chandiInfoTV, 7);
        sViewsWithIds.put(R.id.wantBuyCountTV, 8);
        sViewsWithIds.put(R.id.shengyuDaysTV, 9);
        sViewsWithIds.put(R.id.timeTV, 10);
        sViewsWithIds.put(R.id.quotationPriceTV, 11);
        sViewsWithIds.put(R.id.quotationStatusIV, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The title view is not exposed by the parent class, so only executeBindings writes it.
     */
    @NonNull
    private final android.widget.TextView mboundView2;

    public SpMineQuotationinfoItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots cover indices 0 to 12, the highest being quotationStatusIV at 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private SpMineQuotationinfoItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            );
        // Tags on the bound views are cleared once mapped, and setRootTag stores this binding on
        // the root so bind() on that view can return it.
        this.mainImageIV.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // The all-ones initial flags become 0x2 here, leaving one bind pending even with no item
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of ORing; losing a pending 0x1 does not matter, since
                // executeBindings handles both bits identically.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero from construction until the first bind, and again after each setter call
            // until the next bind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false with no state change; a value of another type throws
        // ClassCastException at the cast.
        if (BR.itemMineQuotationData == variableId) {
            setItemMineQuotationData((com.fd.spice.android.main.bean.quotation.SkuQuotationPurchaseVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemMineQuotationData(@Nullable com.fd.spice.android.main.bean.quotation.SkuQuotationPurchaseVo ItemMineQuotationData) {
        // The item is stored before bit 0x1 is raised, so a bind that read the previous item still
        // leaves the bit set and runs again.
        this.mItemMineQuotationData = ItemMineQuotationData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear about the change first; requestRebind then queues executeBindings instead
        // of running it inline.
        notifyPropertyChanged(BR.itemMineQuotationData);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields registered, no observed field can request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under one lock means bits set by a concurrent setter
            // after this point carry over to the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String itemMineQuotationDataMainImageUrl = null;
        com.fd.spice.android.main.bean.quotation.SkuQuotationPurchaseVo itemMineQuotationData = mItemMineQuotationData;
        java.lang.String itemMineQuotationDataPurchaseTitle = null;

        // For example, a setter leaves 0x1 and invalidateAll leaves 0x2; both give a non-zero
        // result against 0x3.
        if ((dirtyFlags & 0x3L) != 0) {



                // With no item, both locals stay null and null is passed on to the image and the
                // title.
                if (itemMineQuotationData != null) {
                    // read itemMineQuotationData.mainImageUrl
                    itemMineQuotationDataMainImageUrl = itemMineQuotationData.getMainImageUrl();
                    // read itemMineQuotationData.purchaseTitle
                    itemMineQuotationDataPurchaseTitle = itemMineQuotationData.getPurchaseTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Image and title are written together on every pass that sees any bit set.
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.mainImageIV, itemMineQuotationDataMainImageUrl, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemMineQuotationDataPurchaseTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemMineQuotationData
        flag 1 (0x2L): null
    flag mapping end*/
}
