/*
 * Exposes the 24 views of its layout as public final fields next to the certViewModel variable,
 * and provides static ways to inflate that layout or bind a view already showing it. The subclass
 * walks the view tree, casts each found view and passes it to the protected constructor in field
 * order; the fields never change after that. Calls without a component pass DataBindingUtil's
 * default component to the deprecated overloads. Those overloads reach
 * ViewDataBinding.inflateInternal or bind with the layout id.
 */
package com.fd.spice.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fd.spice.android.main.R;
import com.fd.spice.android.main.spiceauth.SpiceAuthViewModel;

/**
 * Binding of the park certification form (layout sp_main_activity_authpark): one field per view
 * with an id, and the SpiceAuthViewModel variable certViewModel.
 */
public abstract class SpMainActivityAuthparkBinding extends ViewDataBinding {
  /**
   * Fields are sorted by name in character order, the order the constructor takes them in, so
   * delThreeParkPhotoIV comes before delfirstParkPhotoIV; keep the two in step when a view is
   * added.
   */
  @NonNull
  public final ImageView addParkPhotoIV;

  /**
   * closePageBtn and commitBtn are TextViews in this layout, while the join page has a
   * LinearLayout and a Button under the same names, so code shared across pages cannot assume one
   * type.
   */
  @NonNull
  public final TextView closePageBtn;

  @NonNull
  public final TextView commitBtn;

  @NonNull
  public final ImageView delFiveParkPhotoIV;

  @NonNull
  public final ImageView delFourParkPhotoIV;

  @NonNull
  public final ImageView delThreeParkPhotoIV;

  @NonNull
  public final ImageView delfirstParkPhotoIV;

  @NonNull
  public final ImageView delsecondParkPhotoIV;

  /**
   * The four EditText fields are the only views here that accept typed input; reading their text
   * is left to callers.
   */
  @NonNull
  public final EditText edtPhoneCode;

  @NonNull
  public final EditText edtShopAreaCode;

  @NonNull
  public final EditText edtShopName;

  @NonNull
  public final EditText edtShopPhone;

  @NonNull
  public final ImageView firstParkPhotoIV;

  @NonNull
  public final ImageView fiveParkPhotoIV;

  @NonNull
  public final ImageView fourParkPhotoIV;

  /**
   * fullScreenCL is the one ConstraintLayout, which is why this class imports the constraintlayout
   * library.
   */
  @NonNull
  public final ConstraintLayout fullScreenCL;

  @NonNull
  public final TextView getCodeTV;

  @NonNull
  public final TextView parkPhotoTitleTV;

  @NonNull
  public final ImageView secondParkPhotoIV;

  @NonNull
  public final TextView shopAreaCodeTitleTV;

  @NonNull
  public final TextView shopNameTitleTV;

  @NonNull
  public final TextView shopPhoneCodeTitleTV;

  @NonNull
  public final TextView shopPhoneTitleTV;

  @NonNull
  public final ImageView threeParkPhotoIV;

  @Bindable
  protected SpiceAuthViewModel mCertViewModel;

  /**
   * The views come in the order of the fields, which the subclass casts its bindings to.
   */
  protected SpMainActivityAuthparkBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView addParkPhotoIV, TextView closePageBtn, TextView commitBtn,
      ImageView delFiveParkPhotoIV, ImageView delFourParkPhotoIV, ImageView delThreeParkPhotoIV,
      ImageView delfirstParkPhotoIV, ImageView delsecondParkPhotoIV, EditText edtPhoneCode,
      EditText edtShopAreaCode, EditText edtShopName, EditText edtShopPhone,
      ImageView firstParkPhotoIV, ImageView fiveParkPhotoIV, ImageView fourParkPhotoIV,
      ConstraintLayout fullScreenCL, TextView getCodeTV, TextView parkPhotoTitleTV,
      ImageView secondParkPhotoIV, TextView shopAreaCodeTitleTV, TextView shopNameTitleTV,
      TextView shopPhoneCodeTitleTV, TextView shopPhoneTitleTV, ImageView threeParkPhotoIV) {
    // Base setup runs before any field is stored; the subclass passes a count of 0, so no field is
    // observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.addParkPhotoIV = addParkPhotoIV;
    this.closePageBtn = closePageBtn;
    this.commitBtn = commitBtn;
    this.delFiveParkPhotoIV = delFiveParkPhotoIV;
    this.delFourParkPhotoIV = delFourParkPhotoIV;
    this.delThreeParkPhotoIV = delThreeParkPhotoIV;
    this.delfirstParkPhotoIV = delfirstParkPhotoIV;
    this.delsecondParkPhotoIV = delsecondParkPhotoIV;
    this.edtPhoneCode = edtPhoneCode;
    this.edtShopAreaCode = edtShopAreaCode;
    this.edtShopName = edtShopName;
    this.edtShopPhone = edtShopPhone;
    this.firstParkPhotoIV = firstParkPhotoIV;
    this.fiveParkPhotoIV = fiveParkPhotoIV;
    this.fourParkPhotoIV = fourParkPhotoIV;
    this.fullScreenCL = fullScreenCL;
    this.getCodeTV = getCodeTV;
    this.parkPhotoTitleTV = parkPhotoTitleTV;
    this.secondParkPhotoIV = secondParkPhotoIV;
    this.shopAreaCodeTitleTV = shopAreaCodeTitleTV;
    this.shopNameTitleTV = shopNameTitleTV;
    this.shopPhoneCodeTitleTV = shopPhoneCodeTitleTV;
    this.shopPhoneTitleTV = shopPhoneTitleTV;
    this.threeParkPhotoIV = threeParkPhotoIV;
  }

  /**
   * The shown subclass only stores the model.
   */
  public abstract void setCertViewModel(@Nullable SpiceAuthViewModel certViewModel);

  @Nullable
  public SpiceAuthViewModel getCertViewModel() {
    return mCertViewModel;
  }

  /**
   * Default-component form of the four-argument inflate; attachToRoot true adds the new views to
   * root.
   */
  @NonNull
  public static SpMainActivityAuthparkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpMainActivityAuthparkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates sp_main_activity_authpark and returns the binding made for it.
    return ViewDataBinding.<SpMainActivityAuthparkBinding>inflateInternal(inflater, R.layout.sp_main_activity_authpark, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static SpMainActivityAuthparkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpMainActivityAuthparkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SpMainActivityAuthparkBinding>inflateInternal(inflater, R.layout.sp_main_activity_authpark, null, false, component);
  }

  /**
   * Binds a view that already shows this layout rather than inflating one.
   */
  public static SpMainActivityAuthparkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SpMainActivityAuthparkBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is to this abstract type; the object returned is the concrete subclass.
    return (SpMainActivityAuthparkBinding)bind(component, view, R.layout.sp_main_activity_authpark);
  }
}
