/*
 * Declares the view handles and the bindable purchase row of one list item, plus static factories
 * that either inflate the sp_skupurchase_linear_item layout or wrap a view already inflated from
 * it. The concrete subclass fills the view fields through the protected constructor and implements
 * setSkuPurchaseData. getSkuPurchaseData only reads the stored field. The overloads without a
 * component pass DataBindingUtil's default binding component.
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

/**
 * Binding of one purchase row of the linear list (layout sp_skupurchase_linear_item): one field
 * per view with an id, and the SkuPurchaseNewVo variable skuPurchaseData.
 */
public abstract class SpSkupurchaseLinearItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView dayueIV;

  @NonNull
  public final TextView maxPriceTV;

  @NonNull
  public final TextView minPriceTV;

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
   * Written by the subclass's setSkuPurchaseData and marked bindable, so its change is reported
   * under the skuPurchaseData id.
   */
  @Bindable
  protected SkuPurchaseNewVo mSkuPurchaseData;

  /**
   * The views come in the order of the fields, which the subclass casts its bindings to.
   */
  protected SpSkupurchaseLinearItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView dayueIV, TextView maxPriceTV, TextView minPriceTV,
      TextView tagFirstTV, LinearLayout tagLL, TextView tagSecondTV, TextView tagThreeTV,
      TextView timeTV, TextView wantBuyCountTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dayueIV = dayueIV;
    this.maxPriceTV = maxPriceTV;
    this.minPriceTV = minPriceTV;
    this.tagFirstTV = tagFirstTV;
    this.tagLL = tagLL;
    this.tagSecondTV = tagSecondTV;
    this.tagThreeTV = tagThreeTV;
    this.timeTV = timeTV;
    this.wantBuyCountTV = wantBuyCountTV;
  }

  /**
   * Implementations store the value, mark it dirty and schedule a rebind. Null is accepted and
   * leaves the title empty.
   */
  public abstract void setSkuPurchaseData(@Nullable SkuPurchaseNewVo skuPurchaseData);

  /**
   * Returns the row last set, or null before the first set.
   */
  @Nullable
  public SkuPurchaseNewVo getSkuPurchaseData() {
    return mSkuPurchaseData;
  }

  /**
   * Inflates with the default component. When attachToRoot is false, root only supplies the layout
   * params, following LayoutInflater's rule.
   */
  @NonNull
  public static SpSkupurchaseLinearItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpSkupurchaseLinearItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SpSkupurchaseLinearItemBinding>inflateInternal(inflater, R.layout.sp_skupurchase_linear_item, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the row gets its layout params only when it is added to a
   * container.
   */
  @NonNull
  public static SpSkupurchaseLinearItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpSkupurchaseLinearItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SpSkupurchaseLinearItemBinding>inflateInternal(inflater, R.layout.sp_skupurchase_linear_item, null, false, component);
  }

  /**
   * Wraps a view that was already inflated. The cast in the two-argument bind expects that view to
   * come from sp_skupurchase_linear_item.
   */
  public static SpSkupurchaseLinearItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SpSkupurchaseLinearItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (SpSkupurchaseLinearItemBinding)bind(component, view, R.layout.sp_skupurchase_linear_item);
  }
}
