/*
 * Declares typed view handles and a bindable purchase item for the sp_mine_purchaseinfo_item
 * layout, plus the static factories that create a binding for that layout. Each inflate or bind
 * overload without a component argument fetches the default component and forwards to the overload
 * that takes one, which passes the layout id to the data binding library. A concrete subclass
 * supplies the setter and the refresh logic. Callers read the public view fields directly and push
 * data in only through setItemMinePurchaseData.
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
import com.fd.spice.android.main.bean.skupurchase.SkuPurchaseNewVo;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Holds twelve final view references that the constructor sets once; storing the item and
 * rebinding are left to the abstract setter's implementation.
 */
public abstract class SpMinePurchaseinfoItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView againPurchaseTV;

  @NonNull
  public final TextView chandiInfoTV;

  @NonNull
  public final ShapeableImageView mainImageIV;

  @NonNull
  public final ImageView quotationStatusIV;

  @NonNull
  public final TextView recvQuotationNumTV;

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
   * Backing field for the bound item. It stays null until a setter call, and the getter returns
   * this same reference.
   */
  @Bindable
  protected SkuPurchaseNewVo mItemMinePurchaseData;

  /**
   * Receives each view already cast by the subclass, in field order; _localFieldCount is handed to
   * the base class as the number of observable local fields it tracks.
   */
  protected SpMinePurchaseinfoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView againPurchaseTV, TextView chandiInfoTV, ShapeableImageView mainImageIV,
      ImageView quotationStatusIV, TextView recvQuotationNumTV, TextView shengyuDaysTV,
      TextView tagFirstTV, LinearLayout tagLL, TextView tagSecondTV, TextView tagThreeTV,
      TextView timeTV, TextView wantBuyCountTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.againPurchaseTV = againPurchaseTV;
    this.chandiInfoTV = chandiInfoTV;
    this.mainImageIV = mainImageIV;
    this.quotationStatusIV = quotationStatusIV;
    this.recvQuotationNumTV = recvQuotationNumTV;
    this.shengyuDaysTV = shengyuDaysTV;
    this.tagFirstTV = tagFirstTV;
    this.tagLL = tagLL;
    this.tagSecondTV = tagSecondTV;
    this.tagThreeTV = tagThreeTV;
    this.timeTV = timeTV;
    this.wantBuyCountTV = wantBuyCountTV;
  }

  /**
   * Null is accepted; with a null item the image and title are bound to null values.
   */
  public abstract void setItemMinePurchaseData(@Nullable SkuPurchaseNewVo itemMinePurchaseData);

  @Nullable
  public SkuPurchaseNewVo getItemMinePurchaseData() {
    return mItemMinePurchaseData;
  }

  @NonNull
  public static SpMinePurchaseinfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless the app installed one, so this overload and the
    // four-argument one reach inflateInternal by the same path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpMinePurchaseinfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout by id into root, attaching only when attachToRoot is true, and returns
    // the binding typed for this layout.
    return ViewDataBinding.<SpMinePurchaseinfoItemBinding>inflateInternal(inflater, R.layout.sp_mine_purchaseinfo_item, root, attachToRoot, component);
  }

  @NonNull
  public static SpMinePurchaseinfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes to the overload below, which inflates with a null parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpMinePurchaseinfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SpMinePurchaseinfoItemBinding>inflateInternal(inflater, R.layout.sp_mine_purchaseinfo_item, null, false, component);
  }

  public static SpMinePurchaseinfoItemBinding bind(@NonNull View view) {
    // Binds an already inflated view; the cast holds only when the view was inflated from
    // sp_mine_purchaseinfo_item, because the lookup is keyed by that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SpMinePurchaseinfoItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (SpMinePurchaseinfoItemBinding)bind(component, view, R.layout.sp_mine_purchaseinfo_item);
  }
}
