/*
 * Exposes the contacts layout's close button, view pager, screen container and sliding tab layout
 * as typed final fields, plus one UserLinkmanVM variable. inflate builds the layout and bind wraps
 * an existing root, both through ViewDataBinding, which creates the concrete subclass; that
 * subclass passes the views to the protected constructor in field order. setLinkmanViewModel is
 * left to the subclass, and getLinkmanViewModel returns the stored value, or null before one is
 * set.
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
import androidx.viewpager.widget.ViewPager;

import com.fd.spice.android.main.R;
import com.fd.spice.android.main.spicemine.contactlinkman.UserLinkmanVM;
import com.fd.spice.android.main.tablayout.SlidingTabLayout;

/**
 * Binding of the contacts page (layout sp_main_activity_mineuserlinkman): one field per view with
 * an id, and the UserLinkmanVM variable linkmanViewModel.
 */
public abstract class SpMainActivityMineuserlinkmanBinding extends ViewDataBinding {
  @NonNull
  public final TextView closePageBtn;

  @NonNull
  public final ViewPager linkmanInfoViewpager;

  @NonNull
  public final LinearLayout screenLL;

  @NonNull
  public final SlidingTabLayout tabLayLinkman;

  @Bindable
  protected UserLinkmanVM mLinkmanViewModel;

  /**
   * The views come in the order of the fields, which the subclass casts its bindings to.
   */
  protected SpMainActivityMineuserlinkmanBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView closePageBtn, ViewPager linkmanInfoViewpager,
      LinearLayout screenLL, SlidingTabLayout tabLayLinkman) {
    // The base class keeps the binding component and root, and uses _localFieldCount to size its
    // observer slots.
    super(_bindingComponent, _root, _localFieldCount);
    this.closePageBtn = closePageBtn;
    this.linkmanInfoViewpager = linkmanInfoViewpager;
    this.screenLL = screenLL;
    this.tabLayLinkman = tabLayLinkman;
  }

  public abstract void setLinkmanViewModel(@Nullable UserLinkmanVM linkmanViewModel);

  @Nullable
  public UserLinkmanVM getLinkmanViewModel() {
    return mLinkmanViewModel;
  }

  @NonNull
  public static SpMainActivityMineuserlinkmanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component from DataBindingUtil, null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpMainActivityMineuserlinkmanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.sp_main_activity_mineuserlinkman and returns its binding; root only
    // receives the view when attachToRoot is true.
    return ViewDataBinding.<SpMainActivityMineuserlinkmanBinding>inflateInternal(inflater, R.layout.sp_main_activity_mineuserlinkman, root, attachToRoot, component);
  }

  @NonNull
  public static SpMainActivityMineuserlinkmanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view is not attached and gets no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpMainActivityMineuserlinkmanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SpMainActivityMineuserlinkmanBinding>inflateInternal(inflater, R.layout.sp_main_activity_mineuserlinkman, null, false, component);
  }

  public static SpMainActivityMineuserlinkmanBinding bind(@NonNull View view) {
    // view must be the root of an inflated sp_main_activity_mineuserlinkman layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SpMainActivityMineuserlinkmanBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the general binding returned for this layout id to this type.
    return (SpMainActivityMineuserlinkmanBinding)bind(component, view, R.layout.sp_main_activity_mineuserlinkman);
  }
}
