/*
 * Holds typed references to the id-bearing views of the sp_main_activity_authcompany layout, plus
 * one bindable SpiceAuthViewModel slot. Static factories either inflate that layout or attach to a
 * tree that is already inflated. Each factory overload without a component argument fills in
 * DataBindingUtil's default component and forwards to the overload that takes one, which hands the
 * layout id to ViewDataBinding. The view fields are assigned once in the constructor and are
 * final, so callers can read them at any time after a factory returns. This class only stores and
 * returns the view model, and leaves storing it to the subclass's setter.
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

import com.fd.spice.android.main.R;
import com.fd.spice.android.main.spiceauth.SpiceAuthViewModel;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Abstract so that the concrete subclass decides how the view model is kept and how bindings run;
 * callers get instances through the static inflate and bind methods below.
 */
public abstract class SpMainActivityAuthcompanyBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout authCompanyLL;

  @NonNull
  public final LinearLayout bottomCommitLL;

  @NonNull
  public final LinearLayout closePageBtn;

  @NonNull
  public final Button commitBtn;

  @NonNull
  public final ShapeableImageView companyCertIV;

  @NonNull
  public final LinearLayout companyCertPNGLL;

  @NonNull
  public final TextView companyCertPngTitleTV;

  @NonNull
  public final ShapeableImageView companyConfirmIV;

  @NonNull
  public final LinearLayout companyConfirmPNGLL;

  @NonNull
  public final TextView companyConfirmPngTitleTV;

  @NonNull
  public final TextView companyPersonIDCardTitleTV;

  @NonNull
  public final ImageView delCompanyCertIV;

  @NonNull
  public final ImageView delCompanyConfirmIV;

  @NonNull
  public final TextView descFirstTV;

  @NonNull
  public final TextView descFourTV;

  @NonNull
  public final TextView descSecondTV;

  @NonNull
  public final TextView descThreeTV;

  @NonNull
  public final EditText edtCompanyCode;

  @NonNull
  public final EditText edtCompanyName;

  @NonNull
  public final EditText edtCompanyPersonIDCard;

  @NonNull
  public final EditText edtCompanyPersonName;

  @NonNull
  public final ConstraintLayout fullScreenCL;

  @NonNull
  public final TextView idCompanyCodeTitleTV;

  @NonNull
  public final TextView lookCompanyCertTV;

  @NonNull
  public final TextView lookCompanyComfirmTV;

  @NonNull
  public final TextView promptCompanyCodeTV;

  @NonNull
  public final TextView promptCompanyPersonIDCardTV;

  @NonNull
  public final TextView realCompanyTitleTV;

  @NonNull
  public final TextView realNameLengcyTitleTV;

  @NonNull
  public final TextView titleTV;

  @Bindable
  protected SpiceAuthViewModel mCertViewModel;

  /**
   * The view arguments arrive in alphabetical order of field name, not in layout order, so a
   * subclass must pass each found view in exactly this order; swapping two views of the same type
   * still compiles but wires the wrong view to the field. _localFieldCount is forwarded unchanged
   * to ViewDataBinding.
   */
  protected SpMainActivityAuthcompanyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout authCompanyLL, LinearLayout bottomCommitLL,
      LinearLayout closePageBtn, Button commitBtn, ShapeableImageView companyCertIV,
      LinearLayout companyCertPNGLL, TextView companyCertPngTitleTV,
      ShapeableImageView companyConfirmIV, LinearLayout companyConfirmPNGLL,
      TextView companyConfirmPngTitleTV, TextView companyPersonIDCardTitleTV,
      ImageView delCompanyCertIV, ImageView delCompanyConfirmIV, TextView descFirstTV,
      TextView descFourTV, TextView descSecondTV, TextView descThreeTV, EditText edtCompanyCode,
      EditText edtCompanyName, EditText edtCompanyPersonIDCard, EditText edtCompanyPersonName,
      ConstraintLayout fullScreenCL, TextView idCompanyCodeTitleTV, TextView lookCompanyCertTV,
      TextView lookCompanyComfirmTV, TextView promptCompanyCodeTV,
      TextView promptCompanyPersonIDCardTV, TextView realCompanyTitleTV,
      TextView realNameLengcyTitleTV, TextView titleTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authCompanyLL = authCompanyLL;
    this.bottomCommitLL = bottomCommitLL;
    this.closePageBtn = closePageBtn;
    this.commitBtn = commitBtn;
    this.companyCertIV = companyCertIV;
    this.companyCertPNGLL = companyCertPNGLL;
    this.companyCertPngTitleTV = companyCertPngTitleTV;
    this.companyConfirmIV = companyConfirmIV;
    this.companyConfirmPNGLL = companyConfirmPNGLL;
    this.companyConfirmPngTitleTV = companyConfirmPngTitleTV;
    this.companyPersonIDCardTitleTV = companyPersonIDCardTitleTV;
    this.delCompanyCertIV = delCompanyCertIV;
    this.delCompanyConfirmIV = delCompanyConfirmIV;
    this.descFirstTV = descFirstTV;
    this.descFourTV = descFourTV;
    this.descSecondTV = descSecondTV;
    this.descThreeTV = descThreeTV;
    this.edtCompanyCode = edtCompanyCode;
    this.edtCompanyName = edtCompanyName;
    this.edtCompanyPersonIDCard = edtCompanyPersonIDCard;
    this.edtCompanyPersonName = edtCompanyPersonName;
    this.fullScreenCL = fullScreenCL;
    this.idCompanyCodeTitleTV = idCompanyCodeTitleTV;
    this.lookCompanyCertTV = lookCompanyCertTV;
    this.lookCompanyComfirmTV = lookCompanyComfirmTV;
    this.promptCompanyCodeTV = promptCompanyCodeTV;
    this.promptCompanyPersonIDCardTV = promptCompanyPersonIDCardTV;
    this.realCompanyTitleTV = realCompanyTitleTV;
    this.realNameLengcyTitleTV = realNameLengcyTitleTV;
    this.titleTV = titleTV;
  }

  /**
   * Null is accepted; whether setting a value triggers a rebind is up to the subclass.
   */
  public abstract void setCertViewModel(@Nullable SpiceAuthViewModel certViewModel);

  @Nullable
  public SpiceAuthViewModel getCertViewModel() {
    return mCertViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the inflated view is not
   * added to it; with true, the inflated view becomes a child of root.
   */
  @NonNull
  public static SpMainActivityAuthcompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpMainActivityAuthcompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id through DataBindingUtil with the given component and
    // casts the resulting binding to this type.
    return ViewDataBinding.<SpMainActivityAuthcompanyBinding>inflateInternal(inflater, R.layout.sp_main_activity_authcompany, root, attachToRoot, component);
  }

  @NonNull
  public static SpMainActivityAuthcompanyBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and attachToRoot false, so the caller must add the root view
    // itself, for example with setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpMainActivityAuthcompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SpMainActivityAuthcompanyBinding>inflateInternal(inflater, R.layout.sp_main_activity_authcompany, null, false, component);
  }

  /**
   * The view must be the root of an inflated sp_main_activity_authcompany layout, since the
   * binding is resolved by that layout id.
   */
  public static SpMainActivityAuthcompanyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SpMainActivityAuthcompanyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding resolved for this layout id is of this type.
    return (SpMainActivityAuthcompanyBinding)bind(component, view, R.layout.sp_main_activity_authcompany);
  }
}
