/*
 * Binds a supply item's title and main image URL into a row, and exposes the row's other views as
 * plain references. Setting the item through setItemMineSupplyData or setVariable sets dirty flag
 * 0x1 and requests a rebind, while invalidateAll sets 0x2. executeBindings takes and clears those
 * flags under the lock. If either bit was set, it reads the two values and pushes them to the
 * image view and the unnamed text view. mDirtyFlags is the only state that the setters and the
 * binding pass share.
 */
package com.fd.spice.android.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fd.spice.android.main.BR;
import com.fd.spice.android.main.R;

public class SpMineSupplyinfomineItemBindingImpl extends SpMineSupplyinfomineItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tagLL, 3);
        sViewsWithIds.put(R.id.tagFirstTV, 4);
        sViewsWithIds.put(R.id.tagSecondTV, 5);
        sViewsWithIds.put(R.id.tagThreeTV, 6);
        sViewsWithIds.put(R.id.chandiInfoTV, 7);
        sViewsWithIds.put(R.id.stockNumTV, 8);
        sViewsWithIds.put(R.id.timeTV, 9);
        sViewsWithIds.put(R.id.shenQingNumTV, 10);
        sViewsWithIds.put(R.id.againSupplyTV, 11);
        sViewsWithIds.put(R.id.supplyStatusIV, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public SpMineSupplyinfomineItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the number of slots, one for each index from 0 through 12 used in the constructor
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private SpMineSupplyinfomineItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields, which is why onFieldChange has nothing
        // to handle.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the tags used to locate these views now that the views are held in fields.
        this.mainImageIV.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Schedules the first bind so the views show the item's values, or nulls, before any
        // setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, and sets bit 0x2, which executeBindings treats the
                // same as a changed item, so every bound view is refreshed.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any flag is set, that is, from construction until a binding pass clears
            // the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.itemMineSupplyData == variableId) {
            setItemMineSupplyData((com.fd.spice.android.main.bean.suksupply.SkuSupplyVoData) variable);
        }
        else {
            // Unknown variable IDs are reported as not set, so the caller can tell the variable
            // was not accepted.
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemMineSupplyData(@Nullable com.fd.spice.android.main.bean.suksupply.SkuSupplyVoData ItemMineSupplyData) {
        // The field is written before the flag is raised, so the next binding pass reads the new
        // item.
        this.mItemMineSupplyData = ItemMineSupplyData;
        synchronized(this) {
            // Example: once an earlier pass has cleared the flags, they go from 0x0 to 0x1.
            // Because 0x1 & 0x3 is non-zero, the next pass rebinds.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemMineSupplyData);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered (the local field count is 0).
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setter that runs during this pass raises
            // a fresh flag and causes another pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so that both values come from the same item even if the field is
        // replaced meanwhile.
        com.fd.spice.android.main.bean.suksupply.SkuSupplyVoData itemMineSupplyData = mItemMineSupplyData;
        java.lang.String androidTextStringItemMineSupplyDataSupplyTitle = null;
        java.lang.String itemMineSupplyDataMainImageUrl = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null item leaves both values null, and those nulls are still passed to the
                // view setters below.
                if (itemMineSupplyData != null) {
                    // read itemMineSupplyData.supplyTitle
                    androidTextStringItemMineSupplyDataSupplyTitle = itemMineSupplyData.getSupplyTitle();
                    // read itemMineSupplyData.mainImageUrl
                    itemMineSupplyDataMainImageUrl = itemMineSupplyData.getMainImageUrl();
                }
        }
        // Same mask as above: bit 0x1 (item set) or bit 0x2 (full invalidate) triggers the view
        // updates.
        if ((dirtyFlags & 0x3L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.mainImageIV, itemMineSupplyDataMainImageUrl, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, androidTextStringItemMineSupplyDataSupplyTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemMineSupplyData
        flag 1 (0x2L): null
    flag mapping end*/
}
