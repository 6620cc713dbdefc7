/*
 * Declares the typed binding for one province row: four view references plus a bindable
 * SysRegionVo, with static factories that inflate or bind R.layout.sp_provinceindex_item through
 * ViewDataBinding. The setter is abstract; a concrete subclass stores the value and turns it into
 * text on the row's views, while this class keeps the field and the getter.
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

public abstract class SpProvinceindexItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView indexProvinceTV;

  @NonNull
  public final LinearLayout itemContentLL;

  @NonNull
  public final TextView provinceNameTV;

  @NonNull
  public final ImageView selectIV;

  /**
   * Kept on the base type so getItemProvinceIndexData works without knowing the subclass; it is
   * written by the subclass setter and stays null until a row is given data.
   */
  @Bindable
  protected SysRegionVo mItemProvinceIndexData;

  protected SpProvinceindexItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView indexProvinceTV, LinearLayout itemContentLL, TextView provinceNameTV,
      ImageView selectIV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indexProvinceTV = indexProvinceTV;
    this.itemContentLL = itemContentLL;
    this.provinceNameTV = provinceNameTV;
    this.selectIV = selectIV;
  }

  public abstract void setItemProvinceIndexData(@Nullable SysRegionVo itemProvinceIndexData);

  @Nullable
  public SysRegionVo getItemProvinceIndexData() {
    return mItemProvinceIndexData;
  }

  @NonNull
  public static SpProvinceindexItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component pass DataBindingUtil's default component, so every inflate
    // path meets in inflateInternal with the same layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpProvinceindexItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the binding mapped to it; root, when given,
    // supplies layout parameters and is attached to only if attachToRoot is true.
    return ViewDataBinding.<SpProvinceindexItemBinding>inflateInternal(inflater, R.layout.sp_provinceindex_item, root, attachToRoot, component);
  }

  @NonNull
  public static SpProvinceindexItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpProvinceindexItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SpProvinceindexItemBinding>inflateInternal(inflater, R.layout.sp_provinceindex_item, null, false, component);
  }

  public static SpProvinceindexItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SpProvinceindexItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind looks up the binding for this layout id; the cast relies on
    // that layout being mapped to this type.
    return (SpProvinceindexItemBinding)bind(component, view, R.layout.sp_provinceindex_item);
  }
}
