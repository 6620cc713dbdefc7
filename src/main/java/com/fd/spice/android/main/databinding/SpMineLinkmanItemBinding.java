/*
 * Declares the view handles and the bindable UserLinkmanVo variable for the contact row, with
 * static factories that inflate layout sp_mine_linkman_item or wrap an existing view of it.
 * SpMineLinkmanItemBindingImpl supplies the views through the constructor and implements the
 * setter, which stores the item and schedules a rebind. Callers typically inflate or bind once per
 * row, then call setItemMineLinkmanData each time the row shows another contact.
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
import com.fd.spice.android.main.bean.mytranscation.UserLinkmanVo;

/**
 * Binding of one contact row (layout sp_mine_linkman_item): one field per view with an id, and the
 * UserLinkmanVo variable itemMineLinkmanData.
 */
public abstract class SpMineLinkmanItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout addressInfoLL;

  @NonNull
  public final ImageView companyCertIV;

  @NonNull
  public final TextView linkCompanyTV;

  @NonNull
  public final TextView linkContactTV;

  @NonNull
  public final LinearLayout mainProductLL;

  @NonNull
  public final TextView moreEventBtn;

  @NonNull
  public final TextView setMainProductTV;

  @NonNull
  public final ImageView userCertIV;

  @NonNull
  public final TextView wechatTV;

  @NonNull
  public final TextView wechatTitleTV;

  @NonNull
  public final ImageView yuanquCertIV;

  /**
   * Last item passed to the setter; getItemMineLinkmanData returns this reference directly, null
   * until a value is set.
   */
  @Bindable
  protected UserLinkmanVo mItemMineLinkmanData;

  /**
   * The views come in the order of the fields, which the subclass casts its bindings to.
   */
  protected SpMineLinkmanItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout addressInfoLL, ImageView companyCertIV, TextView linkCompanyTV,
      TextView linkContactTV, LinearLayout mainProductLL, TextView moreEventBtn,
      TextView setMainProductTV, ImageView userCertIV, TextView wechatTV, TextView wechatTitleTV,
      ImageView yuanquCertIV) {
    // SpMineLinkmanItemBindingImpl passes 0 here, so no observable object is registered for change
    // callbacks.
    super(_bindingComponent, _root, _localFieldCount);
    this.addressInfoLL = addressInfoLL;
    this.companyCertIV = companyCertIV;
    this.linkCompanyTV = linkCompanyTV;
    this.linkContactTV = linkContactTV;
    this.mainProductLL = mainProductLL;
    this.moreEventBtn = moreEventBtn;
    this.setMainProductTV = setMainProductTV;
    this.userCertIV = userCertIV;
    this.wechatTV = wechatTV;
    this.wechatTitleTV = wechatTitleTV;
    this.yuanquCertIV = yuanquCertIV;
  }

  /**
   * Views are not updated inside this call; the subclass schedules a rebind that reads the item
   * afterwards.
   */
  public abstract void setItemMineLinkmanData(@Nullable UserLinkmanVo itemMineLinkmanData);

  @Nullable
  public UserLinkmanVo getItemMineLinkmanData() {
    return mItemMineLinkmanData;
  }

  @NonNull
  public static SpMineLinkmanItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component; root supplies layout parameters and is
    // attached to only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpMineLinkmanItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Always inflates sp_mine_linkman_item whatever binding type the caller expects, so the
    // returned object is this binding's subclass.
    return ViewDataBinding.<SpMineLinkmanItemBinding>inflateInternal(inflater, R.layout.sp_mine_linkman_item, root, attachToRoot, component);
  }

  @NonNull
  public static SpMineLinkmanItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout parameters are applied and the view is
    // left unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpMineLinkmanItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SpMineLinkmanItemBinding>inflateInternal(inflater, R.layout.sp_mine_linkman_item, null, false, component);
  }

  public static SpMineLinkmanItemBinding bind(@NonNull View view) {
    // Use this when the row view was inflated elsewhere; it must be the root of
    // sp_mine_linkman_item.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SpMineLinkmanItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrowing cast of the binding ViewDataBinding.bind builds for the layout id over this view.
    return (SpMineLinkmanItemBinding)bind(component, view, R.layout.sp_mine_linkman_item);
  }
}
