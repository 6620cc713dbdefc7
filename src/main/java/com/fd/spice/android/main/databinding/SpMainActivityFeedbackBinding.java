/*
 * Exposes the views of the feedback layout as typed final fields and holds one SettingVM variable
 * for it. The inflate overloads inflate the layout and the bind overloads wrap an already inflated
 * root. Both go through ViewDataBinding, which creates the concrete subclass; that subclass hands
 * the looked-up views to the protected constructor. setSettingViewModel is left to the subclass,
 * and getSettingViewModel only reads mSettingViewModel, so it returns null until a value has been
 * set.
 */
package com.fd.spice.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fd.spice.android.main.R;
import com.fd.spice.android.main.setting.SettingVM;

/**
 * Binding of the feedback page (layout sp_main_activity_feedback): one field per view with an id,
 * and the SettingVM variable settingViewModel.
 */
public abstract class SpMainActivityFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout closePageBtn;

  @NonNull
  public final TextView contactTitleTV;

  @NonNull
  public final TextView contentLenTV;

  @NonNull
  public final EditText edtContactPhone;

  @NonNull
  public final EditText edtFeedContent;

  @NonNull
  public final TextView feedBackTV;

  @NonNull
  public final TextView feedBackTitleTV;

  @NonNull
  public final LinearLayout feedContentLL;

  @NonNull
  public final ConstraintLayout fullScreenCL;

  @NonNull
  public final View lineView;

  @NonNull
  public final LinearLayout phoneInfoLL;

  @Bindable
  protected SettingVM mSettingViewModel;

  /**
   * The views come in the order of the fields, which the subclass casts its bindings to.
   */
  protected SpMainActivityFeedbackBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout closePageBtn, TextView contactTitleTV,
      TextView contentLenTV, EditText edtContactPhone, EditText edtFeedContent, TextView feedBackTV,
      TextView feedBackTitleTV, LinearLayout feedContentLL, ConstraintLayout fullScreenCL,
      View lineView, LinearLayout phoneInfoLL) {
    // _localFieldCount is how many observable fields the subclass watches; the base class sizes
    // its listener slots from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.closePageBtn = closePageBtn;
    this.contactTitleTV = contactTitleTV;
    this.contentLenTV = contentLenTV;
    this.edtContactPhone = edtContactPhone;
    this.edtFeedContent = edtFeedContent;
    this.feedBackTV = feedBackTV;
    this.feedBackTitleTV = feedBackTitleTV;
    this.feedContentLL = feedContentLL;
    this.fullScreenCL = fullScreenCL;
    this.lineView = lineView;
    this.phoneInfoLL = phoneInfoLL;
  }

  public abstract void setSettingViewModel(@Nullable SettingVM settingViewModel);

  @Nullable
  public SettingVM getSettingViewModel() {
    return mSettingViewModel;
  }

  @NonNull
  public static SpMainActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component from DataBindingUtil, which is null unless one was
    // set, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpMainActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.sp_main_activity_feedback, adds it to root only when
    // attachToRoot is true, and returns the binding for the layout's root view.
    return ViewDataBinding.<SpMainActivityFeedbackBinding>inflateInternal(inflater, R.layout.sp_main_activity_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static SpMainActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's root gets no layout params from a container and comes back
    // unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpMainActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SpMainActivityFeedbackBinding>inflateInternal(inflater, R.layout.sp_main_activity_feedback, null, false, component);
  }

  public static SpMainActivityFeedbackBinding bind(@NonNull View view) {
    // view has to be the root of an inflated sp_main_activity_feedback layout, because the views
    // are found from it by tag and id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SpMainActivityFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding for this layout id; the cast narrows it to
    // this type.
    return (SpMainActivityFeedbackBinding)bind(component, view, R.layout.sp_main_activity_feedback);
  }
}
