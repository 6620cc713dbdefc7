/*
 * Declares the views of the sp_main_fragment_skusupply layout and the bindable SKUSupplyVM they
 * are bound to, plus static entry points that inflate or bind that layout. Each inflate and bind
 * overload ends in the data binding library with this layout id, using the default component
 * unless one is passed. A subclass fills the final view fields through the protected constructor.
 * It also implements the view model setter, which stores the model that getSkuSupplyViewModel
 * returns.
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
import com.fd.spice.android.main.spiceskusupply.SKUSupplyVM;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class SpMainFragmentSkusupplyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView itemStyleChangeIV;

  @NonNull
  public final LinearLayout itemStyleChangeLL;

  @NonNull
  public final ImageView kucunSortIV;

  @NonNull
  public final ImageView priceSortIV;

  @NonNull
  public final RecyclerView rvSKUSupply;

  @NonNull
  public final LinearLayout screenLL;

  @NonNull
  public final TextView skuPriceTV;

  @NonNull
  public final TextView skuPurchaseTV;

  @NonNull
  public final TextView skuScreenTV;

  @NonNull
  public final TextView skuSupplyAllTV;

  @NonNull
  public final SmartRefreshLayout skusupplyRefreshLayout;

  @NonNull
  public final LinearLayout supplyEventLL;

  /**
   * Written by the subclass setter and read during its binding pass. It is null until a view model
   * is set, and it can be set back to null.
   */
  @Bindable
  protected SKUSupplyVM mSkuSupplyViewModel;

  /**
   * Arguments are positional. Swapping two views of the same type, such as two TextViews, would
   * compile but bind the wrong view to a field.
   */
  protected SpMainFragmentSkusupplyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView itemStyleChangeIV, LinearLayout itemStyleChangeLL,
      ImageView kucunSortIV, ImageView priceSortIV, RecyclerView rvSKUSupply, LinearLayout screenLL,
      TextView skuPriceTV, TextView skuPurchaseTV, TextView skuScreenTV, TextView skuSupplyAllTV,
      SmartRefreshLayout skusupplyRefreshLayout, LinearLayout supplyEventLL) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemStyleChangeIV = itemStyleChangeIV;
    this.itemStyleChangeLL = itemStyleChangeLL;
    this.kucunSortIV = kucunSortIV;
    this.priceSortIV = priceSortIV;
    this.rvSKUSupply = rvSKUSupply;
    this.screenLL = screenLL;
    this.skuPriceTV = skuPriceTV;
    this.skuPurchaseTV = skuPurchaseTV;
    this.skuScreenTV = skuScreenTV;
    this.skuSupplyAllTV = skuSupplyAllTV;
    this.skusupplyRefreshLayout = skusupplyRefreshLayout;
    this.supplyEventLL = supplyEventLL;
  }

  /**
   * The implementation stores the model in mSkuSupplyViewModel and schedules a rebind, so the
   * refresh commands are reapplied. The getter only reads that field.
   */
  public abstract void setSkuSupplyViewModel(@Nullable SKUSupplyVM skuSupplyViewModel);

  @Nullable
  public SKUSupplyVM getSkuSupplyViewModel() {
    return mSkuSupplyViewModel;
  }

  @NonNull
  public static SpMainFragmentSkusupplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the parent and the attach flag through, so layout params come from root when it is
    // non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpMainFragmentSkusupplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SpMainFragmentSkusupplyBinding>inflateInternal(inflater, R.layout.sp_main_fragment_skusupply, root, attachToRoot, component);
  }

  @NonNull
  public static SpMainFragmentSkusupplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpMainFragmentSkusupplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the caller adds the returned root view itself.
    return ViewDataBinding.<SpMainFragmentSkusupplyBinding>inflateInternal(inflater, R.layout.sp_main_fragment_skusupply, null, false, component);
  }

  public static SpMainFragmentSkusupplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SpMainFragmentSkusupplyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout and casts the library's result to this type.
    return (SpMainFragmentSkusupplyBinding)bind(component, view, R.layout.sp_main_fragment_skusupply);
  }
}
