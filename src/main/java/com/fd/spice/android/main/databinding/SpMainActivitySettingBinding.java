/*
 * Holds typed references to the views of the sp_main_activity_setting layout and a bindable
 * SettingVM slot, so screen code can reach each row, divider, switch and text view directly. The
 * static inflate and bind methods pass the layout id to ViewDataBinding, which builds the concrete
 * subclass and feeds the views into the protected constructor. Callers then supply the view model
 * through setSettingViewModel, which the subclass implements. Every view field is final and is set
 * once, at construction.
 */
package com.fd.spice.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fd.spice.android.main.R;
import com.fd.spice.android.main.setting.SettingVM;

/**
 * Abstract, so instances come only from the static factories below, which let ViewDataBinding
 * choose the concrete subclass for this layout.
 */
public abstract class SpMainActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout aboutAndFeedBackInfoLL;

  @NonNull
  public final View aboutInfoFirstLine;

  @NonNull
  public final LinearLayout aboutPrivateInfoLL;

  @NonNull
  public final LinearLayout aboutSpiceInfoLL;

  @NonNull
  public final LinearLayout addressManagerLL;

  @NonNull
  public final View baseInfoFirstLine;

  @NonNull
  public final LinearLayout baseInfoLL;

  @NonNull
  public final View baseInfoSecondLine;

  @NonNull
  public final View baseInfoThreeLine;

  @NonNull
  public final LinearLayout closePageBtn;

  @NonNull
  public final LinearLayout feedBackLL;

  @NonNull
  public final TextView firstAboutTV;

  @NonNull
  public final View infoFirstLine;

  @NonNull
  public final TextView logoutTV;

  @NonNull
  public final LinearLayout mineQuanYiLL;

  @NonNull
  public final LinearLayout recommendLL;

  @NonNull
  public final Switch recommendSwitch;

  @NonNull
  public final LinearLayout userCertLL;

  @NonNull
  public final TextView userCertPromptTV;

  @NonNull
  public final LinearLayout userInfoLL;

  @NonNull
  public final LinearLayout userPrivateLL;

  @NonNull
  public final LinearLayout userProtocolLL;

  @NonNull
  public final TextView versionInfoTV;

  @NonNull
  public final LinearLayout yuanquCertLL;

  @NonNull
  public final View zhuxiaoInfoFirstLine;

  @NonNull
  public final LinearLayout zhuxiaoLL;

  @Bindable
  protected SettingVM mSettingViewModel;

  /**
   * Views arrive in field-name order, so a caller must pass each one at its matching position; two
   * same-typed views swapped would still compile. _localFieldCount is forwarded to ViewDataBinding
   * as the number of observable fields it tracks.
   */
  protected SpMainActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout aboutAndFeedBackInfoLL, View aboutInfoFirstLine, LinearLayout aboutPrivateInfoLL,
      LinearLayout aboutSpiceInfoLL, LinearLayout addressManagerLL, View baseInfoFirstLine,
      LinearLayout baseInfoLL, View baseInfoSecondLine, View baseInfoThreeLine,
      LinearLayout closePageBtn, LinearLayout feedBackLL, TextView firstAboutTV, View infoFirstLine,
      TextView logoutTV, LinearLayout mineQuanYiLL, LinearLayout recommendLL, Switch recommendSwitch,
      LinearLayout userCertLL, TextView userCertPromptTV, LinearLayout userInfoLL,
      LinearLayout userPrivateLL, LinearLayout userProtocolLL, TextView versionInfoTV,
      LinearLayout yuanquCertLL, View zhuxiaoInfoFirstLine, LinearLayout zhuxiaoLL) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutAndFeedBackInfoLL = aboutAndFeedBackInfoLL;
    this.aboutInfoFirstLine = aboutInfoFirstLine;
    this.aboutPrivateInfoLL = aboutPrivateInfoLL;
    this.aboutSpiceInfoLL = aboutSpiceInfoLL;
    this.addressManagerLL = addressManagerLL;
    this.baseInfoFirstLine = baseInfoFirstLine;
    this.baseInfoLL = baseInfoLL;
    this.baseInfoSecondLine = baseInfoSecondLine;
    this.baseInfoThreeLine = baseInfoThreeLine;
    this.closePageBtn = closePageBtn;
    this.feedBackLL = feedBackLL;
    this.firstAboutTV = firstAboutTV;
    this.infoFirstLine = infoFirstLine;
    this.logoutTV = logoutTV;
    this.mineQuanYiLL = mineQuanYiLL;
    this.recommendLL = recommendLL;
    this.recommendSwitch = recommendSwitch;
    this.userCertLL = userCertLL;
    this.userCertPromptTV = userCertPromptTV;
    this.userInfoLL = userInfoLL;
    this.userPrivateLL = userPrivateLL;
    this.userProtocolLL = userProtocolLL;
    this.versionInfoTV = versionInfoTV;
    this.yuanquCertLL = yuanquCertLL;
    this.zhuxiaoInfoFirstLine = zhuxiaoInfoFirstLine;
    this.zhuxiaoLL = zhuxiaoLL;
  }

  /**
   * Implemented by the concrete subclass, which must store the value in mSettingViewModel for the
   * getter below to return it.
   */
  public abstract void setSettingViewModel(@Nullable SettingVM settingViewModel);

  @Nullable
  public SettingVM getSettingViewModel() {
    return mSettingViewModel;
  }

  @NonNull
  public static SpMainActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's current default component, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SpMainActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.sp_main_activity_setting with root as parent; when
    // attachToRoot is true the tree is added to root, otherwise root only supplies layout params.
    return ViewDataBinding.<SpMainActivitySettingBinding>inflateInternal(inflater, R.layout.sp_main_activity_setting, root, attachToRoot, component);
  }

  @NonNull
  public static SpMainActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout params apply and the caller must attach
    // getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SpMainActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SpMainActivitySettingBinding>inflateInternal(inflater, R.layout.sp_main_activity_setting, null, false, component);
  }

  public static SpMainActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SpMainActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns a binding for an already inflated view; the cast holds only when the view came from
    // the sp_main_activity_setting layout.
    return (SpMainActivitySettingBinding)bind(component, view, R.layout.sp_main_activity_setting);
  }
}
