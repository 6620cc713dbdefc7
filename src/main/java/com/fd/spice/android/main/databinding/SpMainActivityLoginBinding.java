/*
 * Exposes typed references to the twenty-six identified views of the sp_main_activity_login
 * layout, together with one bindable LoginRegVM reference. Callers get a binding from the inflate
 * or bind factories. Each factory resolves through ViewDataBinding with the sp_main_activity_login
 * resource, and the library returns the concrete subclass for that layout. That subclass locates
 * every view and passes them to the protected constructor in one call, so all view fields are
 * final and fixed for the binding's lifetime. The view model field is the only mutable state here,
 * and only the subclass's setter writes it.
 */
package com.fd.spice.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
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
import com.google.android.material.imageview.ShapeableImageView;

public abstract class SpMainActivityLoginBinding extends ViewDataBinding {
  /**
   * Both ImageButton fields, this and wxLoginBtn, are typed as ImageButton, so image and click
   * APIs are available without a cast.
   */
  @NonNull
  public final ImageButton agreeProtocolBtn;

  @NonNull
  public final LinearLayout agreeProtocolLL;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View agreeProtocolView;

  @NonNull
  public final LinearLayout chooseAreaLL;

  @NonNull
  public final TextView chooseAreaTV;

  @NonNull
  public final ImageView clearCodeIV;

  @NonNull
  public final ImageView clearInviteCodeIV;

  @NonNull
  public final ImageView clearPhoneIV;

  @NonNull
  public final LinearLayout closePageBtn;

  @NonNull
  public final LinearLayout codeInfoLL;

  /**
   * The three EditText fields are edtCode, edtPhone and inviteCodeEdt. Each pairs in the layout's
   * id order with one of the clearCodeIV, clearPhoneIV and clearInviteCodeIV image views.
   */
  @NonNull
  public final EditText edtCode;

  @NonNull
  public final EditText edtPhone;

  /**
   * A Material ShapeableImageView, so shape appearance APIs are available directly.
   */
  @NonNull
  public final ShapeableImageView faceIV;

  @NonNull
  public final TextView getCodeTV;

  @NonNull
  public final EditText inviteCodeEdt;

  @NonNull
  public final LinearLayout inviteCodeInfoLL;

  @NonNull
  public final LinearLayout inviteDetailLL;

  @NonNull
  public final TextView invitePhoneTV;

  @NonNull
  public final TextView loginAccountPWDTV;

  @NonNull
  public final Button loginBtn;

  @NonNull
  public final LinearLayout phoneInfoLL;

  @NonNull
  public final TextView protocolContentTV;

  @NonNull
  public final TextView quickLoginTV;

  @NonNull
  public final TextView tipProtocolTV;

  @NonNull
  public final TextView titleTV;

  @NonNull
  public final ImageButton wxLoginBtn;

  /**
   * Null until the subclass setter runs, whether called directly or through setVariable with the
   * loginRegViewModel id. getLoginRegViewModel returns it unchanged.
   */
  @Bindable
  protected LoginRegVM mLoginRegViewModel;

  /**
   * The parameters are in alphabetical order of field name, not layout order. The subclass is
   * responsible for passing each view in the matching position. _localFieldCount goes straight to
   * ViewDataBinding.
   */
  protected SpMainActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton agreeProtocolBtn, LinearLayout agreeProtocolLL, View agreeProtocolView,
      LinearLayout chooseAreaLL, TextView chooseAreaTV, ImageView clearCodeIV,
      ImageView clearInviteCodeIV, ImageView clearPhoneIV, LinearLayout closePageBtn,
      LinearLayout codeInfoLL, EditText edtCode, EditText edtPhone, ShapeableImageView faceIV,
      TextView getCodeTV, EditText inviteCodeEdt, LinearLayout inviteCodeInfoLL,
      LinearLayout inviteDetailLL, TextView invitePhoneTV, TextView loginAccountPWDTV,
      Button loginBtn, LinearLayout phoneInfoLL, TextView protocolContentTV, TextView quickLoginTV,
      TextView tipProtocolTV, TextView titleTV, ImageButton wxLoginBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreeProtocolBtn = agreeProtocolBtn;
    this.agreeProtocolLL = agreeProtocolLL;
    this.agreeProtocolView = agreeProtocolView;
    this.chooseAreaLL = chooseAreaLL;
    this.chooseAreaTV = chooseAreaTV;
    this.clearCodeIV = clearCodeIV;
    this.clearInviteCodeIV = clearInviteCodeIV;
    this.clearPhoneIV = clearPhoneIV;
    this.closePageBtn = closePageBtn;
    this.codeInfoLL = codeInfoLL;
    this.edtCode = edtCode;
    this.edtPhone = edtPhone;
    this.faceIV = faceIV;
    this.getCodeTV = getCodeTV;
    this.inviteCodeEdt = inviteCodeEdt;
    this.inviteCodeInfoLL = inviteCodeInfoLL;
    this.inviteDetailLL = inviteDetailLL;
    this.invitePhoneTV = invitePhoneTV;
    this.loginAccountPWDTV = loginAccountPWDTV;
    this.loginBtn = loginBtn;
    this.phoneInfoLL = phoneInfoLL;
    this.protocolContentTV = protocolContentTV;
    this.quickLoginTV = quickLoginTV;
    this.tipProtocolTV = tipProtocolTV;
    this.titleTV = titleTV;
    this.wxLoginBtn = wxLoginBtn;
  }

  /**
   * Only the subclass implements this, and its setVariable forwards the loginRegViewModel id here.
   */
  public abstract void setLoginRegViewModel(@Nullable LoginRegVM loginRegViewModel);

  @Nullable
  public LoginRegVM getLoginRegViewModel() {
    return mLoginRegViewModel;
  }

  @NonNull
  public static SpMainActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default DataBindingComponent from DataBindingUtil, which is null unless one was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpMainActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root. With a null root and
    // attachToRoot false, it is returned unattached.
    return ViewDataBinding.<SpMainActivityLoginBinding>inflateInternal(inflater, R.layout.sp_main_activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static SpMainActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is never attached to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpMainActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent supplied, the inflated root's layout params from the XML are not resolved
    // against any container.
    return ViewDataBinding.<SpMainActivityLoginBinding>inflateInternal(inflater, R.layout.sp_main_activity_login, null, false, component);
  }

  public static SpMainActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SpMainActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding the library builds for view, and the cast narrows the
    // base-type result.
    return (SpMainActivityLoginBinding)bind(component, view, R.layout.sp_main_activity_login);
  }
}
