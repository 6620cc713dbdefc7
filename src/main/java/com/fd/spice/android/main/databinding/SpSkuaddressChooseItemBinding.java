/*
 * Typed holder for the sp_skuaddress_choose_item layout. It exposes eight views that have ids as
 * public final fields: text views for the name, the long name, the mobile number, the address and
 * a default label, plus a choose icon and two LinearLayouts. It also holds a bindable
 * LinkmanAddressVo, whose setter is left to a subclass. The inflate overloads pass this layout to
 * ViewDataBinding.inflateInternal, and bind wraps an existing view. The overloads without a
 * component argument fill in DataBindingUtil.getDefaultComponent().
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
import com.fd.spice.android.main.bean.linkaddress.LinkmanAddressVo;

public abstract class SpSkuaddressChooseItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressInfoTV;

  @NonNull
  public final ImageView chooseAddressIV;

  @NonNull
  public final LinearLayout chooseAddressLL;

  @NonNull
  public final TextView deftTV;

  @NonNull
  public final LinearLayout itemContentLL;

  @NonNull
  public final TextView linkMobileTV;

  @NonNull
  public final TextView linkNameLongTV;

  @NonNull
  public final TextView linkNameTV;

  /**
   * getItemAddressData reads this back. A subclass implements setItemAddressData, so assigning the
   * field directly bypasses whatever refresh that setter performs.
   */
  @Bindable
  protected LinkmanAddressVo mItemAddressData;

  protected SpSkuaddressChooseItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addressInfoTV, ImageView chooseAddressIV,
      LinearLayout chooseAddressLL, TextView deftTV, LinearLayout itemContentLL,
      TextView linkMobileTV, TextView linkNameLongTV, TextView linkNameTV) {
    // _localFieldCount is the number of observable fields this binding watches, and it is supplied
    // by the subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.addressInfoTV = addressInfoTV;
    this.chooseAddressIV = chooseAddressIV;
    this.chooseAddressLL = chooseAddressLL;
    this.deftTV = deftTV;
    this.itemContentLL = itemContentLL;
    this.linkMobileTV = linkMobileTV;
    this.linkNameLongTV = linkNameLongTV;
    this.linkNameTV = linkNameTV;
  }

  public abstract void setItemAddressData(@Nullable LinkmanAddressVo itemAddressData);

  @Nullable
  public LinkmanAddressVo getItemAddressData() {
    return mItemAddressData;
  }

  @NonNull
  public static SpSkuaddressChooseItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form with the default component, so both routes end in
    // inflateInternal.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpSkuaddressChooseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the returned root is detached and the caller must
    // add binding.getRoot() to a container.
    return ViewDataBinding.<SpSkuaddressChooseItemBinding>inflateInternal(inflater, R.layout.sp_skuaddress_choose_item, null, false, component);
  }

  @NonNull
  public static SpSkuaddressChooseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and forwards the parent and attach flag unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpSkuaddressChooseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated layout is added to root.
    return ViewDataBinding.<SpSkuaddressChooseItemBinding>inflateInternal(inflater, R.layout.sp_skuaddress_choose_item, root, attachToRoot, component);
  }

  public static SpSkuaddressChooseItemBinding bind(@NonNull View view) {
    // Uses the default component, which is the same one the inflate overloads use.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SpSkuaddressChooseItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from sp_skuaddress_choose_item, because that layout
    // id picks which binding class is built.
    return (SpSkuaddressChooseItemBinding)bind(component, view, R.layout.sp_skuaddress_choose_item);
  }
}
