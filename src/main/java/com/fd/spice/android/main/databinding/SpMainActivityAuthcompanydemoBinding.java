/*
 * Typed handle on the sp_main_activity_authcompanydemo layout, exposing three LinearLayout views
 * and a bindable SpiceAuthViewModel slot. Its static inflate and bind overloads fill in
 * DataBindingUtil's default component when none is given, then pass this layout's id to
 * ViewDataBinding, which returns the concrete binding cast to this type.
 */
package com.fd.spice.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fd.spice.android.main.R;
import com.fd.spice.android.main.spiceauth.SpiceAuthViewModel;

/**
 * Shares the closePageBtn, companyCertPNGLL and companyConfirmPNGLL field names with the full
 * company binding but is a separate type, so the two cannot be used in place of each other.
 */
public abstract class SpMainActivityAuthcompanydemoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout closePageBtn;

  @NonNull
  public final LinearLayout companyCertPNGLL;

  @NonNull
  public final LinearLayout companyConfirmPNGLL;

  @Bindable
  protected SpiceAuthViewModel mCertViewModel;

  /**
   * The arguments are in alphabetical field order, and a subclass must pass its found views in
   * that order.
   */
  protected SpMainActivityAuthcompanydemoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout closePageBtn, LinearLayout companyCertPNGLL,
      LinearLayout companyConfirmPNGLL) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closePageBtn = closePageBtn;
    this.companyCertPNGLL = companyCertPNGLL;
    this.companyConfirmPNGLL = companyConfirmPNGLL;
  }

  /**
   * Null is accepted; whether setting a value rebinds is up to the subclass.
   */
  public abstract void setCertViewModel(@Nullable SpiceAuthViewModel certViewModel);

  @Nullable
  public SpiceAuthViewModel getCertViewModel() {
    return mCertViewModel;
  }

  @NonNull
  public static SpMainActivityAuthcompanydemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpMainActivityAuthcompanydemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SpMainActivityAuthcompanydemoBinding>inflateInternal(inflater, R.layout.sp_main_activity_authcompanydemo, root, attachToRoot, component);
  }

  @NonNull
  public static SpMainActivityAuthcompanydemoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller adds the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpMainActivityAuthcompanydemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SpMainActivityAuthcompanydemoBinding>inflateInternal(inflater, R.layout.sp_main_activity_authcompanydemo, null, false, component);
  }

  public static SpMainActivityAuthcompanydemoBinding bind(@NonNull View view) {
    // The view must be the root of an inflated sp_main_activity_authcompanydemo layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SpMainActivityAuthcompanydemoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SpMainActivityAuthcompanydemoBinding)bind(component, view, R.layout.sp_main_activity_authcompanydemo);
  }
}
