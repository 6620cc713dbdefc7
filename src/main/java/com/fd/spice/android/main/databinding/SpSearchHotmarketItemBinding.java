/*
 * Typed holder for the sp_search_hotmarket_item layout. It exposes three views that have ids as
 * public final fields: a LinearLayout, a plain View and a TextView. It also holds a bindable
 * TSkuPriceChangeVo, which the subclass setter stores and pushes into the item's text views. The
 * inflate overloads and bind all go through ViewDataBinding with this one layout resource. The
 * overloads without a component argument substitute DataBindingUtil.getDefaultComponent().
 */
package com.fd.spice.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fd.spice.android.main.R;
import com.fd.spice.android.main.bean.skupricechange.TSkuPriceChangeVo;

public abstract class SpSearchHotmarketItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentLL;

  @NonNull
  public final View lineView;

  @NonNull
  public final TextView zhangdieInfoTV;

  /**
   * getItemMarketData reads this back. The abstract setter is what marks the item dirty and
   * schedules a rebind, so the views only refresh through that setter.
   */
  @Bindable
  protected TSkuPriceChangeVo mItemMarketData;

  protected SpSearchHotmarketItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout contentLL, View lineView, TextView zhangdieInfoTV) {
    // The subclass passes 0 as the local field count, so no observable fields are watched.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLL = contentLL;
    this.lineView = lineView;
    this.zhangdieInfoTV = zhangdieInfoTV;
  }

  public abstract void setItemMarketData(@Nullable TSkuPriceChangeVo itemMarketData);

  @Nullable
  public TSkuPriceChangeVo getItemMarketData() {
    return mItemMarketData;
  }

  @NonNull
  public static SpSearchHotmarketItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpSearchHotmarketItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent, so the caller must add binding.getRoot() to a container
    // itself.
    return ViewDataBinding.<SpSearchHotmarketItemBinding>inflateInternal(inflater, R.layout.sp_search_hotmarket_item, null, false, component);
  }

  @NonNull
  public static SpSearchHotmarketItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpSearchHotmarketItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated layout is added to root.
    return ViewDataBinding.<SpSearchHotmarketItemBinding>inflateInternal(inflater, R.layout.sp_search_hotmarket_item, root, attachToRoot, component);
  }

  public static SpSearchHotmarketItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SpSearchHotmarketItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from sp_search_hotmarket_item, because the layout id picks
    // which binding class is built.
    return (SpSearchHotmarketItemBinding)bind(component, view, R.layout.sp_search_hotmarket_item);
  }
}
