/*
 * Declares the typed binding for the linkman fragment layout. It exposes public references to the
 * full-screen container, the pull-to-refresh layout, the empty-state views and the list, plus a
 * bindable UserLinkmanVM slot. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.sp_fragment_linkman and returns this type.
 * The overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated
 * ones that take one.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fd.spice.android.main.R;
import com.fd.spice.android.main.spicemine.contactlinkman.UserLinkmanVM;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class SpFragmentLinkmanBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout fullScreenCL;

  @NonNull
  public final SmartRefreshLayout homeSmartRefreshLayout;

  @NonNull
  public final ImageView noDataIV;

  @NonNull
  public final LinearLayout noDataLL;

  @NonNull
  public final TextView noDataTV;

  @NonNull
  public final RecyclerView rvLinkManHome;

  /**
   * Written only through setLinkmanViewModel in the subclass. The getter reads this field
   * directly, so it returns null until a view model has been set.
   */
  @Bindable
  protected UserLinkmanVM mLinkmanViewModel;

  /**
   * Receives views already pulled out of the inflated tree by the subclass. _localFieldCount is
   * the number of observable fields the subclass tracks.
   */
  protected SpFragmentLinkmanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout fullScreenCL, SmartRefreshLayout homeSmartRefreshLayout, ImageView noDataIV,
      LinearLayout noDataLL, TextView noDataTV, RecyclerView rvLinkManHome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fullScreenCL = fullScreenCL;
    this.homeSmartRefreshLayout = homeSmartRefreshLayout;
    this.noDataIV = noDataIV;
    this.noDataLL = noDataLL;
    this.noDataTV = noDataTV;
    this.rvLinkManHome = rvLinkManHome;
  }

  /**
   * In SpFragmentLinkmanBindingImpl, this stores the value, sets a dirty bit and requests a
   * rebind, so the refresh layout picks up the new view model's commands.
   */
  public abstract void setLinkmanViewModel(@Nullable UserLinkmanVM linkmanViewModel);

  @Nullable
  public UserLinkmanVM getLinkmanViewModel() {
    return mLinkmanViewModel;
  }

  @NonNull
  public static SpFragmentLinkmanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. With attachToRoot true, the inflated root is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpFragmentLinkmanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which XML is inflated; the result is cast to this binding type.
    return ViewDataBinding.<SpFragmentLinkmanBinding>inflateInternal(inflater, R.layout.sp_fragment_linkman, root, attachToRoot, component);
  }

  @NonNull
  public static SpFragmentLinkmanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpFragmentLinkmanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root's layout params are not resolved against a parent and the
    // view is left detached.
    return ViewDataBinding.<SpFragmentLinkmanBinding>inflateInternal(inflater, R.layout.sp_fragment_linkman, null, false, component);
  }

  public static SpFragmentLinkmanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SpFragmentLinkmanBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated sp_fragment_linkman layout for the cast to this type to
    // succeed.
    return (SpFragmentLinkmanBinding)bind(component, view, R.layout.sp_fragment_linkman);
  }
}
