/*
 * Implements SpSkutypeItemBinding by writing the skuType of the bound TSkuType into skuNameTV. The
 * constructor maps a two-slot array, with the root in slot 0 and the text view in slot 1, then
 * marks the binding dirty and requests a rebind. setItemSkuTypeData sets bit 0x1 and invalidateAll
 * sets 0x2. executeBindings takes and clears the bits under the lock and updates the text when
 * either bit is set.
 */
package com.fd.spice.android.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fd.spice.android.main.BR;

public class SpSkutypeItemBindingImpl extends SpSkutypeItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id alone, so no id-to-slot table is needed.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SpSkutypeItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the slot count, one for the root and one for skuNameTV.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SpSkutypeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.skuNameTV.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x2 so the next pass rewrites the text whatever the
                // variable's state.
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
        // Any other variable id returns false and leaves the binding unchanged.
        if (BR.itemSkuTypeData == variableId) {
            setItemSkuTypeData((com.fd.spice.android.main.bean.skutype.TSkuType) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemSkuTypeData(@Nullable com.fd.spice.android.main.bean.skutype.TSkuType ItemSkuTypeData) {
        this.mItemSkuTypeData = ItemSkuTypeData;
        synchronized(this) {
            // For example, flags are 0 after a completed pass; this makes them 0x1, and 0x1 & 0x3
            // is 1, so the next pass reads skuType again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemSkuTypeData);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidOriginSupplyItemSkuTypeDataSkuType = null;
        com.fd.spice.android.main.bean.skutype.TSkuType ItemSkuTypeData = mItemSkuTypeData;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the text view is set to null.
                if (ItemSkuTypeData != null) {
                    // read ItemSkuTypeData.skuType
                    androidOriginSupplyItemSkuTypeDataSkuType = ItemSkuTypeData.getSkuType();
                }
        }
        // Uses the same mask as the read, so a value is never written without having been read in
        // the same pass.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.skuNameTV, androidOriginSupplyItemSkuTypeDataSkuType);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemSkuTypeData
        flag 1 (0x2L): null
    flag mapping end*/
}
