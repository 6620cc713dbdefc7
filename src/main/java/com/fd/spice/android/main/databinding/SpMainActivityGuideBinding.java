/*
 * Declares the guide screen's three views, two TextViews and an XBanner, and the static ways to
 * obtain them. inflate and bind get the default component through DataBindingUtil and pass
 * R.layout.sp_main_activity_guide to ViewDataBinding. The subclass then supplies the views to the
 * constructor. No layout variable is declared.
 */
package com.fd.spice.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fd.spice.android.main.R;
import com.stx.xhb.androidx.XBanner;

public abstract class SpMainActivityGuideBinding extends ViewDataBinding {
  @NonNull
  public final TextView enterAppTV;

  @NonNull
  public final TextView skipTV;

  @NonNull
  public final XBanner xbanner;

  /**
   * Assigns each view to the field of the same name; arguments must follow this declared order.
   */
  protected SpMainActivityGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView enterAppTV, TextView skipTV, XBanner xbanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.enterAppTV = enterAppTV;
    this.skipTV = skipTV;
    this.xbanner = xbanner;
  }

  @NonNull
  public static SpMainActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpMainActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, returning the root detached.
    return ViewDataBinding.<SpMainActivityGuideBinding>inflateInternal(inflater, R.layout.sp_main_activity_guide, null, false, component);
  }

  @NonNull
  public static SpMainActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpMainActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Adds the root to parent only when attachToParent is true.
    return ViewDataBinding.<SpMainActivityGuideBinding>inflateInternal(inflater, R.layout.sp_main_activity_guide, parent, attachToParent, component);
  }

  public static SpMainActivityGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SpMainActivityGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the binding that the superclass returns for this layout id to this type.
    return (SpMainActivityGuideBinding)bind(component, view, R.layout.sp_main_activity_guide);
  }
}
