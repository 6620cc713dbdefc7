/*
 * Binds a purchase item to the sp_mine_purchaseinfo_item views: the main image gets the item's
 * main image URL, and an extra text view gets its purchase title. Construction maps the view tree
 * into a 14-slot array, passes the typed views to the parent constructor and calls invalidateAll,
 * so a first bind is pending even before any item is set. Setters and invalidateAll only raise
 * bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the lock, then pushes the values to the views.
 */
package com.fd.spice.android.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fd.spice.android.main.BR;
import com.fd.spice.android.main.R;

public class SpMinePurchaseinfoItemBindingImpl extends SpMinePurchaseinfoItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views looked up by id fill slots 3 to 13; mapBindings fills slots 0 to 2 (root, main
        // image, title text) itself, without using this map.
        sViewsWithIds.put(R.id.tagLL, 3);
        sViewsWithIds.put(R.id.tagFirstTV, 4);
        sViewsWithIds.put(R.id.tagSecondTV, 5);
        sViewsWithIds.put(R.id.tagThreeTV, 6);
        sViewsWithIds.put(R.id.chandiInfoTV, 7);
        sViewsWithIds.put(R.id.wantBuyCountTV, 8);
        sViewsWithIds.put(R.id.shengyuDaysTV, 9);
        sViewsWithIds.put(R.id.timeTV, 10);
        sViewsWithIds.put(R.id.recvQuotationNumTV, 11);
        sViewsWithIds.put(R.id.againPurchaseTV, 12);
        sViewsWithIds.put(R.id.quotationStatusIV, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The title view has no field in the parent class, so it is reachable only here and only
     * executeBindings writes to it.
     */
    @NonNull
    private final android.widget.TextView mboundView2;

    public SpMinePurchaseinfoItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the slot count, one more than the highest index read below (13).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private SpMinePurchaseinfoItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the tags on the three bound views once they are mapped; setRootTag then records
        // this binding on the root so a later bind() on that root can find it.
        this.mainImageIV.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 0x2, so a rebind is pending even
        // if no item is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is dropped; this is harmless because
                // executeBindings treats either bit the same way.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings run, and again after each
            // setter call until the next run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this variable id is known. Any other id returns false and changes nothing, and a
        // value of another type fails the cast with ClassCastException.
        if (BR.itemMinePurchaseData == variableId) {
            setItemMinePurchaseData((com.fd.spice.android.main.bean.skupurchase.SkuPurchaseNewVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemMinePurchaseData(@Nullable com.fd.spice.android.main.bean.skupurchase.SkuPurchaseNewVo ItemMinePurchaseData) {
        // The field is written before the flag is raised. If a bind already in progress read the
        // old item, bit 0x1 is still set afterwards and forces another pass.
        this.mItemMinePurchaseData = ItemMinePurchaseData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners on this binding first, then schedules executeBindings
        // instead of running it now.
        notifyPropertyChanged(BR.itemMinePurchaseData);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable local fields are registered (count 0), so a field change never triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock; bits raised after this point survive for
            // the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String itemMinePurchaseDataMainImageUrl = null;
        com.fd.spice.android.main.bean.skupurchase.SkuPurchaseNewVo itemMinePurchaseData = mItemMinePurchaseData;
        java.lang.String itemMinePurchaseDataPurchaseTitle = null;

        // 0x3 covers both bits. After a setter, dirtyFlags is 0x1 and 0x1 & 0x3 = 0x1, so the
        // getters run; after invalidateAll it is 0x2, which also passes.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item skips both getters, so the URL and title stay null and null is what
                // reaches the views.
                if (itemMinePurchaseData != null) {
                    // read itemMinePurchaseData.mainImageUrl
                    itemMinePurchaseDataMainImageUrl = itemMinePurchaseData.getMainImageUrl();
                    // read itemMinePurchaseData.purchaseTitle
                    itemMinePurchaseDataPurchaseTitle = itemMinePurchaseData.getPurchaseTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both views are rewritten whenever either bit is set; no per-property check exists,
            // so any item change redraws image and title together.
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.mainImageIV, itemMinePurchaseDataMainImageUrl, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemMinePurchaseDataPurchaseTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemMinePurchaseData
        flag 1 (0x2L): null
    flag mapping end*/
}
