/*
 * Declares the typed binding for the purchase-list fragment layout. It exposes public references
 * to the pull-to-refresh layout, the empty-state views and the list, plus a bindable
 * MinePurchaseVM slot. The static inflate and bind overloads all resolve to
 * ViewDataBinding.inflateInternal or bind with R.layout.sp_fragment_minepurchase. The overloads
 * without a component supply the default component to the deprecated ones that take one.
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
import com.fd.spice.android.main.minepurchase.MinePurchaseVM;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class SpFragmentMinepurchaseBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout homeSmartRefreshLayout;

  @NonNull
  public final ImageView noDataIV;

  @NonNull
  public final LinearLayout noDataLL;

  @NonNull
  public final TextView noDataTV;

  @NonNull
  public final RecyclerView rvMinePurchaseHome;

  /**
   * Written only by setMinePurchseVM in the subclass. getMinePurchseVM returns it as is, so it is
   * null until set.
   */
  @Bindable
  protected MinePurchaseVM mMinePurchseVM;

  /**
   * The root view has no public field here; the subclass keeps it privately.
   */
  protected SpFragmentMinepurchaseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SmartRefreshLayout homeSmartRefreshLayout, ImageView noDataIV,
      LinearLayout noDataLL, TextView noDataTV, RecyclerView rvMinePurchaseHome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeSmartRefreshLayout = homeSmartRefreshLayout;
    this.noDataIV = noDataIV;
    this.noDataLL = noDataLL;
    this.noDataTV = noDataTV;
    this.rvMinePurchaseHome = rvMinePurchaseHome;
  }

  /**
   * In SpFragmentMinepurchaseBindingImpl, this stores the value, sets a dirty bit and requests a
   * rebind.
   */
  public abstract void setMinePurchseVM(@Nullable MinePurchaseVM minePurchseVM);

  @Nullable
  public MinePurchaseVM getMinePurchseVM() {
    return mMinePurchseVM;
  }

  @NonNull
  public static SpFragmentMinepurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default binding component. attachToRoot decides whether the new root is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpFragmentMinepurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates sp_fragment_minepurchase and returns its binding cast to this type.
    return ViewDataBinding.<SpFragmentMinepurchaseBinding>inflateInternal(inflater, R.layout.sp_fragment_minepurchase, root, attachToRoot, component);
  }

  @NonNull
  public static SpFragmentMinepurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpFragmentMinepurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, leaving the view detached and its layout params unresolved
    // against any parent.
    return ViewDataBinding.<SpFragmentMinepurchaseBinding>inflateInternal(inflater, R.layout.sp_fragment_minepurchase, null, false, component);
  }

  public static SpFragmentMinepurchaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SpFragmentMinepurchaseBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated sp_fragment_minepurchase layout for the cast to this
    // type to succeed.
    return (SpFragmentMinepurchaseBinding)bind(component, view, R.layout.sp_fragment_minepurchase);
  }
}
