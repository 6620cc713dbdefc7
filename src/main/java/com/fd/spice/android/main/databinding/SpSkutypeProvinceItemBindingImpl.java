/*
 * Shows a region's name in a list row: setItemProvinceData stores the SysRegionVo, marks it dirty
 * and asks for a rebind, and executeBindings later copies the region's name into
 * skuProvinceNameTV. The setter, invalidateAll, hasPendingBindings and executeBindings share
 * mDirtyFlags under a lock on this. Bit 0x1 means the item changed and bit 0x2 means everything
 * must be refreshed.
 */
package com.fd.spice.android.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fd.spice.android.main.BR;
import com.fd.spice.android.main.bean.SysRegionVo;

public class SpSkutypeProvinceItemBindingImpl extends SpSkutypeProvinceItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Starting at -1 sets every bit, so hasPendingBindings already reports true before the
     * constructor's invalidateAll narrows the flags to 0x2.
     */
    private long mDirtyFlags = -1L;
    public SpSkutypeProvinceItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The mapped array has two slots: index 0 is the root layout and index 1 the name text
        // view. Since sViewsWithIds is null, the text view is not found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SpSkutypeProvinceItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The tags these views carried for mapping are cleared once the views are held in fields.
        this.rootLayout.setTag(null);
        this.skuProvinceNameTV.setTag(null);
        setRootTag(root);
        // Schedules a first pass even if no item is ever set, so the text view is written once
        // with a null name.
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
        // Only itemProvinceData is accepted; any other id returns false so the caller learns the
        // variable is not part of this layout.
        if (BR.itemProvinceData == variableId) {
            setItemProvinceData((SysRegionVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemProvinceData(@Nullable SysRegionVo ItemProvinceData) {
        this.mItemProvinceData = ItemProvinceData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemProvinceData);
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
            // Reading and clearing the flags in one locked step means a setter call made during
            // this pass marks the binding again and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemProvinceDataName = null;
        SysRegionVo itemProvinceData = mItemProvinceData;
        boolean itemProvinceDataNull = false;

        // Either bit triggers the update; after invalidateAll the flags are 0x2, and 0x2 & 0x3 =
        // 2, so the text is rewritten.
        long dirtyFlagsZero = dirtyFlags & 0x3L;

        if (dirtyFlagsZero != 0) {
            // True when an item is present; for a null item the name stays null and that null is
            // what gets passed to setText below.
            itemProvinceDataNull = (itemProvinceData) != (null);
            if (itemProvinceDataNull) {
                itemProvinceDataName = itemProvinceData.getName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.skuProvinceNameTV, itemProvinceDataName);
        }
    }
}
