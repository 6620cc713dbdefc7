/*
 * Gives typed access to the thirteen views of the sp_main_activity_bindphone layout and holds one
 * LoginRegVM for it. Callers get an instance from the static inflate or bind methods. These
 * resolve a data binding component, and ViewDataBinding then builds the binding and passes the
 * views it found into the protected constructor. The view fields are final, so they keep pointing
 * at the same views, while the view model is set through the abstract setter.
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

import com.fd.spice.android.main.loginreg.LoginRegVM;

public abstract class SpMainActivityBindphoneBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout backLL;

  @NonNull
  public final Button bindPhoneBtn;

  @NonNull
  public final LinearLayout chooseAreaLL;

  @NonNull
  public final TextView chooseAreaTV;

  @NonNull
  public final ImageView clearCodeIV;

  @NonNull
  public final ImageView clearPhoneIV;

  @NonNull
  public final LinearLayout codeInfoLL;

  @NonNull
  public final EditText edtCode;

  @NonNull
  public final EditText edtPhone;

  @NonNull
  public final TextView getCodeTV;

  @NonNull
  public final LinearLayout phoneInfoLL;

  @NonNull
  public final TextView tipBindPhoneTV;

  @NonNull
  public final TextView titleTV;

  /**
   * Null until a view model is set; written by the subclass setter and returned unchanged by
   * getLoginRegViewModel.
   */
  @Bindable
  protected LoginRegVM mLoginRegViewModel;

  protected SpMainActivityBindphoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout backLL, Button bindPhoneBtn, LinearLayout chooseAreaLL, TextView chooseAreaTV,
      ImageView clearCodeIV, ImageView clearPhoneIV, LinearLayout codeInfoLL, EditText edtCode,
      EditText edtPhone, TextView getCodeTV, LinearLayout phoneInfoLL, TextView tipBindPhoneTV,
      TextView titleTV) {
    // _localFieldCount tells ViewDataBinding how many observable fields this binding watches; the
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.backLL = backLL;
    this.bindPhoneBtn = bindPhoneBtn;
    this.chooseAreaLL = chooseAreaLL;
    this.chooseAreaTV = chooseAreaTV;
    this.clearCodeIV = clearCodeIV;
    this.clearPhoneIV = clearPhoneIV;
    this.codeInfoLL = codeInfoLL;
    this.edtCode = edtCode;
    this.edtPhone = edtPhone;
    this.getCodeTV = getCodeTV;
    this.phoneInfoLL = phoneInfoLL;
    this.tipBindPhoneTV = tipBindPhoneTV;
    this.titleTV = titleTV;
  }

  /**
   * The subclass stores the value, null included, without scheduling a rebind.
   */
  public abstract void setLoginRegViewModel(@Nullable LoginRegVM loginRegViewModel);

  @Nullable
  public LoginRegVM getLoginRegViewModel() {
    return mLoginRegViewModel;
  }

  @NonNull
  public static SpMainActivityBindphoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component set on DataBindingUtil, which is null if none was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, com.fd.spice.android.main.R.layout.sp_main_activity_bindphone, root, attachToRoot, component)
   */
  @Deprecated
  @NonNull
  public static SpMainActivityBindphoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the root's XML layout params are not resolved
    // against a parent, so the caller must add the returned root to a view tree itself.
    return ViewDataBinding.<SpMainActivityBindphoneBinding>inflateInternal(inflater, com.fd.spice.android.main.R.layout.sp_main_activity_bindphone, null, false, component);
  }

  @NonNull
  public static SpMainActivityBindphoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent given, the root's layout params are built for it, and attachToRoot true also
    // adds the root to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, com.fd.spice.android.main.R.layout.sp_main_activity_bindphone, root, attachToRoot, component)
   */
  @Deprecated
  @NonNull
  public static SpMainActivityBindphoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SpMainActivityBindphoneBinding>inflateInternal(inflater, com.fd.spice.android.main.R.layout.sp_main_activity_bindphone, root, attachToRoot, component);
  }

  @NonNull
  public static SpMainActivityBindphoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  @NonNull
  public static SpMainActivityBindphoneBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view tree was inflated from this layout, since
    // ViewDataBinding.bind picks the binding by the layout id passed here.
    return (SpMainActivityBindphoneBinding)bind(component, view, com.fd.spice.android.main.R.layout.sp_main_activity_bindphone);
  }
}
