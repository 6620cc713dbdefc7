/*
 * Exposes the views of the login layout as typed final fields and holds its LoginRegVM. The static
 * inflate and bind methods get an instance through ViewDataBinding for
 * R.layout.sp_main_activity_accountlogin. The subclass SpMainActivityAccountloginBindingImpl maps
 * the view tree, passes each view to the constructor here and implements setLoginRegViewModel.
 */
package com.fd.spice.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fd.spice.android.main.R;
import com.fd.spice.android.main.loginreg.LoginRegVM;

/**
 * Binding of the account and password login page (layout sp_main_activity_accountlogin): one field
 * per view with an id, and the LoginRegVM variable loginRegViewModel.
 */
public abstract class SpMainActivityAccountloginBinding extends ViewDataBinding {
  /**
   * Every view field is final and annotated non-null, so each of these ids has to exist in the
   * layout; the constructor stores what it is given without checking.
   */
  @NonNull
  public final TextView agreeProtocolBtn;

  @NonNull
  public final LinearLayout agreeProtocolLL;

  @NonNull
  public final LinearLayout backLL;

  @NonNull
  public final LinearLayout chooseAreaLL;

  @NonNull
  public final TextView chooseAreaTV;

  @NonNull
  public final ImageView clearPhoneIV;

  @NonNull
  public final EditText edtPhone;

  @NonNull
  public final EditText edtPwd;

  @NonNull
  public final TextView findPwdTV;

  @NonNull
  public final TextView loginBtn;

  @NonNull
  public final TextView protocolContentTV;

  @NonNull
  public final ImageView pwdVisibleIV;

  @NonNull
  public final TextView tipProtocolTV;

  /**
   * Null until setLoginRegViewModel stores a model; its BR id, loginRegViewModel, is what
   * setVariable matches to route a generic set here.
   */
  @Bindable
  protected LoginRegVM mLoginRegViewModel;

  /**
   * The views come in the order of the fields, which the subclass casts its bindings to.
   */
  protected SpMainActivityAccountloginBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView agreeProtocolBtn, LinearLayout agreeProtocolLL,
      LinearLayout backLL, LinearLayout chooseAreaLL, TextView chooseAreaTV, ImageView clearPhoneIV,
      EditText edtPhone, EditText edtPwd, TextView findPwdTV, TextView loginBtn,
      TextView protocolContentTV, ImageView pwdVisibleIV, TextView tipProtocolTV) {
    // Hands the component, the root and the count of observed local fields to ViewDataBinding; the
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.agreeProtocolBtn = agreeProtocolBtn;
    this.agreeProtocolLL = agreeProtocolLL;
    this.backLL = backLL;
    this.chooseAreaLL = chooseAreaLL;
    this.chooseAreaTV = chooseAreaTV;
    this.clearPhoneIV = clearPhoneIV;
    this.edtPhone = edtPhone;
    this.edtPwd = edtPwd;
    this.findPwdTV = findPwdTV;
    this.loginBtn = loginBtn;
    this.protocolContentTV = protocolContentTV;
    this.pwdVisibleIV = pwdVisibleIV;
    this.tipProtocolTV = tipProtocolTV;
  }

  /**
   * Implemented by the subclass, where null simply replaces the stored model.
   */
  public abstract void setLoginRegViewModel(@Nullable LoginRegVM loginRegViewModel);

  /**
   * Returns null before any model is set, or after null is set.
   */
  @Nullable
  public LoginRegVM getLoginRegViewModel() {
    return mLoginRegViewModel;
  }

  /**
   * Uses the default binding component; with attachToRoot false, root only supplies layout params,
   * the usual choice inside a RecyclerView or fragment.
   */
  @NonNull
  public static SpMainActivityAccountloginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.sp_main_activity_accountlogin through ViewDataBinding.inflateInternal and
   * returns the binding, typed by the explicit type argument.
   */
  @NonNull
  @Deprecated
  public static SpMainActivityAccountloginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SpMainActivityAccountloginBinding>inflateInternal(inflater, R.layout.sp_main_activity_accountlogin, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root-level layout_ attributes have nothing to apply to; this
   * fits passing the binding's root to setContentView.
   */
  @NonNull
  public static SpMainActivityAccountloginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpMainActivityAccountloginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SpMainActivityAccountloginBinding>inflateInternal(inflater, R.layout.sp_main_activity_accountlogin, null, false, component);
  }

  /**
   * For a view already inflated from this layout without data binding; the view passed should be
   * that layout's root.
   */
  public static SpMainActivityAccountloginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates to ViewDataBinding.bind with this layout's id and casts the result to this type.
   */
  @Deprecated
  public static SpMainActivityAccountloginBinding bind(@NonNull View view, @Nullable Object component) {
    return (SpMainActivityAccountloginBinding)bind(component, view, R.layout.sp_main_activity_accountlogin);
  }
}
