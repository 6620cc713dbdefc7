/*
 * Typed handle for the sp_search_hotconsult_item layout. It exposes the four views that have ids
 * as public final fields and holds a bindable ConsultVo whose setter is left to the subclass. The
 * subclass setter stores the value, marks it dirty and schedules a rebind. The static inflate
 * overloads pass this layout resource to ViewDataBinding.inflateInternal, and the overloads
 * without a component argument fill in DataBindingUtil.getDefaultComponent(). bind wraps an
 * already inflated view in the same way. Every factory returns this type, so callers reach the
 * views and the item without casting.
 */
package com.fd.spice.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fd.spice.android.main.R;
import com.fd.spice.android.main.bean.homesquare.ConsultVo;

public abstract class SpSearchHotconsultItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView consultStatusTV;

  @NonNull
  public final ImageView hotIndexIV;

  @NonNull
  public final TextView hotIndexTV;

  @NonNull
  public final TextView timeTV;

  /**
   * getItemConsultData reads this back. The subclass setter writes it and also marks it dirty, so
   * assigning the field directly would change the value without asking for a rebind.
   */
  @Bindable
  protected ConsultVo mItemConsultData;

  protected SpSearchHotconsultItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView consultStatusTV, ImageView hotIndexIV, TextView hotIndexTV,
      TextView timeTV) {
    // The local field count is the number of observable fields the binding watches. The subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.consultStatusTV = consultStatusTV;
    this.hotIndexIV = hotIndexIV;
    this.hotIndexTV = hotIndexTV;
    this.timeTV = timeTV;
  }

  public abstract void setItemConsultData(@Nullable ConsultVo itemConsultData);

  @Nullable
  public ConsultVo getItemConsultData() {
    return mItemConsultData;
  }

  @NonNull
  public static SpSearchHotconsultItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form with the default component, so both routes end in
    // inflateInternal.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpSearchHotconsultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned root is detached and the
    // caller must add binding.getRoot() to a container itself.
    return ViewDataBinding.<SpSearchHotconsultItemBinding>inflateInternal(inflater, R.layout.sp_search_hotconsult_item, null, false, component);
  }

  @NonNull
  public static SpSearchHotconsultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpSearchHotconsultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated layout is added to root. Either
    // way, the binding wraps the inflated layout.
    return ViewDataBinding.<SpSearchHotconsultItemBinding>inflateInternal(inflater, R.layout.sp_search_hotconsult_item, root, attachToRoot, component);
  }

  public static SpSearchHotconsultItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SpSearchHotconsultItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from sp_search_hotconsult_item, because the layout id
    // picks which binding class is built.
    return (SpSearchHotconsultItemBinding)bind(component, view, R.layout.sp_search_hotconsult_item);
  }
}
