/*
 * Fills the contact-exchange row binding: it places the root and seven id views into eight slots,
 * hands them to the superclass constructor, and writes the bound item's company name into
 * companyNameTV. One dirty-flag word, guarded by the instance lock, links the setter,
 * invalidateAll and executeBindings: bit 0x1 means the item changed and bit 0x2 means refresh
 * everything. Setting the item or invalidating only schedules work; the text changes when the
 * runtime later calls executeBindings.
 */
package com.fd.spice.android.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fd.spice.android.main.BR;
import com.fd.spice.android.main.R;

public class SpMineExchangelinkinfoItemBindingImpl extends SpMineExchangelinkinfoItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root; the views found by id follow in layout order.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linkInfoTV, 1);
        sViewsWithIds.put(R.id.timeTV, 2);
        sViewsWithIds.put(R.id.companyNameTV, 3);
        sViewsWithIds.put(R.id.userAuthCertIV, 4);
        sViewsWithIds.put(R.id.companyAuthCertIV, 5);
        sViewsWithIds.put(R.id.parkAuthCertIV, 6);
        sViewsWithIds.put(R.id.linkContactTV, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SpMineExchangelinkinfoItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the slot count, the root plus the seven ids in sViewsWithIds; mapBindings walks the
        // view tree and stores each view at its slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SpMineExchangelinkinfoItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast index must match sViewsWithIds, for example companyAuthCertIV comes from slot
        // 5 and linkInfoTV from slot 1; a local field count of 0 agrees with onFieldChange never
        // handling a field.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the marker tag mapBindings used to find the root; setRootTag then stores this
        // binding on the root so it can be looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings writes companyNameTV even if no item
        // is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: a pending 0x1 can be dropped because 0x2 alone already
                // passes the 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means executeBindings still has text to write.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this one variable id is accepted and any other returns false; a non-null value of
        // the wrong type fails the cast with ClassCastException.
        if (BR.itemExchangeLinkmanData == variableId) {
            setItemExchangeLinkmanData((com.fd.spice.android.main.bean.suksupply.SkuSupplyExchangeLinkmanVoData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemExchangeLinkmanData(@Nullable com.fd.spice.android.main.bean.suksupply.SkuSupplyExchangeLinkmanVoData ItemExchangeLinkmanData) {
        this.mItemExchangeLinkmanData = ItemExchangeLinkmanData;
        synchronized(this) {
            // Done under the lock so a concurrent executeBindings cannot clear the flags between
            // its read and its reset and lose this change.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners first, then schedules the rebind that updates the text.
        notifyPropertyChanged(BR.itemExchangeLinkmanData);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: nothing inside the item is observed, so later changes to its fields show
        // only after the setter or invalidateAll is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears under one lock; a set arriving after this raises the flag again and is
        // picked up by a new pass rather than lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fd.spice.android.main.bean.suksupply.SkuSupplyExchangeLinkmanVoData itemExchangeLinkmanData = mItemExchangeLinkmanData;
        java.lang.String itemExchangeLinkmanDataCompanyName = null;

        // Mask 0x3 covers both bits: flags 0x1 after a set or 0x2 after invalidateAll both enter,
        // while 0 skips all work.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item the name stays null and companyNameTV receives null.
                if (itemExchangeLinkmanData != null) {
                    // read itemExchangeLinkmanData.companyName
                    itemExchangeLinkmanDataCompanyName = itemExchangeLinkmanData.getCompanyName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.companyNameTV, itemExchangeLinkmanDataCompanyName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemExchangeLinkmanData
        flag 1 (0x2L): null
    flag mapping end*/
}
