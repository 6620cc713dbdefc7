/*
 * Declares the typed view fields and the SettingVM variable for the sp_main_activity_about layout,
 * leaving the variable setter to a subclass. The static inflate and bind overloads fill in the
 * default binding component from DataBindingUtil when none is given, then route to
 * ViewDataBinding.inflateInternal or bind with the sp_main_activity_about layout id. The concrete
 * binding those calls return is cast to this type, and its constructor passes in the views it has
 * already found. The view fields are final and marked non-null, so they are fixed once the
 * constructor returns.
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
import com.fd.spice.android.main.setting.SettingVM;

public abstract class SpMainActivityAboutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout aboutInfoLL;

  @NonNull
  public final LinearLayout closePageBtn;

  @NonNull
  public final TextView copyCustomerEMailTV;

  @NonNull
  public final TextView copyFudaFTUrlTV;

  @NonNull
  public final TextView copySpiceUrlTV;

  @NonNull
  public final LinearLayout customerFirstPhoneLL;

  @NonNull
  public final LinearLayout customerPhoneLL;

  @NonNull
  public final LinearLayout customerSecondPhoneLL;

  @NonNull
  public final LinearLayout customerThreePhoneLL;

  @NonNull
  public final TextView firstAboutTV;

  @NonNull
  public final TextView tvVersionName;

  @NonNull
  public final LinearLayout userPrivateLL;

  @NonNull
  public final LinearLayout userProtocolLL;

  @NonNull
  public final LinearLayout versionInfoLL;

  @Bindable
  protected SettingVM mSettingViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. The fourteen views
   * must be passed in exactly this parameter order, because each one is stored in the field of the
   * same position.
   */
  protected SpMainActivityAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout aboutInfoLL, LinearLayout closePageBtn, TextView copyCustomerEMailTV,
      TextView copyFudaFTUrlTV, TextView copySpiceUrlTV, LinearLayout customerFirstPhoneLL,
      LinearLayout customerPhoneLL, LinearLayout customerSecondPhoneLL,
      LinearLayout customerThreePhoneLL, TextView firstAboutTV, TextView tvVersionName,
      LinearLayout userPrivateLL, LinearLayout userProtocolLL, LinearLayout versionInfoLL) {
    // The superclass must be set up first, because it owns the binding component and the root used
    // by the rest of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutInfoLL = aboutInfoLL;
    this.closePageBtn = closePageBtn;
    this.copyCustomerEMailTV = copyCustomerEMailTV;
    this.copyFudaFTUrlTV = copyFudaFTUrlTV;
    this.copySpiceUrlTV = copySpiceUrlTV;
    this.customerFirstPhoneLL = customerFirstPhoneLL;
    this.customerPhoneLL = customerPhoneLL;
    this.customerSecondPhoneLL = customerSecondPhoneLL;
    this.customerThreePhoneLL = customerThreePhoneLL;
    this.firstAboutTV = firstAboutTV;
    this.tvVersionName = tvVersionName;
    this.userPrivateLL = userPrivateLL;
    this.userProtocolLL = userProtocolLL;
    this.versionInfoLL = versionInfoLL;
  }

  /**
   * The subclass decides what assigning the view model does, such as whether it marks bindings
   * dirty.
   */
  public abstract void setSettingViewModel(@Nullable SettingVM settingViewModel);

  @Nullable
  public SettingVM getSettingViewModel() {
    return mSettingViewModel;
  }

  @NonNull
  public static SpMainActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This is the usual entry point. It passes the default component to the overload below, which
    // then inflates by layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpMainActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates sp_main_activity_about under root, attaching it only when
    // attachToRoot is true, and returns the binding created for that layout cast to this type.
    return ViewDataBinding.<SpMainActivityAboutBinding>inflateInternal(inflater, R.layout.sp_main_activity_about, root, attachToRoot, component);
  }

  @NonNull
  public static SpMainActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpMainActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This is the parentless form: the layout is inflated with no root and never attached.
    return ViewDataBinding.<SpMainActivityAboutBinding>inflateInternal(inflater, R.layout.sp_main_activity_about, null, false, component);
  }

  public static SpMainActivityAboutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SpMainActivityAboutBinding bind(@NonNull View view, @Nullable Object component) {
    // This binds a view that already exists. The view must have been inflated from
    // sp_main_activity_about, or the cast of the returned binding can fail.
    return (SpMainActivityAboutBinding)bind(component, view, R.layout.sp_main_activity_about);
  }
}
