/*
 * Declares typed view handles and a bindable quotation item for the sp_mine_quotationinfo_item
 * layout, with static factories that inflate or bind that layout. Overloads without a component
 * fetch the default one and delegate to the overload that takes it, which calls into the data
 * binding library with this layout's id. The concrete subclass returned from there implements the
 * item setter and keeps the views in step with the item.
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

import com.fd.spice.android.main.R;
import com.fd.spice.android.main.bean.quotation.SkuQuotationPurchaseVo;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Eleven final view references are assigned once in the constructor and never replaced; callers
 * use them directly.
 */
public abstract class SpMineQuotationinfoItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView chandiInfoTV;

  @NonNull
  public final ShapeableImageView mainImageIV;

  @NonNull
  public final TextView quotationPriceTV;

  @NonNull
  public final ImageView quotationStatusIV;

  @NonNull
  public final TextView shengyuDaysTV;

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
   * Holds the bound quotation item. It is null until set, and the getter hands back this same
   * reference.
   */
  @Bindable
  protected SkuQuotationPurchaseVo mItemMineQuotationData;

  /**
   * Views arrive already cast by the subclass and in field order; _localFieldCount goes to the
   * base class unchanged.
   */
  protected SpMineQuotationinfoItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView chandiInfoTV, ShapeableImageView mainImageIV,
      TextView quotationPriceTV, ImageView quotationStatusIV, TextView shengyuDaysTV,
      TextView tagFirstTV, LinearLayout tagLL, TextView tagSecondTV, TextView tagThreeTV,
      TextView timeTV, TextView wantBuyCountTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chandiInfoTV = chandiInfoTV;
    this.mainImageIV = mainImageIV;
    this.quotationPriceTV = quotationPriceTV;
    this.quotationStatusIV = quotationStatusIV;
    this.shengyuDaysTV = shengyuDaysTV;
    this.tagFirstTV = tagFirstTV;
    this.tagLL = tagLL;
    this.tagSecondTV = tagSecondTV;
    this.tagThreeTV = tagThreeTV;
    this.timeTV = timeTV;
    this.wantBuyCountTV = wantBuyCountTV;
  }

  /**
   * Accepts null, in which case the image URL and title bound to the views are null.
   */
  public abstract void setItemMineQuotationData(@Nullable SkuQuotationPurchaseVo itemMineQuotationData);

  @Nullable
  public SkuQuotationPurchaseVo getItemMineQuotationData() {
    return mItemMineQuotationData;
  }

  @NonNull
  public static SpMineQuotationinfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless the app installed one; either way this call ends in the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpMineQuotationinfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout id into root, attaching only if attachToRoot is true.
    return ViewDataBinding.<SpMineQuotationinfoItemBinding>inflateInternal(inflater, R.layout.sp_mine_quotationinfo_item, root, attachToRoot, component);
  }

  @NonNull
  public static SpMineQuotationinfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload below, which inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpMineQuotationinfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SpMineQuotationinfoItemBinding>inflateInternal(inflater, R.layout.sp_mine_quotationinfo_item, null, false, component);
  }

  public static SpMineQuotationinfoItemBinding bind(@NonNull View view) {
    // Works only on a view inflated from sp_mine_quotationinfo_item; the lookup uses that layout
    // id before the cast.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SpMineQuotationinfoItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (SpMineQuotationinfoItemBinding)bind(component, view, R.layout.sp_mine_quotationinfo_item);
  }
}
