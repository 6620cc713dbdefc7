/*
 * Fills a consult row from a ConsultVo: the title, the likes count and the collection count go
 * into three text views, and each count is followed by a fixed label. setSkuConsultData, or
 * setVariable with the matching id, stores the item and raises dirty bit 0x1, while invalidateAll
 * sets bit 0x2. executeBindings takes and clears the flags under the object's lock, builds the
 * three strings, and writes them when either bit is set.
 */
package com.fd.spice.android.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fd.spice.android.main.BR;
import com.fd.spice.android.main.R;

public class SpSkuconsultmineItemBindingImpl extends SpSkuconsultmineItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.itemContentLL, 4);
        sViewsWithIds.put(R.id.timeTV, 5);
        sViewsWithIds.put(R.id.shopPicIV, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public SpSkuconsultmineItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root, the three bound text views and the three views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SpSkuconsultmineItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Leaves only bit 0x2 set, so the first executeBindings pass writes all three texts even
        // with no item.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier bits with 0x2, which is still inside the 0x3 mask that
                // executeBindings checks.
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
        // Only skuConsultData is accepted; any other id returns false and changes nothing.
        if (BR.skuConsultData == variableId) {
            setSkuConsultData((com.fd.spice.android.main.bean.homesquare.ConsultVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSkuConsultData(@Nullable com.fd.spice.android.main.bean.homesquare.ConsultVo SkuConsultData) {
        this.mSkuConsultData = SkuConsultData;
        synchronized(this) {
            // Raises bit 0x1. The texts change when the rebind runs executeBindings, not within
            // this setter.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.skuConsultData);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because this binding tracks no observable fields, as the zero count given
        // to super shows.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step, so a set that arrives mid-pass
            // leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fd.spice.android.main.bean.homesquare.ConsultVo skuConsultData = mSkuConsultData;
        // likesQuantity is held as Object and collectionQuantity as Integer; both are joined into
        // strings by concatenation, which accepts either type.
        java.lang.Object skuConsultDataLikesQuantity = null;
        java.lang.String skuConsultDataLikesQuantityIntJavaLangString = null;
        java.lang.String skuConsultDataCollectionQuantityIntJavaLangString = null;
        java.lang.Integer skuConsultDataCollectionQuantity = null;
        java.lang.String skuConsultDataTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // The three getters run only for a non-null item, but the two label strings are
                // built after this block whenever the 0x3 mask matched.
                if (skuConsultData != null) {
                    // read skuConsultData.likesQuantity
                    skuConsultDataLikesQuantity = skuConsultData.getLikesQuantity();
                    // read skuConsultData.title
                    skuConsultDataTitle = skuConsultData.getTitle();
                    // read skuConsultData.collectionQuantity
                    skuConsultDataCollectionQuantity = skuConsultData.getCollectionQuantity();
                }


                // read (skuConsultData.likesQuantity) + ("点赞")
                skuConsultDataLikesQuantityIntJavaLangString = (skuConsultDataLikesQuantity) + ("点赞");
                // read (skuConsultData.collectionQuantity) + ("收藏")
                skuConsultDataCollectionQuantityIntJavaLangString = (skuConsultDataCollectionQuantity) + ("收藏");
        }
        // For example, with likesQuantity 12 and collectionQuantity 3, the likes text is 12
        // followed by its label and the collection text is 3 followed by its label. The title goes
        // to mboundView1.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, skuConsultDataTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, skuConsultDataLikesQuantityIntJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, skuConsultDataCollectionQuantityIntJavaLangString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): skuConsultData
        flag 1 (0x2L): null
    flag mapping end*/
}
