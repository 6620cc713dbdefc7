/*
 * Base type for the consult screen's binding. It exposes the refresh container, the consult list
 * and the empty-state views as final fields, and it holds a SpiceHomeVM set through an abstract
 * setter. Each inflate and bind factory targets the sp_fragment_consult layout; the overloads
 * without a component use DataBindingUtil's default one.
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
import com.fd.spice.android.main.spicehome.SpiceHomeVM;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class SpFragmentConsultBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout homeSmartRefreshLayout;

  @NonNull
  public final ImageView noDataIV;

  @NonNull
  public final LinearLayout noDataLL;

  @NonNull
  public final TextView noDataTV;

  @NonNull
  public final RecyclerView rvConsultHome;

  /**
   * Returned by getHomeViewModel; written by the concrete setHomeViewModel, which also schedules
   * the rebind.
   */
  @Bindable
  protected SpiceHomeVM mHomeViewModel;

  /**
   * Stores views that the subclass has already located; _localFieldCount is forwarded to the base
   * class.
   */
  protected SpFragmentConsultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout homeSmartRefreshLayout, ImageView noDataIV, LinearLayout noDataLL,
      TextView noDataTV, RecyclerView rvConsultHome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeSmartRefreshLayout = homeSmartRefreshLayout;
    this.noDataIV = noDataIV;
    this.noDataLL = noDataLL;
    this.noDataTV = noDataTV;
    this.rvConsultHome = rvConsultHome;
  }

  public abstract void setHomeViewModel(@Nullable SpiceHomeVM homeViewModel);

  @Nullable
  public SpiceHomeVM getHomeViewModel() {
    return mHomeViewModel;
  }

  @NonNull
  public static SpFragmentConsultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpFragmentConsultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SpFragmentConsultBinding>inflateInternal(inflater, R.layout.sp_fragment_consult, root, attachToRoot, component);
  }

  @NonNull
  public static SpFragmentConsultBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is not attached and gets no layout params from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpFragmentConsultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SpFragmentConsultBinding>inflateInternal(inflater, R.layout.sp_fragment_consult, null, false, component);
  }

  @NonNull
  public static SpFragmentConsultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpFragmentConsultBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from sp_fragment_consult, because that layout id picks the
    // binding class.
    return (SpFragmentConsultBinding)bind(component, view, R.layout.sp_fragment_consult);
  }
}
