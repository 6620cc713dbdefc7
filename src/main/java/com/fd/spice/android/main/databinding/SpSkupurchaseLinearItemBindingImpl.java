/*
 * Implements the purchase-row binding. It collects the layout's views into an 11-slot array, hands
 * the views with ids to the base constructor and keeps the root and the title view itself. Changes
 * are tracked in mDirtyFlags, a bit mask guarded by this object's lock: setSkuPurchaseData sets
 * 0x1, invalidateAll sets 0x2, and both request a rebind. executeBindings takes and clears the
 * mask under the lock. If either bit was set, it copies the row's purchase title into mboundView1.
 */
package com.fd.spice.android.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fd.spice.android.main.BR;
import com.fd.spice.android.main.R;

public class SpSkupurchaseLinearItemBindingImpl extends SpSkupurchaseLinearItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, slot 1 the view tagged binding_1, then the views found by id
        // in layout order.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tagFirstTV, 2);
        sViewsWithIds.put(R.id.tagThreeTV, 3);
        sViewsWithIds.put(R.id.tagSecondTV, 4);
        sViewsWithIds.put(R.id.tagLL, 5);
        sViewsWithIds.put(R.id.minPriceTV, 6);
        sViewsWithIds.put(R.id.dayueIV, 7);
        sViewsWithIds.put(R.id.maxPriceTV, 8);
        sViewsWithIds.put(R.id.wantBuyCountTV, 9);
        sViewsWithIds.put(R.id.timeTV, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public SpSkupurchaseLinearItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 11 slots are the root, the tagged title view and the nine ids of sViewsWithIds,
        // which fill slots 2 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private SpSkupurchaseLinearItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields are registered. Each view is cast from the slot its id was
        // given, for example dayueIV from slot 7, so these casts must change together with
        // sViewsWithIds.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags removes the markers the layout used to find these views. setRootTag
        // then lets this binding be looked up from its root.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first bind writes the title even before any row is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is harmless, because 0x2 alone passes the 0x3 check
                // in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings clears the mask. The initial all-ones value also
            // counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the skuPurchaseData id is accepted. Any other id returns false, so the caller can
        // tell the variable is not part of this layout.
        if (BR.skuPurchaseData == variableId) {
            setSkuPurchaseData((com.fd.spice.android.main.bean.skupurchase.SkuPurchaseNewVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSkuPurchaseData(@Nullable com.fd.spice.android.main.bean.skupurchase.SkuPurchaseNewVo SkuPurchaseData) {
        this.mSkuPurchaseData = SkuPurchaseData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners first, then schedules executeBindings.
        notifyPropertyChanged(BR.skuPurchaseData);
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
            // The mask is read and zeroed in one locked step, so a set that arrives during the
            // bind marks a fresh rebind and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fd.spice.android.main.bean.skupurchase.SkuPurchaseNewVo skuPurchaseData = mSkuPurchaseData;
        java.lang.String skuPurchaseDataPurchaseTitle = null;

        // With a null row the title stays null, and the view is given no text.
        if ((dirtyFlags & 0x3L) != 0) {

                if (skuPurchaseData != null) {
                    // read skuPurchaseData.purchaseTitle
                    skuPurchaseDataPurchaseTitle = skuPurchaseData.getPurchaseTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, skuPurchaseDataPurchaseTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): skuPurchaseData
        flag 1 (0x2L): null
    flag mapping end*/
}
