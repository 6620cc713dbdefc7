/*
 * Exposes seven views of its layout as public final fields next to the certViewModel variable, and
 * gives static ways to inflate that layout or bind a view already showing it. The subclass passes
 * the views to the protected constructor in field order, after which they never change. The
 * overloads without a component use DataBindingUtil's default one.
 */
package com.fd.spice.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
 * Binding of the park certification result page (layout sp_main_activity_authparkresult): one
 * field per view with an id, and the SpiceAuthViewModel variable certViewModel.
 */
public abstract class SpMainActivityAuthparkresultBinding extends ViewDataBinding {
  /**
   * Fields are sorted by name in character order, which is the order the constructor takes them
   * in.
   */
  @NonNull
  public final TextView authResultTV;

  @NonNull
  public final ImageView authStatusIV;

  /**
   * closePageBtn is a LinearLayout here, as on the join page, but a TextView on the park form.
   */
  @NonNull
  public final LinearLayout closePageBtn;

  @NonNull
  public final TextView commitResultTV;

  @NonNull
  public final TextView firstContentTV;

  @NonNull
  public final TextView secondContentTV;

  @NonNull
  public final TextView threeContentTV;

  @Bindable
  protected SpiceAuthViewModel mCertViewModel;

  /**
   * The views come in the order of the fields, which the subclass casts its bindings to.
   */
  protected SpMainActivityAuthparkresultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView authResultTV, ImageView authStatusIV,
      LinearLayout closePageBtn, TextView commitResultTV, TextView firstContentTV,
      TextView secondContentTV, TextView threeContentTV) {
    // Base setup runs first; the subclass passes 0 observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.authResultTV = authResultTV;
    this.authStatusIV = authStatusIV;
    this.closePageBtn = closePageBtn;
    this.commitResultTV = commitResultTV;
    this.firstContentTV = firstContentTV;
    this.secondContentTV = secondContentTV;
    this.threeContentTV = threeContentTV;
  }

  /**
   * The shown subclass stores the model and nothing else.
   */
  public abstract void setCertViewModel(@Nullable SpiceAuthViewModel certViewModel);

  @Nullable
  public SpiceAuthViewModel getCertViewModel() {
    return mCertViewModel;
  }

  /**
   * Uses the default component; attachToRoot true adds the result to root.
   */
  @NonNull
  public static SpMainActivityAuthparkresultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpMainActivityAuthparkresultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates sp_main_activity_authparkresult and returns the binding built for it.
    return ViewDataBinding.<SpMainActivityAuthparkresultBinding>inflateInternal(inflater, R.layout.sp_main_activity_authparkresult, root, attachToRoot, component);
  }

  /**
   * No parent, so the view is neither attached nor given layout params from one.
   */
  @NonNull
  public static SpMainActivityAuthparkresultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpMainActivityAuthparkresultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SpMainActivityAuthparkresultBinding>inflateInternal(inflater, R.layout.sp_main_activity_authparkresult, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout.
   */
  public static SpMainActivityAuthparkresultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SpMainActivityAuthparkresultBinding bind(@NonNull View view, @Nullable Object component) {
    return (SpMainActivityAuthparkresultBinding)bind(component, view, R.layout.sp_main_activity_authparkresult);
  }
}
