/*
 * Declares the three typed views of one area-code list item: a code text, the LinearLayout that
 * holds the item, and a name text. It also declares the static factories that inflate or bind the
 * sp_main_areacode_item layout. The factories without a component delegate to those that take
 * DataBindingUtil.getDefaultComponent(). No bindable variable is declared, so the binding only
 * gives access to views.
 */
package com.fd.spice.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fd.spice.android.main.R;

public abstract class SpMainAreacodeItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView areaCodeTV;

  @NonNull
  public final LinearLayout areaInfoLL;

  @NonNull
  public final TextView areaNameTV;

  /**
   * The parameters arrive as areaCodeTV, areaInfoLL, areaNameTV. The subclass must pass its views
   * in that order, since the two TextViews could be swapped without a compile error.
   */
  protected SpMainAreacodeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView areaCodeTV, LinearLayout areaInfoLL, TextView areaNameTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.areaCodeTV = areaCodeTV;
    this.areaInfoLL = areaInfoLL;
    this.areaNameTV = areaNameTV;
  }

  /**
   * attachToRoot decides whether the item view is added to root or only takes its layout
   * parameters from root.
   */
  @NonNull
  public static SpMainAreacodeItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpMainAreacodeItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SpMainAreacodeItemBinding>inflateInternal(inflater, R.layout.sp_main_areacode_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment; the caller places the returned root itself.
   */
  @NonNull
  public static SpMainAreacodeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpMainAreacodeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SpMainAreacodeItemBinding>inflateInternal(inflater, R.layout.sp_main_areacode_item, null, false, component);
  }

  /**
   * Expects the root view of an inflated area-code item layout.
   */
  public static SpMainAreacodeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SpMainAreacodeItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (SpMainAreacodeItemBinding)bind(component, view, R.layout.sp_main_areacode_item);
  }
}
