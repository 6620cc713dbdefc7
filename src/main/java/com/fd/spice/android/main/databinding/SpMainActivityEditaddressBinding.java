/*
 * Holds the nine views of the sp_main_activity_editaddress layout, including a plain View and an
 * inner ConstraintLayout, along with a SpiceMineVM for that layout. As with the other bindings in
 * this package, callers get an instance from the static inflate or bind methods. These pass the
 * layout resource and a data binding component to ViewDataBinding. The protected constructor
 * receives the views in its parameter order and stores them in final fields.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fd.spice.android.main.spicemine.SpiceMineVM;

public abstract class SpMainActivityEditaddressBinding extends ViewDataBinding {
  @NonNull
  public final ImageView clearAddressIV;

  @NonNull
  public final LinearLayout closePageBtn;

  @NonNull
  public final Button editAddressBtn;

  @NonNull
  public final EditText edtProvinceDetail;

  @NonNull
  public final ConstraintLayout fullScreenCL;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final LinearLayout provinceDetailInfoLL;

  @NonNull
  public final LinearLayout provinceLL;

  @NonNull
  public final TextView provinceTV;

  /**
   * Null until setMineViewModel is called; getMineViewModel returns the current value.
   */
  @Bindable
  protected SpiceMineVM mMineViewModel;

  protected SpMainActivityEditaddressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView clearAddressIV, LinearLayout closePageBtn, Button editAddressBtn,
      EditText edtProvinceDetail, ConstraintLayout fullScreenCL, View lineView,
      LinearLayout provinceDetailInfoLL, LinearLayout provinceLL, TextView provinceTV) {
    // The fields are final, so the views passed here stay bound for the life of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.clearAddressIV = clearAddressIV;
    this.closePageBtn = closePageBtn;
    this.editAddressBtn = editAddressBtn;
    this.edtProvinceDetail = edtProvinceDetail;
    this.fullScreenCL = fullScreenCL;
    this.lineView = lineView;
    this.provinceDetailInfoLL = provinceDetailInfoLL;
    this.provinceLL = provinceLL;
    this.provinceTV = provinceTV;
  }

  /**
   * Null is a valid argument and clears the model.
   */
  public abstract void setMineViewModel(@Nullable SpiceMineVM mineViewModel);

  @Nullable
  public SpiceMineVM getMineViewModel() {
    return mMineViewModel;
  }

  @NonNull
  public static SpMainActivityEditaddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component, which is null when none has been set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, com.fd.spice.android.main.R.layout.sp_main_activity_editaddress, root, attachToRoot, component)
   */
  @Deprecated
  @NonNull
  public static SpMainActivityEditaddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root's XML layout params are not applied until the caller
    // adds it to a parent.
    return ViewDataBinding.<SpMainActivityEditaddressBinding>inflateInternal(inflater, com.fd.spice.android.main.R.layout.sp_main_activity_editaddress, null, false, component);
  }

  @NonNull
  public static SpMainActivityEditaddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Lets the inflater build the root's layout params for the given parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, com.fd.spice.android.main.R.layout.sp_main_activity_editaddress, root, attachToRoot, component)
   */
  @Deprecated
  @NonNull
  public static SpMainActivityEditaddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SpMainActivityEditaddressBinding>inflateInternal(inflater, com.fd.spice.android.main.R.layout.sp_main_activity_editaddress, root, attachToRoot, component);
  }

  @NonNull
  public static SpMainActivityEditaddressBinding bind(@NonNull View view) {
    // Wraps an existing view tree rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  @NonNull
  public static SpMainActivityEditaddressBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Valid only for a view inflated from this layout, since the result is cast to this binding
    // type.
    return (SpMainActivityEditaddressBinding)bind(component, view, com.fd.spice.android.main.R.layout.sp_main_activity_editaddress);
  }
}
