/*
 * Concrete binding for the supply grid item. It collects the inflated views into 15 slots, hands
 * them to the base constructor, and keeps two views, originSupplyTV and shopPicIV, in step with
 * the bound SkuSupplyVoData. setSkuSupplyData and invalidateAll set bits in mDirtyFlags and
 * request a rebind. executeBindings then swaps those bits out under the lock, reads the item's
 * image URL and source province names, and writes the source text and the picture. Changes inside
 * the item itself are not observed, since onFieldChange always returns false.
 */
package com.fd.spice.android.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fd.spice.android.main.BR;
import com.fd.spice.android.main.R;

public class SpSkusupplyGridItemBindingImpl extends SpSkusupplyGridItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.itemContentLL, 3);
    sViewsWithIds.put(R.id.shopNameTV, 4);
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
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public SpSkusupplyGridItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The slot count 15 must stay above the largest slot index used, which is 14.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private SpSkusupplyGridItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // No observable local fields. In this argument list, for example, originSupplyTV is slot 2 and
    // shopPicIV is slot 1.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[10]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[4]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
        , (android.widget.TextView) bindings[6]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[13]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tags left on expression-bound views once they have been mapped.
    this.mboundView0.setTag(null);
    this.originSupplyTV.setTag(null);
    this.shopPicIV.setTag(null);
    setRootTag(root);
    // The full-invalidation bit makes the first pass fill both views even when no item is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment suffices because bit 0x2 alone triggers every expression.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            // Any set bit, the initial all-ones value included, means a rebind is still owed.
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any other variable id returns false and leaves the binding untouched.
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
      // ORed in so that a pending full invalidation is kept.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.skuSupplyData);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing observable is registered, so no field change causes a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taken and cleared under the lock, so a set during binding leaves bits for another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.fd.spice.android.main.bean.suksupply.SkuSupplyVoData skuSupplyData = mSkuSupplyData;
    java.lang.String skuSupplyDataMainImageUrl = null;
    java.lang.String stringFormatHSource = null;
    java.lang.String skuSupplyDataSourceProvinceNames = null;

    if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves both locals null, so the source text becomes the prefix
                // followed by null; sourceProvinceNames X gives the prefix followed by X.
                if (skuSupplyData != null) {
                    // read skuSupplyData.mainImageUrl
                    skuSupplyDataMainImageUrl = skuSupplyData.getMainImageUrl();
                    // read skuSupplyData.sourceProvinceNames
                    skuSupplyDataSourceProvinceNames = skuSupplyData.getSourceProvinceNames();
                }


                // read @{"货源地：" + skuSupplyData.sourceProvinceNames}
                stringFormatHSource = "货源地：" + skuSupplyDataSourceProvinceNames;
    }
    if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.originSupplyTV, stringFormatHSource);
            // The URL is passed to the image adapter with 0 as its last argument.
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.shopPicIV, skuSupplyDataMainImageUrl, 0);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): skuSupplyData
      flag 1 (0x2L): null
    flag mapping end*/
}
