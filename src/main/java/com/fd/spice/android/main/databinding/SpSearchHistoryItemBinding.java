/*
 * Holds the single text view of the sp_search_history_item layout and offers the same inflate and
 * bind methods as the search screen binding, each passing that fixed layout id to ViewDataBinding.
 * It has no model variable, so callers set the historyLabelTV text themselves after inflating or
 * binding.
 */
package com.fd.spice.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fd.spice.android.main.R;

public abstract class SpSearchHistoryItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView historyLabelTV;

  /**
   * Keeps the located label in its final field after the base class has recorded the component,
   * root and local field count.
   */
  protected SpSearchHistoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView historyLabelTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.historyLabelTV = historyLabelTV;
  }

  @NonNull
  public static SpSearchHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpSearchHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SpSearchHistoryItemBinding>inflateInternal(inflater, R.layout.sp_search_history_item, root, attachToRoot, component);
  }

  @NonNull
  public static SpSearchHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpSearchHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root view is attached to
    // nothing until the caller adds it.
    return ViewDataBinding.<SpSearchHistoryItemBinding>inflateInternal(inflater, R.layout.sp_search_history_item, null, false, component);
  }

  public static SpSearchHistoryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SpSearchHistoryItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (SpSearchHistoryItemBinding)bind(component, view, R.layout.sp_search_history_item);
  }
}
