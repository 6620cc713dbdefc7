/*
 * Exposes the ten views of the sp_main_activity_certcenter layout as typed final fields and
 * carries a SpiceAuthViewModel for that layout. The entry points are static factories. The inflate
 * forms create the view tree from the layout resource, and the bind forms wrap a tree that already
 * exists; in both cases ViewDataBinding returns the binding built for that tree. The view model is
 * set through setCertViewModel and read back through getCertViewModel.
 */
package com.fd.spice.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fd.spice.android.main.spiceauth.SpiceAuthViewModel;

public abstract class SpMainActivityCertcenterBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout closePageBtn;

  @NonNull
  public final Button companyCertBtn;

  @NonNull
  public final LinearLayout companyCertLL;

  @NonNull
  public final TextView companyCertStatusTV;

  @NonNull
  public final Button userCertBtn;

  @NonNull
  public final LinearLayout userCertLL;

  @NonNull
  public final TextView userCertStatusTV;

  @NonNull
  public final Button yuanquCertBtn;

  @NonNull
  public final LinearLayout yuanquCertLL;

  @NonNull
  public final TextView yuanquCertStatusTV;

  /**
   * Holds whatever setCertViewModel last received; null before the first call.
   */
  @Bindable
  protected SpiceAuthViewModel mCertViewModel;

  protected SpMainActivityCertcenterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout closePageBtn, Button companyCertBtn,
      LinearLayout companyCertLL, TextView companyCertStatusTV, Button userCertBtn,
      LinearLayout userCertLL, TextView userCertStatusTV, Button yuanquCertBtn,
      LinearLayout yuanquCertLL, TextView yuanquCertStatusTV) {
    // Each view is assigned once after this call; since the fields are final, a binding never
    // switches to other views.
    super(_bindingComponent, _root, _localFieldCount);
    this.closePageBtn = closePageBtn;
    this.companyCertBtn = companyCertBtn;
    this.companyCertLL = companyCertLL;
    this.companyCertStatusTV = companyCertStatusTV;
    this.userCertBtn = userCertBtn;
    this.userCertLL = userCertLL;
    this.userCertStatusTV = userCertStatusTV;
    this.yuanquCertBtn = yuanquCertBtn;
    this.yuanquCertLL = yuanquCertLL;
    this.yuanquCertStatusTV = yuanquCertStatusTV;
  }

  /**
   * The subclass assigns the field without scheduling a rebind; null is accepted.
   */
  public abstract void setCertViewModel(@Nullable SpiceAuthViewModel certViewModel);

  @Nullable
  public SpiceAuthViewModel getCertViewModel() {
    return mCertViewModel;
  }

  @NonNull
  public static SpMainActivityCertcenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for the component-taking form with the default component, so no parent is used and
    // nothing is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, com.fd.spice.android.main.R.layout.sp_main_activity_certcenter, root, attachToRoot, component)
   */
  @Deprecated
  @NonNull
  public static SpMainActivityCertcenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null as parent and false for attachToRoot leaves the root detached, and without a
    // parent the inflater drops its XML layout params.
    return ViewDataBinding.<SpMainActivityCertcenterBinding>inflateInternal(inflater, com.fd.spice.android.main.R.layout.sp_main_activity_certcenter, null, false, component);
  }

  @NonNull
  public static SpMainActivityCertcenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the caller's parent and attach choice through unchanged, adding only the default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, com.fd.spice.android.main.R.layout.sp_main_activity_certcenter, root, attachToRoot, component)
   */
  @Deprecated
  @NonNull
  public static SpMainActivityCertcenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SpMainActivityCertcenterBinding>inflateInternal(inflater, com.fd.spice.android.main.R.layout.sp_main_activity_certcenter, root, attachToRoot, component);
  }

  @NonNull
  public static SpMainActivityCertcenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  @NonNull
  public static SpMainActivityCertcenterBinding bind(@NonNull View view, @Nullable Object component) {
    // The returned binding is cast to this type, so this holds only for a view inflated from this
    // layout.
    return (SpMainActivityCertcenterBinding)bind(component, view, com.fd.spice.android.main.R.layout.sp_main_activity_certcenter);
  }
}
