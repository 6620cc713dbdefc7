/*
 * Declares the binding for sp_skutype_province_item, with one TextView and a bindable SysRegionVo
 * variable whose setter a subclass supplies. The static overloads without a component fetch
 * DataBindingUtil's default component and forward to the deprecated ones, which inflate or bind
 * this layout through ViewDataBinding.
 */
package com.fd.spice.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fd.spice.android.main.R;
import com.fd.spice.android.main.bean.SysRegionVo;

public abstract class SpSkutypeProvinceItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView skuProvinceNameTV;

  /**
   * Returned as-is by getItemProvinceData, so a subclass must assign it in setItemProvinceData for
   * the getter to reflect the bound value.
   */
  @Bindable
  protected SysRegionVo mItemProvinceData;

  protected SpSkutypeProvinceItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView skuProvinceNameTV) {
    super(_bindingComponent, _root, _localFieldCount);
    // Stored as given; this class performs no lookup of its own.
    this.skuProvinceNameTV = skuProvinceNameTV;
  }

  public abstract void setItemProvinceData(@Nullable SysRegionVo itemProvinceData);

  @Nullable
  public SysRegionVo getItemProvinceData() {
    return mItemProvinceData;
  }

  @NonNull
  public static SpSkutypeProvinceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpSkutypeProvinceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SpSkutypeProvinceItemBinding>inflateInternal(inflater, R.layout.sp_skutype_province_item, root, attachToRoot, component);
  }

  @NonNull
  public static SpSkutypeProvinceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpSkutypeProvinceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is not attached.
    return ViewDataBinding.<SpSkutypeProvinceItemBinding>inflateInternal(inflater, R.layout.sp_skutype_province_item, null, false, component);
  }

  public static SpSkutypeProvinceItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SpSkutypeProvinceItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view's layout to be sp_skutype_province_item.
    return (SpSkutypeProvinceItemBinding)bind(component, view, R.layout.sp_skutype_province_item);
  }
}
