/*
 * Declares the binding for a SKU type section row. It exposes skuNameTV and a bindable TSkuType
 * slot. Its static inflate and bind methods obtain the concrete binding for
 * R.layout.sp_skutype_section_item through ViewDataBinding and DataBindingUtil. Subclasses decide
 * what setItemSkuTypeData does, while the getter only returns whatever was last stored in
 * mItemSkuTypeData.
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
import com.fd.spice.android.main.bean.skutype.TSkuType;

public abstract class SpSkutypeSectionItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView skuNameTV;

  @Bindable
  protected TSkuType mItemSkuTypeData;

  /**
   * The local field count is forwarded to ViewDataBinding, which uses it to size its tracking of
   * observable fields; the Impl passes 0.
   */
  protected SpSkutypeSectionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView skuNameTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.skuNameTV = skuNameTV;
  }

  public abstract void setItemSkuTypeData(@Nullable TSkuType itemSkuTypeData);

  @Nullable
  public TSkuType getItemSkuTypeData() {
    return mItemSkuTypeData;
  }

  @NonNull
  public static SpSkutypeSectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, which may be null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SpSkutypeSectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The row is inflated against root for its layout params; attachToRoot decides whether it is
    // also added to root.
    return ViewDataBinding.<SpSkutypeSectionItemBinding>inflateInternal(inflater, R.layout.sp_skutype_section_item, root, attachToRoot, component);
  }

  @NonNull
  public static SpSkutypeSectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SpSkutypeSectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the row is created detached and gets no layout params from a
    // container.
    return ViewDataBinding.<SpSkutypeSectionItemBinding>inflateInternal(inflater, R.layout.sp_skutype_section_item, null, false, component);
  }

  public static SpSkutypeSectionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SpSkutypeSectionItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind returns a general ViewDataBinding, so the cast only holds when view is
    // the root of sp_skutype_section_item.
    return (SpSkutypeSectionItemBinding)bind(component, view, R.layout.sp_skutype_section_item);
  }
}
