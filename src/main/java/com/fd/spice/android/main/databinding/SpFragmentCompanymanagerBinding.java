/*
 * Base type for the company manager screen's binding. It exposes the refresh container, the
 * company list and the empty-state views as final fields, and it holds a CompanyManagerVM set
 * through an abstract setter. The static inflate and bind factories all resolve to the
 * sp_fragment_companymanager layout and return the concrete subclass typed as this class.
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

public abstract class SpFragmentCompanymanagerBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout homeSmartRefreshLayout;

  @NonNull
  public final ImageView noDataIV;

  @NonNull
  public final LinearLayout noDataLL;

  @NonNull
  public final TextView noDataTV;

  @NonNull
  public final RecyclerView rvCompanyHome;

  /**
   * Backs the getter; the concrete setter stores it and requests a rebind.
   */
  @Bindable
  protected CompanyManagerVM mCompanyViewModel;

  /**
   * Only stores views that the subclass has already found and cast; _localFieldCount goes to the
   * base class.
   */
  protected SpFragmentCompanymanagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SmartRefreshLayout homeSmartRefreshLayout, ImageView noDataIV,
      LinearLayout noDataLL, TextView noDataTV, RecyclerView rvCompanyHome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeSmartRefreshLayout = homeSmartRefreshLayout;
    this.noDataIV = noDataIV;
    this.noDataLL = noDataLL;
    this.noDataTV = noDataTV;
    this.rvCompanyHome = rvCompanyHome;
  }

  public abstract void setCompanyViewModel(@Nullable CompanyManagerVM companyViewModel);

  @Nullable
  public CompanyManagerVM getCompanyViewModel() {
    return mCompanyViewModel;
  }

  @NonNull
  public static SpFragmentCompanymanagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls through to the overload below, using DataBindingUtil's default component, which is
    // null unless set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpFragmentCompanymanagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SpFragmentCompanymanagerBinding>inflateInternal(inflater, R.layout.sp_fragment_companymanager, root, attachToRoot, component);
  }

  @NonNull
  public static SpFragmentCompanymanagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and has no layout params from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpFragmentCompanymanagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SpFragmentCompanymanagerBinding>inflateInternal(inflater, R.layout.sp_fragment_companymanager, null, false, component);
  }

  @NonNull
  public static SpFragmentCompanymanagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpFragmentCompanymanagerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view; the layout id passed here must match the one the view was inflated
    // from.
    return (SpFragmentCompanymanagerBinding)bind(component, view, R.layout.sp_fragment_companymanager);
  }
}
