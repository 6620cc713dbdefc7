/*
 * Exposes each view of its layout as a public final field next to the certViewModel variable, and
 * offers static ways to inflate that layout or bind a view already showing it. Each inflate or
 * bind without a component argument passes DataBindingUtil's default component to its deprecated
 * overload. That overload calls the binding library with the layout id and returns the concrete
 * subclass, which fills the fields through the protected constructor.
 */
package com.fd.spice.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fd.spice.android.main.R;
import com.fd.spice.android.main.spiceauth.SpiceAuthViewModel;

/**
 * Binding of the page that joins a company by its code (layout sp_main_activity_authjoincompany):
 * one field per view with an id, and the SpiceAuthViewModel variable certViewModel.
 */
public abstract class SpMainActivityAuthjoincompanyBinding extends ViewDataBinding {
  /**
   * Each view field is set once in the constructor from what the subclass passes in; nothing here
   * checks it for null.
   */
  @NonNull
  public final LinearLayout closePageBtn;

  @NonNull
  public final Button commitBtn;

  @NonNull
  public final TextView companyCodeTitleTV;

  @NonNull
  public final TextView companyNameTV;

  @NonNull
  public final EditText edtCompanyCode;

  @NonNull
  public final TextView verifyCodeTV;

  @Bindable
  protected SpiceAuthViewModel mCertViewModel;

  /**
   * The views come in the order of the fields, which the subclass casts its bindings to.
   */
  protected SpMainActivityAuthjoincompanyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout closePageBtn, Button commitBtn,
      TextView companyCodeTitleTV, TextView companyNameTV, EditText edtCompanyCode,
      TextView verifyCodeTV) {
    // ViewDataBinding sizes its table of observed fields by the local field count, so it must run
    // before the fields are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.closePageBtn = closePageBtn;
    this.commitBtn = commitBtn;
    this.companyCodeTitleTV = companyCodeTitleTV;
    this.companyNameTV = companyNameTV;
    this.edtCompanyCode = edtCompanyCode;
    this.verifyCodeTV = verifyCodeTV;
  }

  /**
   * Abstract so the subclass decides what a new model triggers; the shown subclass only stores it.
   */
  public abstract void setCertViewModel(@Nullable SpiceAuthViewModel certViewModel);

  @Nullable
  public SpiceAuthViewModel getCertViewModel() {
    return mCertViewModel;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; root may be null when it is
   * false.
   */
  @NonNull
  public static SpMainActivityAuthjoincompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpMainActivityAuthjoincompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates sp_main_activity_authjoincompany and returns the binding built for
    // it with the given DataBindingComponent.
    return ViewDataBinding.<SpMainActivityAuthjoincompanyBinding>inflateInternal(inflater, R.layout.sp_main_activity_authjoincompany, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root view is not attached and gets no layout params from
   * one.
   */
  @NonNull
  public static SpMainActivityAuthjoincompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpMainActivityAuthjoincompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SpMainActivityAuthjoincompanyBinding>inflateInternal(inflater, R.layout.sp_main_activity_authjoincompany, null, false, component);
  }

  /**
   * Wraps a view that already shows this layout instead of inflating a new one.
   */
  public static SpMainActivityAuthjoincompanyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SpMainActivityAuthjoincompanyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the object returned is the concrete binding for this layout id.
    return (SpMainActivityAuthjoincompanyBinding)bind(component, view, R.layout.sp_main_activity_authjoincompany);
  }
}
