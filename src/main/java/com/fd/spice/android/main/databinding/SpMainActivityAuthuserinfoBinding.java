/*
 * Holds final references to the nine views of the form, two of them EditTexts for text entry, and
 * a view-model reference that only a subclass writes. Callers get an instance through inflate or
 * bind, each passing this layout's resource id to ViewDataBinding and casting the result. The
 * short overloads supply DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones
 * that take a component object.
 */
package com.fd.spice.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fd.spice.android.main.R;
import com.fd.spice.android.main.spiceauth.SpiceAuthViewModel;

/**
 * Binding of the personal certification form (layout sp_main_activity_authuserinfo): one field per
 * view with an id, and the SpiceAuthViewModel variable certViewModel.
 */
public abstract class SpMainActivityAuthuserinfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView closePageBtn;

  @NonNull
  public final TextView commitBtn;

  @NonNull
  public final EditText edtIDCard;

  @NonNull
  public final EditText edtRealName;

  @NonNull
  public final TextView idCardTitleTV;

  @NonNull
  public final TextView phoneNumTV;

  @NonNull
  public final TextView phoneTitleTV;

  @NonNull
  public final TextView promptIDcardTV;

  @NonNull
  public final TextView realNameTitleTV;

  /**
   * Null until setCertViewModel runs in the subclass; getCertViewModel returns it as stored.
   */
  @Bindable
  protected SpiceAuthViewModel mCertViewModel;

  /**
   * The views come in the order of the fields, which the subclass casts its bindings to.
   */
  protected SpMainActivityAuthuserinfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView closePageBtn, TextView commitBtn, EditText edtIDCard,
      EditText edtRealName, TextView idCardTitleTV, TextView phoneNumTV, TextView phoneTitleTV,
      TextView promptIDcardTV, TextView realNameTitleTV) {
    // The third argument sets how many observable fields the binding watches; the subclass passes
    // 0, which is why its onFieldChange never has work to do.
    super(_bindingComponent, _root, _localFieldCount);
    this.closePageBtn = closePageBtn;
    this.commitBtn = commitBtn;
    this.edtIDCard = edtIDCard;
    this.edtRealName = edtRealName;
    this.idCardTitleTV = idCardTitleTV;
    this.phoneNumTV = phoneNumTV;
    this.phoneTitleTV = phoneTitleTV;
    this.promptIDcardTV = promptIDcardTV;
    this.realNameTitleTV = realNameTitleTV;
  }

  /**
   * Declared here so callers holding only this type can set the model; null is accepted.
   */
  public abstract void setCertViewModel(@Nullable SpiceAuthViewModel certViewModel);

  @Nullable
  public SpiceAuthViewModel getCertViewModel() {
    return mCertViewModel;
  }

  @NonNull
  public static SpMainActivityAuthuserinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpMainActivityAuthuserinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SpMainActivityAuthuserinfoBinding>inflateInternal(inflater, R.layout.sp_main_activity_authuserinfo, root, attachToRoot, component);
  }

  @NonNull
  public static SpMainActivityAuthuserinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpMainActivityAuthuserinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the form's root view is returned detached, so a caller must add it
    // somewhere, for example through setContentView, before it is shown.
    return ViewDataBinding.<SpMainActivityAuthuserinfoBinding>inflateInternal(inflater, R.layout.sp_main_activity_authuserinfo, null, false, component);
  }

  public static SpMainActivityAuthuserinfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SpMainActivityAuthuserinfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the given view as the root of an already inflated sp_main_activity_authuserinfo tree
    // instead of inflating a new one.
    return (SpMainActivityAuthuserinfoBinding)bind(component, view, R.layout.sp_main_activity_authuserinfo);
  }
}
