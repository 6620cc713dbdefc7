/*
 * Fills the address item's name and mobile text views from a LinkmanAddressVo, using a word of
 * dirty flags to batch changes. setItemAddressData stores the record, sets bit 0x1 and requests a
 * rebind, while invalidateAll sets bit 0x2. executeBindings later takes and clears the flags under
 * the object lock. If either bit is set, it puts the record's name into two text views and its
 * mobile into a third. mapBindings locates the views once into a 13-slot array, and the
 * constructor hands those slots to the superclass by index.
 */
package com.fd.spice.android.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fd.spice.android.main.BR;
import com.fd.spice.android.main.R;

public class SpAddressItemBindingImpl extends SpAddressItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Indexes 4 to 12 are views found by id. Indexes 0 to 3 are the root and the three
        // data-bound text views; they are not listed here but still get slots in the array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.itemContentLL, 4);
        sViewsWithIds.put(R.id.deftTV, 5);
        sViewsWithIds.put(R.id.addressInfoTV, 6);
        sViewsWithIds.put(R.id.deftStatusIV, 7);
        sViewsWithIds.put(R.id.deftSetTV, 8);
        sViewsWithIds.put(R.id.delIconIV, 9);
        sViewsWithIds.put(R.id.delSetTV, 10);
        sViewsWithIds.put(R.id.updateIconIV, 11);
        sViewsWithIds.put(R.id.updateSetTV, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SpAddressItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private SpAddressItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        // The tags on the data-bound views and the root are cleared once mapBindings has placed
        // them in the array.
        this.linkMobileTV.setTag(null);
        this.linkNameLongTV.setTag(null);
        this.linkNameTV.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces a first binding pass, so the texts are set even if no record is ever supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping the all-ones start value; 0x2 alone still
                // passes the 0x3 test in executeBindings.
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
        // Returns false for any variable id other than BR.itemAddressData, leaving the binding
        // unchanged.
        boolean variableSet = true;
        if (BR.itemAddressData == variableId) {
            setItemAddressData((com.fd.spice.android.main.bean.linkaddress.LinkmanAddressVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemAddressData(@Nullable com.fd.spice.android.main.bean.linkaddress.LinkmanAddressVo ItemAddressData) {
        this.mItemAddressData = ItemAddressData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemAddressData);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the superclass gets a count of 0, so no field
        // change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the same lock the setters use means a flag set during this
            // pass survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemAddressDataLinkmanMobile = null;
        java.lang.String itemAddressDataLinkmanName = null;
        com.fd.spice.android.main.bean.linkaddress.LinkmanAddressVo itemAddressData = mItemAddressData;

        // Example: after setItemAddressData(vo) the flags are 0x1, and 0x1 & 0x3 is non-zero, so
        // both getters run. With a null record both strings stay null and the three texts are
        // cleared.
        if ((dirtyFlags & 0x3L) != 0) {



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
