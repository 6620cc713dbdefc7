/*
 * Binds a supply item layout to a SkuSupplyVoData object, filling a province text, a title text
 * and an image from it. The constructor maps the inflated tree into a 15-slot array, hands the
 * views to the parent class and marks everything dirty. setSkuSupplyData and invalidateAll set
 * bits in mDirtyFlags and request a rebind; executeBindings later snapshots and clears those bits
 * and pushes the data's values into the three views. All flag reads and writes happen under the
 * instance lock.
 */
package com.fd.spice.android.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fd.spice.android.main.BR;
import com.fd.spice.android.main.R;

public class SpSkusupplyLinearItemBindingImpl extends SpSkusupplyLinearItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 4 to 14 of the bindings array; these views are exposed as fields
        // but receive no expression. Slots 0 to 3 hold the root and the three views that
        // executeBindings writes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.itemContentLL, 4);
        sViewsWithIds.put(R.id.tagLL, 5);
        sViewsWithIds.put(R.id.tagFirstTV, 6);
        sViewsWithIds.put(R.id.tagSecondTV, 7);
        sViewsWithIds.put(R.id.tagThreeTV, 8);
        sViewsWithIds.put(R.id.minPriceTV, 9);
        sViewsWithIds.put(R.id.dayueIV, 10);
        sViewsWithIds.put(R.id.maxPriceTV, 11);
        sViewsWithIds.put(R.id.priceUnit, 12);
        sViewsWithIds.put(R.id.wantBuyCountTV, 13);
        sViewsWithIds.put(R.id.timeTV, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SpSkusupplyLinearItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the total slot count, one past the highest index used, 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private SpSkusupplyLinearItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which matches onFieldChange always
        // returning false. The casts must follow the parent constructor's parameter order, not
        // slot order, which is why slot 10 comes first.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Resets the tags of the root and of each expression-bound view once mapping is done.
        this.mboundView0.setTag(null);
        this.originSupplyTV.setTag(null);
        this.shopNameTV.setTag(null);
        this.shopPicIV.setTag(null);
        setRootTag(root);
        // Runs last so every view field is assigned before the first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs: bit 0x2 alone means rebind everything, and
                // executeBindings treats it the same as a changed variable.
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
        // Only the skuSupplyData id is accepted; any other id returns false, and a value of the
        // wrong type fails with ClassCastException at the cast.
        if (BR.skuSupplyData == variableId) {
            setSkuSupplyData((com.fd.spice.android.main.bean.suksupply.SkuSupplyVoData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSkuSupplyData(@Nullable com.fd.spice.android.main.bean.suksupply.SkuSupplyVoData SkuSupplyData) {
        this.mSkuSupplyData = SkuSupplyData;
        synchronized(this) {
            // Bit 0x1 marks the data variable as changed. For example, flags of 0x0 after a
            // finished pass become 0x1, and 0x1 & 0x3 is non-zero, so the next pass refreshes all
            // three views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.skuSupplyData);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a setter called while binding sets a new bit
        // and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidOriginSupplySourceProvinceNames = null;
        java.lang.String androidOriginSupplySupplyTitle = null;
        java.lang.String androidOriginSupplyMainImageUrl = null;
        com.fd.spice.android.main.bean.suksupply.SkuSupplyVoData SkuSupplyData = mSkuSupplyData;

        if ((dirtyFlags & 0x3L) != 0) {



                // With null data the three values stay null and the views are set from them,
                // though the province text still gets the fixed prefix.
                if (SkuSupplyData != null) {
                    // read SkuSupplyData.sourceProvinceNames
                    androidOriginSupplySourceProvinceNames = SkuSupplyData.getSourceProvinceNames();
                    // read SkuSupplyData.supplyTitle
                    androidOriginSupplySupplyTitle = SkuSupplyData.getSupplyTitle();
                    // read SkuSupplyData.mainImageUrl
                    androidOriginSupplyMainImageUrl = SkuSupplyData.getMainImageUrl();
                }


                // read (`货源地：`) + (SkuSupplyData.sourceProvinceNames)
                androidOriginSupplySourceProvinceNames = ("货源地：") + (androidOriginSupplySourceProvinceNames);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.originSupplyTV, androidOriginSupplySourceProvinceNames);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shopNameTV, androidOriginSupplySupplyTitle);
            // The image URL goes to a library adapter with a third argument of 0.
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.shopPicIV, androidOriginSupplyMainImageUrl, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): skuSupplyData
        flag 1 (0x2L): null
    flag mapping end*/
}
