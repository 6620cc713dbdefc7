/*
 * Declares the view fields of the find-password layout and the static entry points that inflate or
 * bind it. Each public field holds a view from the layout and is set once in the constructor from
 * arguments the subclass supplies. The inflate overloads without a component fetch
 * DataBindingUtil.getDefaultComponent() and then call inflateInternal with
 * R.layout.sp_main_activity_findpwd. bind does the same for a view that is already inflated. The
 * LoginRegVM is kept in mLoginRegViewModel, written through the abstract setter.
 */
package com.fd.spice.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public abstract class SpMainActivityFindpwdBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout chooseAreaLL;

  @NonNull
  public final TextView chooseAreaTV;

  @NonNull
  public final ImageView clearCodeIV;

  @NonNull
  public final ImageView clearPhoneIV;

  @NonNull
  public final LinearLayout closePageBtn;

  @NonNull
  public final LinearLayout codeInfoLL;

  @NonNull
  public final EditText edtCode;

  @NonNull
  public final EditText edtPhone;

  @NonNull
  public final TextView getCodeTV;

  @NonNull
  public final Button nextFindPwdBtn;

  @NonNull
  public final LinearLayout phoneInfoLL;

  @NonNull
  public final TextView titleTV;

  @Bindable
  protected LoginRegVM mLoginRegViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track; the view arguments
   * must follow this parameter order, since each is assigned straight to the field of the same
   * name.
   */
  protected SpMainActivityFindpwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout chooseAreaLL, TextView chooseAreaTV, ImageView clearCodeIV,
      ImageView clearPhoneIV, LinearLayout closePageBtn, LinearLayout codeInfoLL, EditText edtCode,
      EditText edtPhone, TextView getCodeTV, Button nextFindPwdBtn, LinearLayout phoneInfoLL,
      TextView titleTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chooseAreaLL = chooseAreaLL;
    this.chooseAreaTV = chooseAreaTV;
    this.clearCodeIV = clearCodeIV;
    this.clearPhoneIV = clearPhoneIV;
    this.closePageBtn = closePageBtn;
    this.codeInfoLL = codeInfoLL;
    this.edtCode = edtCode;
    this.edtPhone = edtPhone;
    this.getCodeTV = getCodeTV;
    this.nextFindPwdBtn = nextFindPwdBtn;
    this.phoneInfoLL = phoneInfoLL;
    this.titleTV = titleTV;
  }

  /**
   * The implementation decides whether setting the view model also marks bindings dirty and
   * schedules a rebind.
   */
  public abstract void setLoginRegViewModel(@Nullable LoginRegVM loginRegViewModel);

  @Nullable
  public LoginRegVM getLoginRegViewModel() {
    // Returns null until a view model has been set.
    return mLoginRegViewModel;
  }

  @NonNull
  public static SpMainActivityFindpwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpMainActivityFindpwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToParent false, the root is returned detached, for the caller
    // to place in a container or pass to setContentView.
    return ViewDataBinding.<SpMainActivityFindpwdBinding>inflateInternal(inflater, R.layout.sp_main_activity_findpwd, null, false, component);
  }

  @NonNull
  public static SpMainActivityFindpwdBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpMainActivityFindpwdBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true, the inflated root is added to parent; either way the returned
    // binding wraps the layout's root view.
    return ViewDataBinding.<SpMainActivityFindpwdBinding>inflateInternal(inflater, R.layout.sp_main_activity_findpwd, parent, attachToParent, component);
  }

  public static SpMainActivityFindpwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SpMainActivityFindpwdBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass bind looks up the binding for this layout id, and the cast narrows the result
    // to this type.
    return (SpMainActivityFindpwdBinding)bind(component, view, R.layout.sp_main_activity_findpwd);
  }
}
