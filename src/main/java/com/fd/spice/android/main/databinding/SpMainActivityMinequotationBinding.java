/*
 * Declares a typed holder for the sp_main_activity_minequotation layout on top of androidx
 * ViewDataBinding. It holds six final view references, including a SlidingTabLayout and a
 * CstViewPager, and one QuotationVM variable. Instances come only from the static inflate and bind
 * factories, which end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout
 * id. The concrete subclass they return fills the fields through the protected constructor. The
 * view model is read through the getter and is null until the abstract setter stores one.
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
import com.fd.spice.android.main.spicemine.quotation.QuotationVM;
import com.fd.spice.android.main.tablayout.SlidingTabLayout;
import com.fd.spice.android.main.views.mzbannerview.CstViewPager;

public abstract class SpMainActivityMinequotationBinding extends ViewDataBinding {
  /**
   * The six view fields are final and assigned once in the constructor, so they keep pointing at
   * the same views.
   */
  @NonNull
  public final LinearLayout closePageBtn;

  @NonNull
  public final LinearLayout eventLL;

  @NonNull
  public final CstViewPager quotationInfoViewpager;

  @NonNull
  public final LinearLayout screenLL;

  @NonNull
  public final TextView skuScreenTV;

  @NonNull
  public final SlidingTabLayout tabLayQuotation;

  /**
   * Backing field for getQuotationViewModel, written only by the subclass setter.
   */
  @Bindable
  protected QuotationVM mQuotationViewModel;

  /**
   * The parameter order here is the contract with the subclass, which must pass its mapped views
   * in exactly this order or fields get the wrong views.
   */
  protected SpMainActivityMinequotationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout closePageBtn, LinearLayout eventLL,
      CstViewPager quotationInfoViewpager, LinearLayout screenLL, TextView skuScreenTV,
      SlidingTabLayout tabLayQuotation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closePageBtn = closePageBtn;
    this.eventLL = eventLL;
    this.quotationInfoViewpager = quotationInfoViewpager;
    this.screenLL = screenLL;
    this.skuScreenTV = skuScreenTV;
    this.tabLayQuotation = tabLayQuotation;
  }

  public abstract void setQuotationViewModel(@Nullable QuotationVM quotationViewModel);

  @Nullable
  public QuotationVM getQuotationViewModel() {
    return mQuotationViewModel;
  }

  /**
   * Adds DataBindingUtil's default component and inflates with no parent and no attachment, so the
   * caller must attach getRoot() itself.
   */
  @NonNull
  public static SpMainActivityMinequotationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpMainActivityMinequotationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SpMainActivityMinequotationBinding>inflateInternal(inflater, R.layout.sp_main_activity_minequotation, null, false, component);
  }

  @NonNull
  public static SpMainActivityMinequotationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpMainActivityMinequotationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SpMainActivityMinequotationBinding>inflateInternal(inflater, R.layout.sp_main_activity_minequotation, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SpMainActivityMinequotationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SpMainActivityMinequotationBinding)bind(component, view, R.layout.sp_main_activity_minequotation);
  }

  /**
   * Uses the default component; the cast downstream assumes the view is the root of a tree
   * inflated from this layout.
   */
  @NonNull
  public static SpMainActivityMinequotationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
