/*
 * Typed view holder for the sp_skusupply_linear_item layout. It has the same view fields and the
 * same SkuSupplyVoData variable as the grid binding, but points at a different layout resource.
 * Callers obtain an instance through the static inflate or bind methods, which pass this layout id
 * to ViewDataBinding.inflateInternal or bind, using DataBindingUtil.getDefaultComponent() when no
 * component is given. The constructor stores, in parameter order, the views a subclass extracts
 * from the inflated tree.
 */
package com.fd.spice.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fd.spice.android.main.bean.suksupply.SkuSupplyVoData;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Abstract, leaving setSkuSupplyData to a subclass; the view fields are assigned once in the
 * constructor.
 */
public abstract class SpSkusupplyLinearItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView dayueIV;

  @NonNull
  public final LinearLayout itemContentLL;

  @NonNull
  public final TextView maxPriceTV;

  @NonNull
  public final TextView minPriceTV;

  @NonNull
  public final TextView originSupplyTV;

  @NonNull
  public final TextView priceUnit;

  @NonNull
  public final TextView shopNameTV;

  @NonNull
  public final ShapeableImageView shopPicIV;

  @NonNull
  public final TextView tagFirstTV;

  @NonNull
  public final LinearLayout tagLL;

  @NonNull
  public final TextView tagSecondTV;

  @NonNull
  public final TextView tagThreeTV;

  @NonNull
  public final TextView timeTV;

  @NonNull
  public final TextView wantBuyCountTV;

  /**
   * Bound supply item, null until the setter is called; getSkuSupplyData returns it as stored.
   */
  @Bindable
  protected SkuSupplyVoData mSkuSupplyData;

  /**
   * The views must be passed in this exact parameter order, since each one is assigned to the
   * field at the same position.
   */
  protected SpSkusupplyLinearItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView dayueIV, LinearLayout itemContentLL, TextView maxPriceTV, TextView minPriceTV,
      TextView originSupplyTV, TextView priceUnit, TextView shopNameTV,
      ShapeableImageView shopPicIV, TextView tagFirstTV, LinearLayout tagLL, TextView tagSecondTV,
      TextView tagThreeTV, TextView timeTV, TextView wantBuyCountTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dayueIV = dayueIV;
    this.itemContentLL = itemContentLL;
    this.maxPriceTV = maxPriceTV;
    this.minPriceTV = minPriceTV;
    this.originSupplyTV = originSupplyTV;
    this.priceUnit = priceUnit;
    this.shopNameTV = shopNameTV;
    this.shopPicIV = shopPicIV;
    this.tagFirstTV = tagFirstTV;
    this.tagLL = tagLL;
    this.tagSecondTV = tagSecondTV;
    this.tagThreeTV = tagThreeTV;
    this.timeTV = timeTV;
    this.wantBuyCountTV = wantBuyCountTV;
  }

  /**
   * Any implementation receives the item directly; null is allowed by the annotation.
   */
  public abstract void setSkuSupplyData(@Nullable SkuSupplyVoData skuSupplyData);

  @Nullable
  public SkuSupplyVoData getSkuSupplyData() {
    return mSkuSupplyData;
  }

  @NonNull
  public static SpSkusupplyLinearItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false lets the caller attach the row while root still supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpSkusupplyLinearItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SpSkusupplyLinearItemBinding>inflateInternal(inflater, com.fd.spice.android.main.R.layout.sp_skusupply_linear_item, root, attachToRoot, component);
  }

  @NonNull
  public static SpSkusupplyLinearItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout_ attributes on the layout's root are not resolved against one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpSkusupplyLinearItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SpSkusupplyLinearItemBinding>inflateInternal(inflater, com.fd.spice.android.main.R.layout.sp_skusupply_linear_item, null, false, component);
  }

  public static SpSkusupplyLinearItemBinding bind(@NonNull View view) {
    // view must be the root of an inflated sp_skusupply_linear_item; lookup uses that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SpSkusupplyLinearItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result of the generic bind is cast to this type.
    return (SpSkusupplyLinearItemBinding)bind(component, view, com.fd.spice.android.main.R.layout.sp_skusupply_linear_item);
  }
}
