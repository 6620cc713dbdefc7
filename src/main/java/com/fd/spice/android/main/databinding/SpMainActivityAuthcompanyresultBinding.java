/*
 * Typed handle on the sp_main_activity_authcompanyresult layout. It keeps final references to 21
 * views, named as a status area plus several head/content TextView pairs, and a bindable
 * SpiceAuthViewModel slot. The static inflate and bind overloads fill in DataBindingUtil's default
 * component when none is given and hand this layout's id to ViewDataBinding, which builds the
 * concrete binding. The view references are fixed after construction, and writing text or images
 * into those views is left to callers or the subclass.
 */
package com.fd.spice.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fd.spice.android.main.R;
import com.fd.spice.android.main.spiceauth.SpiceAuthViewModel;

/**
 * Abstract; instances come from the inflate and bind factories, which return a concrete subclass
 * cast to this type.
 */
public abstract class SpMainActivityAuthcompanyresultBinding extends ViewDataBinding {
  @NonNull
  public final TextView authResultDetailTV;

  @NonNull
  public final LinearLayout authResultInfoLL;

  @NonNull
  public final TextView authResultTV;

  @NonNull
  public final ImageView authStatusIV;

  @NonNull
  public final LinearLayout closePageBtn;

  @NonNull
  public final TextView codeContentTV;

  @NonNull
  public final TextView codeHeadTV;

  @NonNull
  public final TextView commitResultTV;

  @NonNull
  public final LinearLayout companyCodeLL;

  @NonNull
  public final LinearLayout companyNameLL;

  @NonNull
  public final LinearLayout creditInfoLL;

  @NonNull
  public final LinearLayout farenInfoLL;

  @NonNull
  public final TextView firstContentTV;

  @NonNull
  public final TextView firstHeadTV;

  @NonNull
  public final TextView fourContentTV;

  @NonNull
  public final TextView fourHeadTV;

  @NonNull
  public final LinearLayout idcardInfoLL;

  @NonNull
  public final TextView secondContentTV;

  @NonNull
  public final TextView secondHeadTV;

  @NonNull
  public final TextView threeContentTV;

  @NonNull
  public final TextView threeHeadTV;

  /**
   * Read back through getCertViewModel; only the subclass setter assigns it.
   */
  @Bindable
  protected SpiceAuthViewModel mCertViewModel;

  /**
   * The 21 view arguments follow alphabetical field order, and a subclass must match that order
   * exactly; many parameters share the TextView type, so a call in the wrong order still compiles.
   */
  protected SpMainActivityAuthcompanyresultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView authResultDetailTV, LinearLayout authResultInfoLL,
      TextView authResultTV, ImageView authStatusIV, LinearLayout closePageBtn,
      TextView codeContentTV, TextView codeHeadTV, TextView commitResultTV, LinearLayout companyCodeLL,
      LinearLayout companyNameLL, LinearLayout creditInfoLL, LinearLayout farenInfoLL,
      TextView firstContentTV, TextView firstHeadTV, TextView fourContentTV, TextView fourHeadTV,
      LinearLayout idcardInfoLL, TextView secondContentTV, TextView secondHeadTV,
      TextView threeContentTV, TextView threeHeadTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authResultDetailTV = authResultDetailTV;
    this.authResultInfoLL = authResultInfoLL;
    this.authResultTV = authResultTV;
    this.authStatusIV = authStatusIV;
    this.closePageBtn = closePageBtn;
    this.codeContentTV = codeContentTV;
    this.codeHeadTV = codeHeadTV;
    this.commitResultTV = commitResultTV;
    this.companyCodeLL = companyCodeLL;
    this.companyNameLL = companyNameLL;
    this.creditInfoLL = creditInfoLL;
    this.farenInfoLL = farenInfoLL;
    this.firstContentTV = firstContentTV;
    this.firstHeadTV = firstHeadTV;
    this.fourContentTV = fourContentTV;
    this.fourHeadTV = fourHeadTV;
    this.idcardInfoLL = idcardInfoLL;
    this.secondContentTV = secondContentTV;
    this.secondHeadTV = secondHeadTV;
    this.threeContentTV = threeContentTV;
    this.threeHeadTV = threeHeadTV;
  }

  /**
   * Null is accepted; whether setting a value rebinds is the subclass's choice.
   */
  public abstract void setCertViewModel(@Nullable SpiceAuthViewModel certViewModel);

  @Nullable
  public SpiceAuthViewModel getCertViewModel() {
    return mCertViewModel;
  }

  /**
   * attachToRoot decides whether the inflated view is added to root, or whether root only supplies
   * layout parameters.
   */
  @NonNull
  public static SpMainActivityAuthcompanyresultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpMainActivityAuthcompanyresultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil with the given component and
    // casts the result to this type.
    return ViewDataBinding.<SpMainActivityAuthcompanyresultBinding>inflateInternal(inflater, R.layout.sp_main_activity_authcompanyresult, root, attachToRoot, component);
  }

  @NonNull
  public static SpMainActivityAuthcompanyresultBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the caller must place the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpMainActivityAuthcompanyresultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SpMainActivityAuthcompanyresultBinding>inflateInternal(inflater, R.layout.sp_main_activity_authcompanyresult, null, false, component);
  }

  /**
   * The view must be the root of an inflated sp_main_activity_authcompanyresult layout.
   */
  public static SpMainActivityAuthcompanyresultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SpMainActivityAuthcompanyresultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding resolved for this layout id is of this type.
    return (SpMainActivityAuthcompanyresultBinding)bind(component, view, R.layout.sp_main_activity_authcompanyresult);
  }
}
