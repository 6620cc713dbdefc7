/*
 * Declares the typed binding for the supply-list fragment layout. It exposes public references to
 * a ClassicsFooter, the pull-to-refresh layout, the empty-state views and the list, plus a
 * bindable MineSupplyVM slot. The static inflate and bind overloads all resolve to
 * ViewDataBinding.inflateInternal or bind with R.layout.sp_fragment_minesupply and return this
 * type. The overloads without a component pass DataBindingUtil.getDefaultComponent() to the
 * deprecated ones that take one.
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
import com.fd.spice.android.main.minesupply.MineSupplyVM;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class SpFragmentMinesupplyBinding extends ViewDataBinding {
  /**
   * The only layout here that exposes a footer view alongside the refresh layout.
   */
  @NonNull
  public final ClassicsFooter footerView;

  @NonNull
  public final SmartRefreshLayout homeSmartRefreshLayout;

  @NonNull
  public final ImageView noDataIV;

  @NonNull
  public final LinearLayout noDataLL;

  @NonNull
  public final TextView noDataTV;

  @NonNull
  public final RecyclerView rvMineSupplyHome;

  /**
   * Holds the bound view model. The getter returns it directly, so it reads null until
   * setMineSupplyVM has stored a value.
   */
  @Bindable
  protected MineSupplyVM mMineSupplyVM;

  /**
   * Stores view references mapped from the inflated tree. _localFieldCount tells the parent how
   * many observable fields are tracked.
   */
  protected SpFragmentMinesupplyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ClassicsFooter footerView, SmartRefreshLayout homeSmartRefreshLayout,
      ImageView noDataIV, LinearLayout noDataLL, TextView noDataTV,
      RecyclerView rvMineSupplyHome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.footerView = footerView;
    this.homeSmartRefreshLayout = homeSmartRefreshLayout;
    this.noDataIV = noDataIV;
    this.noDataLL = noDataLL;
    this.noDataTV = noDataTV;
    this.rvMineSupplyHome = rvMineSupplyHome;
  }

  /**
   * Subclasses store the view model here; the static factories return the concrete subclass.
   */
  public abstract void setMineSupplyVM(@Nullable MineSupplyVM mineSupplyVM);

  @Nullable
  public MineSupplyVM getMineSupplyVM() {
    return mMineSupplyVM;
  }

  @NonNull
  public static SpFragmentMinesupplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. With attachToRoot true, the inflated root joins root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpFragmentMinesupplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates sp_fragment_minesupply and returns its binding cast to this type.
    return ViewDataBinding.<SpFragmentMinesupplyBinding>inflateInternal(inflater, R.layout.sp_fragment_minesupply, root, attachToRoot, component);
  }

  @NonNull
  public static SpFragmentMinesupplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpFragmentMinesupplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the inflated view is detached and its layout params are not resolved
    // against a parent.
    return ViewDataBinding.<SpFragmentMinesupplyBinding>inflateInternal(inflater, R.layout.sp_fragment_minesupply, null, false, component);
  }

  public static SpFragmentMinesupplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SpFragmentMinesupplyBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated sp_fragment_minesupply layout for the cast to this type
    // to succeed.
    return (SpFragmentMinesupplyBinding)bind(component, view, R.layout.sp_fragment_minesupply);
  }
}
