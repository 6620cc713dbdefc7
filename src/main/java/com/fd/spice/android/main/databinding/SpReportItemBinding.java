/*
 * Declares the typed binding for one report row: a selector ImageView reference and a bindable
 * ReportInfoVO, with static factories that inflate or bind R.layout.sp_report_item through
 * ViewDataBinding. The setter is abstract, so a concrete subclass stores the item and pushes its
 * content into the row's text, while this class holds the field and the getter.
 */
package com.fd.spice.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fd.spice.android.main.R;
import com.fd.spice.android.main.bean.ReportInfoVO;

public abstract class SpReportItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView selectorIV;

  /**
   * Null until a row receives data; read through getItemReportData and written by the subclass
   * setter.
   */
  @Bindable
  protected ReportInfoVO mItemReportData;

  protected SpReportItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView selectorIV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectorIV = selectorIV;
  }

  public abstract void setItemReportData(@Nullable ReportInfoVO itemReportData);

  @Nullable
  public ReportInfoVO getItemReportData() {
    return mItemReportData;
  }

  @NonNull
  public static SpReportItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component use DataBindingUtil's default one, so every factory ends in
    // inflateInternal or bind with the same layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpReportItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SpReportItemBinding>inflateInternal(inflater, R.layout.sp_report_item, root, attachToRoot, component);
  }

  @NonNull
  public static SpReportItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpReportItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SpReportItemBinding>inflateInternal(inflater, R.layout.sp_report_item, null, false, component);
  }

  public static SpReportItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SpReportItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on sp_report_item being mapped to this binding type in the data binding
    // registry.
    return (SpReportItemBinding)bind(component, view, R.layout.sp_report_item);
  }
}
