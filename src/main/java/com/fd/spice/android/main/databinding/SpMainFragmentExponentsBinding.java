/*
 * Exposes the exponents layout's single XWebView as a typed final field and holds one
 * SpiceExponentsVM variable. inflate builds the layout and bind wraps an existing root, both
 * through ViewDataBinding, which creates the concrete subclass and passes it the web view.
 * setExponentsVM is left to the subclass; getExponentsVM reads the stored field, null until set.
 */
package com.fd.spice.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fd.spice.android.base.widget.webview.XWebView;
import com.fd.spice.android.main.R;
import com.fd.spice.android.main.exponents.SpiceExponentsVM;

/**
 * Binding of the exponents web page (layout sp_main_fragment_exponents): one field per view with
 * an id, and the SpiceExponentsVM variable exponentsVM.
 */
public abstract class SpMainFragmentExponentsBinding extends ViewDataBinding {
  @NonNull
  public final XWebView xWebView;

  @Bindable
  protected SpiceExponentsVM mExponentsVM;

  /**
   * The views come in the order of the fields, which the subclass casts its bindings to.
   */
  protected SpMainFragmentExponentsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, XWebView xWebView) {
    // The base class records the component and root, sizing observer slots from _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.xWebView = xWebView;
  }

  public abstract void setExponentsVM(@Nullable SpiceExponentsVM exponentsVM);

  @Nullable
  public SpiceExponentsVM getExponentsVM() {
    return mExponentsVM;
  }

  @NonNull
  public static SpMainFragmentExponentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpMainFragmentExponentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.sp_main_fragment_exponents; root receives the view only when attachToRoot
    // is true.
    return ViewDataBinding.<SpMainFragmentExponentsBinding>inflateInternal(inflater, R.layout.sp_main_fragment_exponents, root, attachToRoot, component);
  }

  @NonNull
  public static SpMainFragmentExponentsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back detached without parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpMainFragmentExponentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SpMainFragmentExponentsBinding>inflateInternal(inflater, R.layout.sp_main_fragment_exponents, null, false, component);
  }

  public static SpMainFragmentExponentsBinding bind(@NonNull View view) {
    // view must be the root of an inflated sp_main_fragment_exponents layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SpMainFragmentExponentsBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the binding returned for this layout id to this type.
    return (SpMainFragmentExponentsBinding)bind(component, view, R.layout.sp_main_fragment_exponents);
  }
}
