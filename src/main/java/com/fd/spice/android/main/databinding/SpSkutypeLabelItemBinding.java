/*
 * Declares the binding for sp_skutype_label_item: one TextView and a bindable SysDict variable
 * whose setter a subclass provides. Overloads without a component use DataBindingUtil's default
 * component and forward to the deprecated versions, which inflate or bind this layout through
 * ViewDataBinding.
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
import com.fd.spice.android.main.bean.sysdict.SysDict;

public abstract class SpSkutypeLabelItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView skuNameLabelTV;

  /**
   * Read back by getItemSkuLabelData and written in the implementation by setItemSkuLabelData.
   */
  @Bindable
  protected SysDict mItemSkuLabelData;

  /**
   * _localFieldCount goes to the parent unchanged; the implementation passes 0.
   */
  protected SpSkutypeLabelItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView skuNameLabelTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.skuNameLabelTV = skuNameLabelTV;
  }

  public abstract void setItemSkuLabelData(@Nullable SysDict itemSkuLabelData);

  @Nullable
  public SysDict getItemSkuLabelData() {
    return mItemSkuLabelData;
  }

  @NonNull
  public static SpSkutypeLabelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpSkutypeLabelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SpSkutypeLabelItemBinding>inflateInternal(inflater, R.layout.sp_skutype_label_item, root, attachToRoot, component);
  }

  @NonNull
  public static SpSkutypeLabelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpSkutypeLabelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The one-argument path inflates with no parent and no attach.
    return ViewDataBinding.<SpSkutypeLabelItemBinding>inflateInternal(inflater, R.layout.sp_skutype_label_item, null, false, component);
  }

  public static SpSkutypeLabelItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SpSkutypeLabelItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view's layout is sp_skutype_label_item.
    return (SpSkutypeLabelItemBinding)bind(component, view, R.layout.sp_skutype_label_item);
  }
}
