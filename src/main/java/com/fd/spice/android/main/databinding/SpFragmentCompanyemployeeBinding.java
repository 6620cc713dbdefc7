/*
 * Base type for the company employee screen's binding. It exposes the layout's refresh container,
 * employee list and empty-state views as final fields, and it holds the CompanyManagerVM that a
 * subclass binds. Callers get an instance through the inflate or bind factories, all of which
 * target the sp_fragment_companyemployee layout, and then pass the view model through the abstract
 * setter.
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
import com.fd.spice.android.main.companymanager.CompanyManagerVM;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class SpFragmentCompanyemployeeBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout homeSmartRefreshLayout;

  @NonNull
  public final ImageView noDataIV;

  @NonNull
  public final LinearLayout noDataLL;

  @NonNull
  public final TextView noDataTV;

  @NonNull
  public final RecyclerView rvCompanyEmployeeHome;

  /**
   * Returned by the getter; the concrete setter assigns it and schedules the rebind.
   */
  @Bindable
  protected CompanyManagerVM mCompanyViewModel;

  /**
   * The subclass locates and casts the views; this constructor only stores them. _localFieldCount
   * tells the base class how many observable fields the subclass tracks.
   */
  protected SpFragmentCompanyemployeeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout homeSmartRefreshLayout, ImageView noDataIV, LinearLayout noDataLL,
      TextView noDataTV, RecyclerView rvCompanyEmployeeHome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeSmartRefreshLayout = homeSmartRefreshLayout;
    this.noDataIV = noDataIV;
    this.noDataLL = noDataLL;
    this.noDataTV = noDataTV;
    this.rvCompanyEmployeeHome = rvCompanyEmployeeHome;
  }

  public abstract void setCompanyViewModel(@Nullable CompanyManagerVM companyViewModel);

  @Nullable
  public CompanyManagerVM getCompanyViewModel() {
    return mCompanyViewModel;
  }

  @NonNull
  public static SpFragmentCompanyemployeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component held by DataBindingUtil, which is null unless one was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpFragmentCompanyemployeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SpFragmentCompanyemployeeBinding>inflateInternal(inflater, R.layout.sp_fragment_companyemployee, root, attachToRoot, component);
  }

  @NonNull
  public static SpFragmentCompanyemployeeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is not attached and gets no layout params from a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpFragmentCompanyemployeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SpFragmentCompanyemployeeBinding>inflateInternal(inflater, R.layout.sp_fragment_companyemployee, null, false, component);
  }

  @NonNull
  public static SpFragmentCompanyemployeeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpFragmentCompanyemployeeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an sp_fragment_companyemployee layout, because the layout id
    // passed here picks the binding to create.
    return (SpFragmentCompanyemployeeBinding)bind(component, view, R.layout.sp_fragment_companyemployee);
  }
}
