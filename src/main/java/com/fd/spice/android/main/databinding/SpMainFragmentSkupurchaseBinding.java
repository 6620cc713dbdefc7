/*
 * Holds typed references to the views with ids in the sp_main_fragment_skupurchase layout, plus
 * the SKUPurchaseVM variable it binds, and gives static factories that inflate or bind that
 * layout. Overloads without a component forward DataBindingUtil's default component. Those with a
 * component go through ViewDataBinding.inflateInternal or bind with
 * R.layout.sp_main_fragment_skupurchase. A subclass must implement setSkuPurchaseViewModel; until
 * it is called, getSkuPurchaseViewModel returns null.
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
import androidx.recyclerview.widget.RecyclerView;

import com.fd.spice.android.main.R;
import com.fd.spice.android.main.spiceskusupply.SKUPurchaseVM;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Abstract because setSkuPurchaseViewModel has no body here; instances come only from the static
 * factories.
 */
public abstract class SpMainFragmentSkupurchaseBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once in the constructor from a view the subclass
   * supplies.
   */
  @NonNull
  public final ImageView itemStyleChangeIV;

  @NonNull
  public final LinearLayout itemStyleChangeLL;

  @NonNull
  public final ImageView priceSortIV;

  @NonNull
  public final LinearLayout purchaseEventLL;

  @NonNull
  public final ImageView purchaseSortIV;

  @NonNull
  public final RecyclerView rvSKUPurchase;

  @NonNull
  public final LinearLayout screenLL;

  @NonNull
  public final TextView skuPriceTV;

  @NonNull
  public final TextView skuPurchaseAllTV;

  @NonNull
  public final SmartRefreshLayout skuPurchaseRefreshLayout;

  @NonNull
  public final TextView skuPurchaseTV;

  @NonNull
  public final TextView skuScreenTV;

  @Bindable
  protected SKUPurchaseVM mSkuPurchaseViewModel;

  /**
   * View arguments follow the field order; a subclass must pass its views in this same order or
   * they land in the wrong fields.
   */
  protected SpMainFragmentSkupurchaseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView itemStyleChangeIV, LinearLayout itemStyleChangeLL,
      ImageView priceSortIV, LinearLayout purchaseEventLL, ImageView purchaseSortIV,
      RecyclerView rvSKUPurchase, LinearLayout screenLL, TextView skuPriceTV,
      TextView skuPurchaseAllTV, SmartRefreshLayout skuPurchaseRefreshLayout, TextView skuPurchaseTV,
      TextView skuScreenTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemStyleChangeIV = itemStyleChangeIV;
    this.itemStyleChangeLL = itemStyleChangeLL;
    this.priceSortIV = priceSortIV;
    this.purchaseEventLL = purchaseEventLL;
    this.purchaseSortIV = purchaseSortIV;
    this.rvSKUPurchase = rvSKUPurchase;
    this.screenLL = screenLL;
    this.skuPriceTV = skuPriceTV;
    this.skuPurchaseAllTV = skuPurchaseAllTV;
    this.skuPurchaseRefreshLayout = skuPurchaseRefreshLayout;
    this.skuPurchaseTV = skuPurchaseTV;
    this.skuScreenTV = skuScreenTV;
  }

  /**
   * A null argument is allowed by the annotation and clears the model.
   */
  public abstract void setSkuPurchaseViewModel(@Nullable SKUPurchaseVM skuPurchaseViewModel);

  /**
   * Returns the last model set, or null if none was set.
   */
  @Nullable
  public SKUPurchaseVM getSkuPurchaseViewModel() {
    return mSkuPurchaseViewModel;
  }

  @NonNull
  public static SpMainFragmentSkupurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; when attachToRoot is false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpMainFragmentSkupurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SpMainFragmentSkupurchaseBinding>inflateInternal(inflater, R.layout.sp_main_fragment_skupurchase, root, attachToRoot, component);
  }

  @NonNull
  public static SpMainFragmentSkupurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpMainFragmentSkupurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns the hierarchy detached from any parent.
    return ViewDataBinding.<SpMainFragmentSkupurchaseBinding>inflateInternal(inflater, R.layout.sp_main_fragment_skupurchase, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout instead of inflating a new one.
   */
  public static SpMainFragmentSkupurchaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SpMainFragmentSkupurchaseBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an sp_main_fragment_skupurchase hierarchy; the result is cast
    // to this type.
    return (SpMainFragmentSkupurchaseBinding)bind(component, view, R.layout.sp_main_fragment_skupurchase);
  }
}
