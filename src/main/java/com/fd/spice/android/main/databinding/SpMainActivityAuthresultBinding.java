/*
 * Exposes the five TextViews of the result layout as final fields, plus one view-model reference
 * that only a subclass sets. Instances come from the static inflate and bind methods, which hand
 * this layout's resource id to ViewDataBinding and cast what comes back. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() to the deprecated ones, so every
 * path ends in inflateInternal or bind with the same id.
 */
package com.fd.spice.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fd.spice.android.main.R;
import com.fd.spice.android.main.spiceauth.SpiceAuthViewModel;

/**
 * Binding of the personal certification result page (layout sp_main_activity_authresult): one
 * field per view with an id, and the SpiceAuthViewModel variable certViewModel.
 */
public abstract class SpMainActivityAuthresultBinding extends ViewDataBinding {
  @NonNull
  public final TextView closePageBtn;

  @NonNull
  public final TextView commitResultTV;

  @NonNull
  public final TextView firstContentTV;

  @NonNull
  public final TextView fourContentTV;

  @NonNull
  public final TextView threeContentTV;

  @Bindable
  protected SpiceAuthViewModel mCertViewModel;

  /**
   * The views come in the order of the fields, which the subclass casts its bindings to.
   */
  protected SpMainActivityAuthresultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView closePageBtn, TextView commitResultTV, TextView firstContentTV,
      TextView fourContentTV, TextView threeContentTV) {
    // The third argument is how many observable fields the binding watches; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.closePageBtn = closePageBtn;
    this.commitResultTV = commitResultTV;
    this.firstContentTV = firstContentTV;
    this.fourContentTV = fourContentTV;
    this.threeContentTV = threeContentTV;
  }

  public abstract void setCertViewModel(@Nullable SpiceAuthViewModel certViewModel);

  @Nullable
  public SpiceAuthViewModel getCertViewModel() {
    return mCertViewModel;
  }

  @NonNull
  public static SpMainActivityAuthresultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters for the inflated root view and
    // does not receive it as a child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpMainActivityAuthresultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SpMainActivityAuthresultBinding>inflateInternal(inflater, R.layout.sp_main_activity_authresult, root, attachToRoot, component);
  }

  @NonNull
  public static SpMainActivityAuthresultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpMainActivityAuthresultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the inflated root comes back detached, and its layout_
    // attributes are not applied until the caller adds it to a parent.
    return ViewDataBinding.<SpMainActivityAuthresultBinding>inflateInternal(inflater, R.layout.sp_main_activity_authresult, null, false, component);
  }

  public static SpMainActivityAuthresultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SpMainActivityAuthresultBinding bind(@NonNull View view, @Nullable Object component) {
    return (SpMainActivityAuthresultBinding)bind(component, view, R.layout.sp_main_activity_authresult);
  }
}
