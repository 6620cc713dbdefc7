/*
 * Binds one row of an address-choice list to a LinkmanAddressVo: the contact name goes into two
 * text views and the mobile number into a third. setItemAddressData, or setVariable with the
 * matching id, stores the item, raises a dirty bit and asks for a rebind. executeBindings later
 * takes and clears the bits under the object's lock and writes the values to the views.
 * mDirtyFlags is the state every method shares: bit 0x1 marks the item and bit 0x2 a full
 * invalidation.
 */
package com.fd.spice.android.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fd.spice.android.main.BR;
import com.fd.spice.android.main.R;

public class SpSkuaddressChooseItemBindingImpl extends SpSkuaddressChooseItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.itemContentLL, 4);
        sViewsWithIds.put(R.id.deftTV, 5);
        sViewsWithIds.put(R.id.addressInfoTV, 6);
        sViewsWithIds.put(R.id.chooseAddressLL, 7);
        sViewsWithIds.put(R.id.chooseAddressIV, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SpSkuaddressChooseItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for a 9-slot array, one slot for each view used here, and hands it to
        // the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private SpSkuaddressChooseItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags of the three bound text views once they are mapped, and then the tag of
        // the root below.
        this.linkMobileTV.setTag(null);
        this.linkNameLongTV.setTag(null);
        this.linkNameTV.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the full-invalidate bit so that the first executeBindings pass writes all three
        // texts even before any item is given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier bits are replaced by 0x2, which still
                // falls inside the 0x3 mask that executeBindings checks.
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
        if (BR.itemAddressData == variableId) {
            setItemAddressData((com.fd.spice.android.main.bean.linkaddress.LinkmanAddressVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemAddressData(@Nullable com.fd.spice.android.main.bean.linkaddress.LinkmanAddressVo ItemAddressData) {
        this.mItemAddressData = ItemAddressData;
        synchronized(this) {
            // Raises bit 0x1. The views change only when executeBindings runs after the requested
            // rebind, not inside this call.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemAddressData);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because this binding watches no fields of its own; the zero local field
        // count passed to super shows this.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and then zeroes the flags under the lock, so a setter that runs during this
            // pass raises a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fd.spice.android.main.bean.linkaddress.LinkmanAddressVo itemAddressData = mItemAddressData;
        java.lang.String itemAddressDataLinkmanMobile = null;
        java.lang.String itemAddressDataLinkmanName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves both strings null, and the three text views receive null
                // text. For example, right after construction the flags are 0x2, 0x2 & 0x3 is
                // nonzero, and with no item all three views get null.
                if (itemAddressData != null) {
                    // read itemAddressData.linkmanName
                    itemAddressDataLinkmanName = itemAddressData.getLinkmanName();
                    // read itemAddressData.linkmanMobile
                    itemAddressDataLinkmanMobile = itemAddressData.getLinkmanMobile();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.linkMobileTV, itemAddressDataLinkmanMobile);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.linkNameLongTV, itemAddressDataLinkmanName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.linkNameTV, itemAddressDataLinkmanName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemAddressData
        flag 1 (0x2L): null
    flag mapping end*/
}
