/*
 * Binds the sp_main_activity_companymanager layout to a close button, a CstViewPager and a
 * SlidingTabLayout, and holds a CompanyManagerVM for it. The static inflate and bind methods are
 * the entry points. The overloads without a component fill in DataBindingUtil's default component
 * and pass everything else through, so the inflate forms differ only in whether a parent is used
 * and whether the root is attached.
 */
package com.fd.spice.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fd.spice.android.main.companymanager.CompanyManagerVM;
import com.fd.spice.android.main.tablayout.SlidingTabLayout;
import com.fd.spice.android.main.views.mzbannerview.CstViewPager;

public abstract class SpMainActivityCompanymanagerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout closePageBtn;

  @NonNull
  public final CstViewPager companyInfoViewpager;

  @NonNull
  public final SlidingTabLayout tabLayCompanyManager;

  /**
   * Null until setCompannyManagerViewModel stores a model; getCompannyManagerViewModel returns it
   * as is.
   */
  @Bindable
  protected CompanyManagerVM mCompannyManagerViewModel;

  protected SpMainActivityCompanymanagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout closePageBtn, CstViewPager companyInfoViewpager,
      SlidingTabLayout tabLayCompanyManager) {
    // The three views are assigned once after this call and never reassigned, as the fields are
    // final.
    super(_bindingComponent, _root, _localFieldCount);
    this.closePageBtn = closePageBtn;
    this.companyInfoViewpager = companyInfoViewpager;
    this.tabLayCompanyManager = tabLayCompanyManager;
  }

  public abstract void setCompannyManagerViewModel(@Nullable CompanyManagerVM compannyManagerViewModel);

  @Nullable
  public CompanyManagerVM getCompannyManagerViewModel() {
    return mCompannyManagerViewModel;
  }

  @NonNull
  public static SpMainActivityCompanymanagerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used and the root is not attached to anything.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, com.fd.spice.android.main.R.layout.sp_main_activity_companymanager, root, attachToRoot, component)
   */
  @Deprecated
  @NonNull
  public static SpMainActivityCompanymanagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the inflater ignores the root's XML layout params, so the caller sets
    // them when adding the root.
    return ViewDataBinding.<SpMainActivityCompanymanagerBinding>inflateInternal(inflater, com.fd.spice.android.main.R.layout.sp_main_activity_companymanager, null, false, component);
  }

  @NonNull
  public static SpMainActivityCompanymanagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, com.fd.spice.android.main.R.layout.sp_main_activity_companymanager, root, attachToRoot, component)
   */
  @Deprecated
  @NonNull
  public static SpMainActivityCompanymanagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the root view to the given parent before the binding is returned.
    return ViewDataBinding.<SpMainActivityCompanymanagerBinding>inflateInternal(inflater, com.fd.spice.android.main.R.layout.sp_main_activity_companymanager, root, attachToRoot, component);
  }

  @NonNull
  public static SpMainActivityCompanymanagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  @NonNull
  public static SpMainActivityCompanymanagerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from this layout, because the returned binding is cast to this type.
    return (SpMainActivityCompanymanagerBinding)bind(component, view, com.fd.spice.android.main.R.layout.sp_main_activity_companymanager);
  }
}
