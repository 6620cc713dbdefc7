/*
 * Declares a typed holder for the sp_main_activity_minesupply layout on top of androidx
 * ViewDataBinding. It holds eight final view references, among them a SlidingTabLayout and a
 * CstViewPager, and one MineSupplyVM variable. Every static inflate and bind factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. The concrete
 * subclass returned fills the view fields through the protected constructor. The view model is
 * written only through the abstract setter and read through the getter, so it is null before the
 * first setter call.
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
import com.fd.spice.android.main.minesupply.MineSupplyVM;
import com.fd.spice.android.main.tablayout.SlidingTabLayout;
import com.fd.spice.android.main.views.mzbannerview.CstViewPager;

public abstract class SpMainActivityMinesupplyBinding extends ViewDataBinding {
  /**
   * All eight view fields are final and set once in the constructor, so references read from them
   * stay valid for the binding's whole life.
   */
  @NonNull
  public final LinearLayout bottomLL;

  @NonNull
  public final LinearLayout closePageBtn;

  @NonNull
  public final TextView createSupplyTV;

  @NonNull
  public final LinearLayout eventLL;

  @NonNull
  public final LinearLayout screenLL;

  @NonNull
  public final TextView skuScreenTV;

  @NonNull
  public final CstViewPager supplyInfoViewpager;

  @NonNull
  public final SlidingTabLayout tabLaySuppply;

  /**
   * Backing field for getMineSupplyVM; only a subclass setter writes it.
   */
  @Bindable
  protected MineSupplyVM mMineSupplyVM;

  /**
   * A subclass must pass its mapped views in this exact order, since position alone decides which
   * field each view fills.
   */
  protected SpMainActivityMinesupplyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bottomLL, LinearLayout closePageBtn,
      TextView createSupplyTV, LinearLayout eventLL, LinearLayout screenLL, TextView skuScreenTV,
      CstViewPager supplyInfoViewpager, SlidingTabLayout tabLaySuppply) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLL = bottomLL;
    this.closePageBtn = closePageBtn;
    this.createSupplyTV = createSupplyTV;
    this.eventLL = eventLL;
    this.screenLL = screenLL;
    this.skuScreenTV = skuScreenTV;
    this.supplyInfoViewpager = supplyInfoViewpager;
    this.tabLaySuppply = tabLaySuppply;
  }

  public abstract void setMineSupplyVM(@Nullable MineSupplyVM mineSupplyVM);

  @Nullable
  public MineSupplyVM getMineSupplyVM() {
    return mMineSupplyVM;
  }

  /**
   * Delegates with DataBindingUtil's default component; the layout is inflated with no parent and
   * not attached, so the caller places getRoot() itself.
   */
  @NonNull
  public static SpMainActivityMinesupplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpMainActivityMinesupplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SpMainActivityMinesupplyBinding>inflateInternal(inflater, R.layout.sp_main_activity_minesupply, null, false, component);
  }

  @NonNull
  public static SpMainActivityMinesupplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpMainActivityMinesupplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SpMainActivityMinesupplyBinding>inflateInternal(inflater, R.layout.sp_main_activity_minesupply, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SpMainActivityMinesupplyBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SpMainActivityMinesupplyBinding)bind(component, view, R.layout.sp_main_activity_minesupply);
  }

  /**
   * Uses the default component, and the cast downstream assumes the view is the root of a tree
   * inflated from this same layout.
   */
  @NonNull
  public static SpMainActivityMinesupplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
