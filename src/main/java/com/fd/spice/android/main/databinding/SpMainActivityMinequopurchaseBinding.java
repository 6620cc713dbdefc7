/*
 * Declares a typed holder for the sp_main_activity_minequopurchase layout on top of androidx
 * ViewDataBinding. It holds seven final view references, among them a SlidingTabLayout and a
 * CstViewPager, and one MinePurchaseVM variable. The static inflate and bind factories all end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id, and the concrete
 * subclass returned fills the fields through the protected constructor. The view model is null
 * until the abstract setter stores one.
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
import com.fd.spice.android.main.minepurchase.MinePurchaseVM;
import com.fd.spice.android.main.tablayout.SlidingTabLayout;
import com.fd.spice.android.main.views.mzbannerview.CstViewPager;

public abstract class SpMainActivityMinequopurchaseBinding extends ViewDataBinding {
  /**
   * Every view field is final and set once in the constructor, so references taken from this
   * binding stay valid for its whole life.
   */
  @NonNull
  public final LinearLayout closePageBtn;

  @NonNull
  public final TextView createPurchaseTV;

  @NonNull
  public final LinearLayout eventLL;

  @NonNull
  public final CstViewPager purchaseInfoViewpager;

  @NonNull
  public final LinearLayout screenLL;

  @NonNull
  public final TextView skuScreenTV;

  @NonNull
  public final SlidingTabLayout tabLayPurchase;

  /**
   * Backing field for getMinePurchaseVM; only a subclass setter writes it.
   */
  @Bindable
  protected MinePurchaseVM mMinePurchaseVM;

  /**
   * A subclass must pass its mapped views in this parameter order, because the order alone decides
   * which view ends up in which field.
   */
  protected SpMainActivityMinequopurchaseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout closePageBtn, TextView createPurchaseTV,
      LinearLayout eventLL, CstViewPager purchaseInfoViewpager, LinearLayout screenLL,
      TextView skuScreenTV, SlidingTabLayout tabLayPurchase) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closePageBtn = closePageBtn;
    this.createPurchaseTV = createPurchaseTV;
    this.eventLL = eventLL;
    this.purchaseInfoViewpager = purchaseInfoViewpager;
    this.screenLL = screenLL;
    this.skuScreenTV = skuScreenTV;
    this.tabLayPurchase = tabLayPurchase;
  }

  public abstract void setMinePurchaseVM(@Nullable MinePurchaseVM minePurchaseVM);

  @Nullable
  public MinePurchaseVM getMinePurchaseVM() {
    return mMinePurchaseVM;
  }

  /**
   * Delegates with DataBindingUtil's default component and inflates with no parent and no
   * attachment, so the caller has to place getRoot() into a view hierarchy.
   */
  @NonNull
  public static SpMainActivityMinequopurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpMainActivityMinequopurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SpMainActivityMinequopurchaseBinding>inflateInternal(inflater, R.layout.sp_main_activity_minequopurchase, null, false, component);
  }

  @NonNull
  public static SpMainActivityMinequopurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpMainActivityMinequopurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SpMainActivityMinequopurchaseBinding>inflateInternal(inflater, R.layout.sp_main_activity_minequopurchase, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SpMainActivityMinequopurchaseBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SpMainActivityMinequopurchaseBinding)bind(component, view, R.layout.sp_main_activity_minequopurchase);
  }

  /**
   * Reuses the default component; the cast in the overload it calls assumes the view is the root
   * of a tree inflated from this same layout.
   */
  @NonNull
  public static SpMainActivityMinequopurchaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
