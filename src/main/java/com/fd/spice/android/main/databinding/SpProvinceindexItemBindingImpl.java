/*
 * Concrete binding for the province row: it maps the inflated views into an array, keeps one
 * dirty-flag word, and on each rebind copies the row's name and pinyin from SysRegionVo into two
 * TextViews. Setting data or invalidating sets a flag and asks for a rebind; executeBindings later
 * reads and clears the flags under the same lock and writes the text, so changes made between
 * rebinds merge into one pass.
 */
package com.fd.spice.android.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fd.spice.android.main.BR;
import com.fd.spice.android.main.R;

public class SpProvinceindexItemBindingImpl extends SpProvinceindexItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry only an id get fixed slots here: slot 3 for the content LinearLayout
        // and slot 4 for the select image; slots 0 to 2 hold the root and the two bound text
        // views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.itemContentLL, 3);
        sViewsWithIds.put(R.id.selectIV, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SpProvinceindexItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of five views, one per slot, which the private constructor
        // casts and passes up in the base constructor's argument order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SpProvinceindexItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            );
        // Clearing the tags on the bound views removes the markers mapBindings used to find them;
        // the root then gets its tag from setRootTag.
        this.indexProvinceTV.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.provinceNameTV.setTag(null);
        setRootTag(root);
        // Marks the whole row dirty and requests the first bind, so both text views are written
        // even if no data is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2) stands for a full refresh; plain assignment replaces the all-ones
                // starting value of mDirtyFlags.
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
        // Any other variable id is refused with false, so generic callers can tell this row
        // ignored it.
        if (BR.itemProvinceIndexData == variableId) {
            setItemProvinceIndexData((com.fd.spice.android.main.bean.SysRegionVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemProvinceIndexData(@Nullable com.fd.spice.android.main.bean.SysRegionVo ItemProvinceIndexData) {
        this.mItemProvinceIndexData = ItemProvinceIndexData;
        synchronized(this) {
            // Flag 0 (0x1) is OR-ed in so a pending full refresh survives; for example 0x2 becomes
            // 0x3, which still passes the 0x3 test in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemProvinceIndexData);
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
        com.fd.spice.android.main.bean.SysRegionVo itemProvinceIndexData = mItemProvinceIndexData;
        java.lang.String regionNameVal = null;
        java.lang.String indexProvinceKeyVal = null;

        // Either flag selects the text update, since 0x1 & 0x3 and 0x2 & 0x3 are both non-zero;
        // with null data both strings stay null, which clears both text views.
        if ((dirtyFlags & 0x3L) != 0) {



                if (itemProvinceIndexData != null) {
                    // read itemProvinceIndexData.name
                    regionNameVal = itemProvinceIndexData.getName();
                    // read itemProvinceIndexData.pinyin
                    indexProvinceKeyVal = itemProvinceIndexData.getPinyin();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.indexProvinceTV, indexProvinceKeyVal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.provinceNameTV, regionNameVal);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemProvinceIndexData
        flag 1 (0x2L): null
    flag mapping end*/
}
