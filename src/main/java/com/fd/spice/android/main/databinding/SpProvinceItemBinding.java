/*
 * Declares the data-binding base for the province list item: three view references plus a bindable
 * SysRegionVo field that subclasses fill through setItemProvinceData. Instances come from the
 * static inflate and bind methods, which hand the layout resource to the data-binding runtime and
 * cast its result. The overloads without a component use DataBindingUtil's default component.
 * getItemProvinceData returns whatever the subclass last stored.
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
import com.fd.spice.android.main.bean.SysRegionVo;

public abstract class SpProvinceItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout itemContentLL;

  @NonNull
  public final TextView provinceNameTV;

  @NonNull
  public final ImageView selectIV;

  @Bindable
  protected SysRegionVo mItemProvinceData;

  /**
   * _localFieldCount tells the base class how many observable fields to track.
   */
  protected SpProvinceItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout itemContentLL, TextView provinceNameTV, ImageView selectIV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemContentLL = itemContentLL;
    this.provinceNameTV = provinceNameTV;
    this.selectIV = selectIV;
  }

  /**
   * Each subclass decides whether storing the item also schedules a rebind.
   */
  public abstract void setItemProvinceData(@Nullable SysRegionVo itemProvinceData);

  @Nullable
  public SysRegionVo getItemProvinceData() {
    return mItemProvinceData;
  }

  @NonNull
  public static SpProvinceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Prefer {@link SpProvinceItemBinding#inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @Deprecated
  @NonNull
  public static SpProvinceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding registered for it. The cast
    // assumes that binding is of this type.
    return (SpProvinceItemBinding)inflateInternal(inflater, R.layout.sp_province_item, root, attachToRoot, component);
  }

  @NonNull
  public static SpProvinceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Prefer {@link SpProvinceItemBinding#inflate(LayoutInflater)}.
   */
  @Deprecated
  @NonNull
  public static SpProvinceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Never attaches, because no parent is passed.
    return (SpProvinceItemBinding)inflateInternal(inflater, R.layout.sp_province_item, null, false, component);
  }

  @NonNull
  public static SpProvinceItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Prefer {@link SpProvinceItemBinding#bind(View)}.
   */
  @Deprecated
  @NonNull
  public static SpProvinceItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated. The view must come from sp_province_item for the cast
    // to hold.
    return (SpProvinceItemBinding)bind(component, view, R.layout.sp_province_item);
  }
}
