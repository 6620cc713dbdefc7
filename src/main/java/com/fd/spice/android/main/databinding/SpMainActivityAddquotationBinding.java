/*
 * Holds typed references to the views of the sp_main_activity_addquotation layout, together with a
 * bindable PurchaseInfoVM variable, and offers static inflate and bind factories for that layout.
 * Every factory passes through to ViewDataBinding, which inflates or maps the layout and returns
 * the concrete binding whose constructor fills these fields. The variable is written only through
 * the abstract setter that the concrete subclass supplies, and the getter reads it back.
 */
package com.fd.spice.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.fd.spice.android.main.purchaseinfo.PurchaseInfoVM;

/**
 * Abstract so that the concrete subclass can locate the view references and implement the variable
 * setter, while callers type against this class.
 */
public abstract class SpMainActivityAddquotationBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout closePageBtn;

  @NonNull
  public final EditText edtAllPrice;

  @NonNull
  public final EditText edtLinkName;

  @NonNull
  public final EditText edtMaxPrice;

  @NonNull
  public final EditText edtMinPrice;

  @NonNull
  public final EditText edtPhone;

  @NonNull
  public final ConstraintLayout fullScreenCL;

  @NonNull
  public final LinearLayout linkInfoLL;

  @NonNull
  public final TextView linkManTitleTV;

  @NonNull
  public final TextView linkTitleInfoTV;

  @NonNull
  public final TextView orgProducerTitleTV;

  @NonNull
  public final TextView orgiProducerTV;

  @NonNull
  public final TextView phoneTitleTV;

  @NonNull
  public final TextView priceAllFlagTV;

  @NonNull
  public final LinearLayout priceLL;

  @NonNull
  public final TextView priceMaxFlagTV;

  @NonNull
  public final TextView priceMinFlagTV;

  @NonNull
  public final LinearLayout priceOneInfoLL;

  @NonNull
  public final ImageView priceOneSelIV;

  @NonNull
  public final TextView priceOneTV;

  @NonNull
  public final LinearLayout priceRangeInfoLL;

  @NonNull
  public final ImageView priceRangeSelIV;

  @NonNull
  public final TextView priceRangeTV;

  @NonNull
  public final TextView priceTitleTV;

  @NonNull
  public final LinearLayout quotationLL;

  @NonNull
  public final TextView quotationTV;

  @NonNull
  public final TextView quotationTitleInfoTV;

  @NonNull
  public final TextView titleTV;

  /**
   * Backing field for the purchaseViewModel binding variable; it stays null until the setter or
   * setVariable stores a value, and the getter returns it as is.
   */
  @Bindable
  protected PurchaseInfoVM mPurchaseViewModel;

  /**
   * Stores each view that the subclass has already located in its final field. The arguments are
   * positional and many share a type, so the subclass's super call must follow this parameter
   * order exactly. _localFieldCount goes to ViewDataBinding to size its tracking of observable
   * fields.
   */
  protected SpMainActivityAddquotationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout closePageBtn, EditText edtAllPrice, EditText edtLinkName, EditText edtMaxPrice,
      EditText edtMinPrice, EditText edtPhone, ConstraintLayout fullScreenCL, LinearLayout linkInfoLL,
      TextView linkManTitleTV, TextView linkTitleInfoTV, TextView orgProducerTitleTV, TextView orgiProducerTV,
      TextView phoneTitleTV, TextView priceAllFlagTV, LinearLayout priceLL, TextView priceMaxFlagTV,
      TextView priceMinFlagTV, LinearLayout priceOneInfoLL, ImageView priceOneSelIV, TextView priceOneTV,
      LinearLayout priceRangeInfoLL, ImageView priceRangeSelIV, TextView priceRangeTV, TextView priceTitleTV,
      LinearLayout quotationLL, TextView quotationTV, TextView quotationTitleInfoTV, TextView titleTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closePageBtn = closePageBtn;
    this.edtAllPrice = edtAllPrice;
    this.edtLinkName = edtLinkName;
    this.edtMaxPrice = edtMaxPrice;
    this.edtMinPrice = edtMinPrice;
    this.edtPhone = edtPhone;
    this.fullScreenCL = fullScreenCL;
    this.linkInfoLL = linkInfoLL;
    this.linkManTitleTV = linkManTitleTV;
    this.linkTitleInfoTV = linkTitleInfoTV;
    this.orgProducerTitleTV = orgProducerTitleTV;
    this.orgiProducerTV = orgiProducerTV;
    this.phoneTitleTV = phoneTitleTV;
    this.priceAllFlagTV = priceAllFlagTV;
    this.priceLL = priceLL;
    this.priceMaxFlagTV = priceMaxFlagTV;
    this.priceMinFlagTV = priceMinFlagTV;
    this.priceOneInfoLL = priceOneInfoLL;
    this.priceOneSelIV = priceOneSelIV;
    this.priceOneTV = priceOneTV;
    this.priceRangeInfoLL = priceRangeInfoLL;
    this.priceRangeSelIV = priceRangeSelIV;
    this.priceRangeTV = priceRangeTV;
    this.priceTitleTV = priceTitleTV;
    this.quotationLL = quotationLL;
    this.quotationTV = quotationTV;
    this.quotationTitleInfoTV = quotationTitleInfoTV;
    this.titleTV = titleTV;
  }

  /**
   * Implemented by the concrete subclass, which stores the value in mPurchaseViewModel.
   */
  public abstract void setPurchaseViewModel(@Nullable PurchaseInfoVM purchaseViewModel);

  @Nullable
  public PurchaseInfoVM getPurchaseViewModel() {
    return mPurchaseViewModel;
  }

  /**
   * Fills in the default binding component so callers need not pass one. root and attachToRoot
   * follow LayoutInflater, so with attachToRoot false the root only supplies layout parameters.
   */
  @NonNull
  public static SpMainActivityAddquotationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpMainActivityAddquotationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout resource and returns its binding; the type argument fixes the returned
    // binding type.
    return ViewDataBinding.<SpMainActivityAddquotationBinding>inflateInternal(inflater, R.layout.sp_main_activity_addquotation, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the layout's root parameters are not resolved
   * against any container.
   */
  @NonNull
  public static SpMainActivityAddquotationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpMainActivityAddquotationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SpMainActivityAddquotationBinding>inflateInternal(inflater, R.layout.sp_main_activity_addquotation, null, false, component);
  }

  /**
   * Wraps an existing view tree inflated from this same layout, using the default component.
   */
  public static SpMainActivityAddquotationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SpMainActivityAddquotationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Asks ViewDataBinding for the binding of this view under this layout id and narrows the
    // result to this class.
    return (SpMainActivityAddquotationBinding)bind(component, view, R.layout.sp_main_activity_addquotation);
  }
}
