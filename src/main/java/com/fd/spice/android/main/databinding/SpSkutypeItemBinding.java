/*
 * Declares the binding for the sp_skutype_item layout: one TextView field and a bindable TSkuType
 * variable whose setter is left to a subclass. The static inflate and bind overloads without a
 * component argument pass DataBindingUtil's default component to the deprecated overloads. Those
 * call the ViewDataBinding helpers with this layout's resource id.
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

public abstract class SpSkutypeItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView skuNameTV;

  /**
   * Holds the current item; the getter returns it unchanged, and setItemSkuTypeData in the
   * implementation writes it.
   */
  @Bindable
  protected TSkuType mItemSkuTypeData;

  protected SpSkutypeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
  public static SpSkutypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpSkutypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SpSkutypeItemBinding>inflateInternal(inflater, R.layout.sp_skutype_item, root, attachToRoot, component);
  }

  @NonNull
  public static SpSkutypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpSkutypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching.
    return ViewDataBinding.<SpSkutypeItemBinding>inflateInternal(inflater, R.layout.sp_skutype_item, null, false, component);
  }

  public static SpSkutypeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SpSkutypeItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view's binding belongs to the sp_skutype_item layout.
    return (SpSkutypeItemBinding)bind(component, view, R.layout.sp_skutype_item);
  }
}
