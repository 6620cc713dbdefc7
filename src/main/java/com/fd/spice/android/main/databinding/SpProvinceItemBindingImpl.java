/*
 * Binds the province item layout: it stores a SysRegionVo but writes nothing from it into the
 * views. The constructor maps four view slots, keeps the view references and calls invalidateAll,
 * which sets flag 0x2 and requests a pass. executeBindings then only zeroes the flags. setVariable
 * accepts only BR.itemProvinceData and routes it to the setter.
 */
package com.fd.spice.android.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fd.spice.android.main.BR;
import com.fd.spice.android.main.R;

public class SpProvinceItemBindingImpl extends SpProvinceItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.itemContentLL, 1);
        sViewsWithIds.put(R.id.provinceNameTV, 2);
        sViewsWithIds.put(R.id.selectIV, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SpProvinceItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the number of slots, covering indices 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SpProvinceItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag used to locate the root once it is held in a field.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 keeps hasPendingBindings true until the next pass runs.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The setter never sets a flag, so this becomes false after the first pass and stays
            // false until invalidateAll is called again.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.itemProvinceData == variableId) {
            setItemProvinceData((com.fd.spice.android.main.bean.SysRegionVo) variable);
        }
        else {
            // Any other variable ID is declined by returning false.
            variableSet = false;
        }
            return variableSet;
    }

    // Stores the value only; nothing in the layout is bound to it
    public void setItemProvinceData(@Nullable com.fd.spice.android.main.bean.SysRegionVo ItemProvinceData) {
        this.mItemProvinceData = ItemProvinceData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Zeroing the flags is the whole pass; no view is written because no expression is
            // bound.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemProvinceData
        flag 1 (0x2L): null
    flag mapping end*/
}
