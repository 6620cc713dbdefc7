/*
 * Declares the exchange-link screen's typed view fields and the static factories that produce its
 * binding. Every inflate overload ends in ViewDataBinding.inflateInternal with the
 * sp_main_activity_supplyexchangelink layout. Every bind overload ends in the base bind with that
 * same layout id. The overloads that take no component pass DataBindingUtil.getDefaultComponent().
 * A subclass hands the views in through the protected constructor and implements
 * setSupplyViewModel, and getSupplyViewModel returns whatever that setter stored.
 */
package com.fd.spice.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fd.spice.android.main.R;
import com.fd.spice.android.main.supplyinfo.SKUSupplyDetailVM;
import com.fd.spice.android.main.views.mzbannerview.CstViewPager;

public abstract class SpMainActivitySupplyexchangelinkBinding extends ViewDataBinding {
  @NonNull
  public final View agreeEventLineView;

  @NonNull
  public final LinearLayout agreeExchangeEventLL;

  @NonNull
  public final TextView agreeExchangeTV;

  @NonNull
  public final View allEventLineView;

  @NonNull
  public final LinearLayout allExchangeEventLL;

  @NonNull
  public final TextView allExchangeTV;

  @NonNull
  public final View allWaitLineView;

  @NonNull
  public final LinearLayout closePageBtn;

  @NonNull
  public final LinearLayout eventLL;

  @NonNull
  public final CstViewPager exchangeLinkInfoViewpager;

  @NonNull
  public final LinearLayout waitExchangeEventLL;

  @NonNull
  public final TextView waitExchangeTV;

  /**
   * The subclass writes this field; it stays null until a view model is set.
   */
  @Bindable
  protected SKUSupplyDetailVM mSupplyViewModel;

  /**
   * Each view is stored exactly as passed. Several parameters share the types View, LinearLayout
   * or TextView, so the caller's argument order alone decides which view lands in which field.
   */
  protected SpMainActivitySupplyexchangelinkBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View agreeEventLineView, LinearLayout agreeExchangeEventLL,
      TextView agreeExchangeTV, View allEventLineView, LinearLayout allExchangeEventLL,
      TextView allExchangeTV, View allWaitLineView, LinearLayout closePageBtn,
      LinearLayout eventLL, CstViewPager exchangeLinkInfoViewpager, LinearLayout waitExchangeEventLL,
      TextView waitExchangeTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreeEventLineView = agreeEventLineView;
    this.agreeExchangeEventLL = agreeExchangeEventLL;
    this.agreeExchangeTV = agreeExchangeTV;
    this.allEventLineView = allEventLineView;
    this.allExchangeEventLL = allExchangeEventLL;
    this.allExchangeTV = allExchangeTV;
    this.allWaitLineView = allWaitLineView;
    this.closePageBtn = closePageBtn;
    this.eventLL = eventLL;
    this.exchangeLinkInfoViewpager = exchangeLinkInfoViewpager;
    this.waitExchangeEventLL = waitExchangeEventLL;
    this.waitExchangeTV = waitExchangeTV;
  }

  /**
   * Implemented by the subclass, which decides whether setting the model triggers a rebind.
   */
  public abstract void setSupplyViewModel(@Nullable SKUSupplyDetailVM supplyViewModel);

  @Nullable
  public SKUSupplyDetailVM getSupplyViewModel() {
    return mSupplyViewModel;
  }

  /**
   * attachToRoot decides whether the inflated view is added to root or only uses root for its
   * layout parameters.
   */
  @NonNull
  public static SpMainActivitySupplyexchangelinkBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpMainActivitySupplyexchangelinkBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SpMainActivitySupplyexchangelinkBinding>inflateInternal(inflater, R.layout.sp_main_activity_supplyexchangelink, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and never attaches, so the caller must add the returned root view to a
   * container itself.
   */
  @NonNull
  public static SpMainActivitySupplyexchangelinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpMainActivitySupplyexchangelinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SpMainActivitySupplyexchangelinkBinding>inflateInternal(inflater, R.layout.sp_main_activity_supplyexchangelink, null, false, component);
  }

  /**
   * The view must be the root of this layout, or the base bind cannot map it to this binding type.
   */
  public static SpMainActivitySupplyexchangelinkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SpMainActivitySupplyexchangelinkBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns the general binding type, so the result is cast to this layout's
    // binding.
    return (SpMainActivitySupplyexchangelinkBinding)bind(component, view, R.layout.sp_main_activity_supplyexchangelink);
  }
}
