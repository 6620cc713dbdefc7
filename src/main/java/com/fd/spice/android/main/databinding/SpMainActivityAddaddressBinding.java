/*
 * Exposes the views of the address form layout as typed final fields and holds its SpiceAddressVM.
 * The static inflate and bind methods get an instance through ViewDataBinding for
 * R.layout.sp_main_activity_addaddress, and the subclass SpMainActivityAddaddressBindingImpl maps
 * the view tree and passes the views in. The constructor's parameters follow the field names, not
 * the layout, so that subclass has to pick each view out by its slot.
 */
package com.fd.spice.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fd.spice.android.main.R;
import com.fd.spice.android.main.spicemine.address.SpiceAddressVM;

/**
 * Binding of the page that creates or edits a contact address (layout
 * sp_main_activity_addaddress): one field per view with an id, and the SpiceAddressVM variable
 * addressViewModel.
 */
public abstract class SpMainActivityAddaddressBinding extends ViewDataBinding {
  /**
   * Final and annotated non-null, so each id has to be present in the layout; nothing here checks
   * what is passed.
   */
  @NonNull
  public final TextView areaDetailTitleTV;

  @NonNull
  public final TextView areaTitleTV;

  @NonNull
  public final ImageView clearAddressIV;

  @NonNull
  public final ImageView clearLinkNameIV;

  @NonNull
  public final ImageView clearPhoneIV;

  @NonNull
  public final LinearLayout closePageBtn;

  @NonNull
  public final Button createAddressBtn;

  @NonNull
  public final Switch deftAddressSwitch;

  @NonNull
  public final EditText edtLinkName;

  @NonNull
  public final EditText edtPhone;

  @NonNull
  public final EditText edtProvinceDetail;

  /**
   * The one ConstraintLayout among these views; changing its type in the layout means changing
   * this field and the subclass cast.
   */
  @NonNull
  public final ConstraintLayout fullScreenCL;

  @NonNull
  public final TextView linkNameTitleTV;

  @NonNull
  public final TextView linkPhoneTitleTV;

  @NonNull
  public final TextView provinceTV;

  @NonNull
  public final TextView titleTV;

  /**
   * Null until setAddressViewModel stores one; BR.addressViewModel is the id setVariable matches
   * to reach that setter.
   */
  @Bindable
  protected SpiceAddressVM mAddressViewModel;

  /**
   * The views come in the order of the fields, which the subclass casts its bindings to.
   */
  protected SpMainActivityAddaddressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView areaDetailTitleTV, TextView areaTitleTV,
      ImageView clearAddressIV, ImageView clearLinkNameIV, ImageView clearPhoneIV,
      LinearLayout closePageBtn, Button createAddressBtn, Switch deftAddressSwitch,
      EditText edtLinkName, EditText edtPhone, EditText edtProvinceDetail,
      ConstraintLayout fullScreenCL, TextView linkNameTitleTV, TextView linkPhoneTitleTV,
      TextView provinceTV, TextView titleTV) {
    // The subclass passes 0 local fields, since it observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.areaDetailTitleTV = areaDetailTitleTV;
    this.areaTitleTV = areaTitleTV;
    this.clearAddressIV = clearAddressIV;
    this.clearLinkNameIV = clearLinkNameIV;
    this.clearPhoneIV = clearPhoneIV;
    this.closePageBtn = closePageBtn;
    this.createAddressBtn = createAddressBtn;
    this.deftAddressSwitch = deftAddressSwitch;
    this.edtLinkName = edtLinkName;
    this.edtPhone = edtPhone;
    this.edtProvinceDetail = edtProvinceDetail;
    this.fullScreenCL = fullScreenCL;
    this.linkNameTitleTV = linkNameTitleTV;
    this.linkPhoneTitleTV = linkPhoneTitleTV;
    this.provinceTV = provinceTV;
    this.titleTV = titleTV;
  }

  /**
   * Takes null, which replaces any stored model.
   */
  public abstract void setAddressViewModel(@Nullable SpiceAddressVM addressViewModel);

  /**
   * Returns whatever was last set, or null.
   */
  @Nullable
  public SpiceAddressVM getAddressViewModel() {
    return mAddressViewModel;
  }

  /**
   * Uses the default binding component; set attachToRoot to false when root only supplies layout
   * params.
   */
  @NonNull
  public static SpMainActivityAddaddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.sp_main_activity_addaddress through ViewDataBinding.inflateInternal with the
   * given component.
   */
  @NonNull
  @Deprecated
  public static SpMainActivityAddaddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SpMainActivityAddaddressBinding>inflateInternal(inflater, R.layout.sp_main_activity_addaddress, root, attachToRoot, component);
  }

  /**
   * No parent, so the layout's root-level layout_ attributes have nothing to attach to.
   */
  @NonNull
  public static SpMainActivityAddaddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the one-argument inflate, but with an explicit component.
   */
  @NonNull
  @Deprecated
  public static SpMainActivityAddaddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SpMainActivityAddaddressBinding>inflateInternal(inflater, R.layout.sp_main_activity_addaddress, null, false, component);
  }

  /**
   * For a view already inflated from this layout; pass its root view.
   */
  public static SpMainActivityAddaddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up the binding for this layout's id through ViewDataBinding.bind and casts it.
   */
  @Deprecated
  public static SpMainActivityAddaddressBinding bind(@NonNull View view, @Nullable Object component) {
    return (SpMainActivityAddaddressBinding)bind(component, view, R.layout.sp_main_activity_addaddress);
  }
}
