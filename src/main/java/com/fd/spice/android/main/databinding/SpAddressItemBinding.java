/*
 * Gives typed access to the views of the sp_address_item layout and carries the address record
 * they display. Every inflate overload ends in ViewDataBinding.inflateInternal for
 * R.layout.sp_address_item, and it supplies DataBindingUtil's default component when the caller
 * gives none. bind wraps a view that is already inflated. The record is kept in mItemAddressData.
 * It is read through getItemAddressData and written through the abstract setter that
 * SpAddressItemBindingImpl implements.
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

public abstract class SpAddressItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressInfoTV;

  @NonNull
  public final TextView deftSetTV;

  @NonNull
  public final ImageView deftStatusIV;

  @NonNull
  public final TextView deftTV;

  @NonNull
  public final ImageView delIconIV;

  @NonNull
  public final TextView delSetTV;

  @NonNull
  public final LinearLayout itemContentLL;

  @NonNull
  public final TextView linkMobileTV;

  @NonNull
  public final TextView linkNameLongTV;

  @NonNull
  public final TextView linkNameTV;

  @NonNull
  public final ImageView updateIconIV;

  @NonNull
  public final TextView updateSetTV;

  /**
   * Bindable exposes this as an observable property to the binding framework. It stays null until
   * setItemAddressData is called. SpAddressItemBindingImpl reads it in executeBindings to fill the
   * name and mobile text views.
   */
  @Bindable
  protected LinkmanAddressVo mItemAddressData;

  /**
   * Only subclasses construct this. Each view argument is stored once in a final field, so the
   * parameter order must match the order in which the subclass passes entries from its bindings
   * array.
   */
  protected SpAddressItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addressInfoTV, TextView deftSetTV, ImageView deftStatusIV, TextView deftTV,
      ImageView delIconIV, TextView delSetTV, LinearLayout itemContentLL, TextView linkMobileTV,
      TextView linkNameLongTV, TextView linkNameTV, ImageView updateIconIV, TextView updateSetTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressInfoTV = addressInfoTV;
    this.deftSetTV = deftSetTV;
    this.deftStatusIV = deftStatusIV;
    this.deftTV = deftTV;
    this.delIconIV = delIconIV;
    this.delSetTV = delSetTV;
    this.itemContentLL = itemContentLL;
    this.linkMobileTV = linkMobileTV;
    this.linkNameLongTV = linkNameLongTV;
    this.linkNameTV = linkNameTV;
    this.updateIconIV = updateIconIV;
    this.updateSetTV = updateSetTV;
  }

  /**
   * SpAddressItemBindingImpl implements this: it stores the value, marks it dirty and requests a
   * rebind. Passing null clears the bound texts on the next binding pass.
   */
  public abstract void setItemAddressData(@Nullable LinkmanAddressVo itemAddressData);

  @Nullable
  public LinkmanAddressVo getItemAddressData() {
    return mItemAddressData;
  }

  @NonNull
  public static SpAddressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static SpAddressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SpAddressItemBinding>inflateInternal(inflater, R.layout.sp_address_item, root, attachToRoot, component);
  }

  @NonNull
  public static SpAddressItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so layout parameters that a parent would
    // supply are not applied to the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static SpAddressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SpAddressItemBinding>inflateInternal(inflater, R.layout.sp_address_item, null, false, component);
  }

  @NonNull
  public static SpAddressItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static SpAddressItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (SpAddressItemBinding)bind(component, view, R.layout.sp_address_item);
  }
}
