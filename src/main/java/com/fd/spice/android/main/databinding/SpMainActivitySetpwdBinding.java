/*
 * Holds typed references to the eleven id-bearing views of the set-password layout, among them two
 * EditText fields and a Button, plus a slot for a LoginRegVM. The static inflate and bind methods
 * pass the layout resource to the ViewDataBinding base. Since the class is abstract, the instance
 * they return is a subclass, and that subclass fills every final view field through the
 * constructor. The model is written by the abstract setter and read back with
 * getLoginRegViewModel, which returns null until one is set.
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

public abstract class SpMainActivitySetpwdBinding extends ViewDataBinding {
  /**
   * Declared as a LinearLayout, not a Button, so any click listener has to be attached to the
   * layout itself.
   */
  @NonNull
  public final LinearLayout closePageBtn;

  /**
   * The two EditText fields are exposed as plain references. No binding expression reads or writes
   * their text, so the caller handles input directly.
   */
  @NonNull
  public final EditText edtFirstPwd;

  @NonNull
  public final EditText edtSecondPwd;

  @NonNull
  public final TextView enterPromptTV;

  @NonNull
  public final LinearLayout firstPwdInfoLL;

  @NonNull
  public final TextView promptTV;

  @NonNull
  public final ImageView pwdFirstVisibleIV;

  @NonNull
  public final LinearLayout secondPwdInfoLL;

  @NonNull
  public final ImageView secondPwdVisibleIV;

  @NonNull
  public final Button setPwdBtn;

  @NonNull
  public final TextView titleTV;

  @Bindable
  protected LoginRegVM mLoginRegViewModel;

  /**
   * Parameters run in alphabetical order of field name, and the subclass passes views by that
   * position. Same-typed pairs such as edtFirstPwd and edtSecondPwd would accept a swap without a
   * compile error.
   */
  protected SpMainActivitySetpwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout closePageBtn, EditText edtFirstPwd, EditText edtSecondPwd, TextView enterPromptTV,
      LinearLayout firstPwdInfoLL, TextView promptTV, ImageView pwdFirstVisibleIV,
      LinearLayout secondPwdInfoLL, ImageView secondPwdVisibleIV, Button setPwdBtn,
      TextView titleTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closePageBtn = closePageBtn;
    this.edtFirstPwd = edtFirstPwd;
    this.edtSecondPwd = edtSecondPwd;
    this.enterPromptTV = enterPromptTV;
    this.firstPwdInfoLL = firstPwdInfoLL;
    this.promptTV = promptTV;
    this.pwdFirstVisibleIV = pwdFirstVisibleIV;
    this.secondPwdInfoLL = secondPwdInfoLL;
    this.secondPwdVisibleIV = secondPwdVisibleIV;
    this.setPwdBtn = setPwdBtn;
    this.titleTV = titleTV;
  }

  /**
   * The subclass supplies the body; passing null clears the stored model.
   */
  public abstract void setLoginRegViewModel(@Nullable LoginRegVM loginRegViewModel);

  @Nullable
  public LoginRegVM getLoginRegViewModel() {
    return mLoginRegViewModel;
  }

  @NonNull
  public static SpMainActivitySetpwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpMainActivitySetpwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates sp_main_activity_setpwd and binds it, typed so that no cast is
    // needed.
    return ViewDataBinding.<SpMainActivitySetpwdBinding>inflateInternal(inflater, R.layout.sp_main_activity_setpwd, root, attachToRoot, component);
  }

  @NonNull
  public static SpMainActivitySetpwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpMainActivitySetpwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the root view is returned unattached and the caller places it.
    return ViewDataBinding.<SpMainActivitySetpwdBinding>inflateInternal(inflater, R.layout.sp_main_activity_setpwd, null, false, component);
  }

  public static SpMainActivitySetpwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SpMainActivitySetpwdBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the layout by resource id and returns a general binding, hence the
    // cast.
    return (SpMainActivitySetpwdBinding)bind(component, view, R.layout.sp_main_activity_setpwd);
  }
}
