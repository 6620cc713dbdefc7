/*
 * Declares the typed view fields and the ConsultVo variable for the fast-consult list item layout,
 * including a nested RecyclerView and a share row, plus static factories that inflate
 * R.layout.sp_fastconsult_item or bind an existing view. Overloads without a component forward
 * DataBindingUtil's default component to those that take one. setItemConsultData is abstract, so a
 * subclass decides how the data reaches these views.
 */
package com.fd.spice.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fd.spice.android.main.R;
import com.fd.spice.android.main.bean.homesquare.ConsultVo;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class SpFastconsultItemBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView coverIV;

  @NonNull
  public final TextView fastContentTV;

  @NonNull
  public final View lineView;

  @NonNull
  public final RecyclerView rvFastConsultImg;

  @NonNull
  public final LinearLayout shareConsultLL;

  @NonNull
  public final TextView timeTV;

  /**
   * The consult row currently bound. It may be null, and getItemConsultData returns it unchanged.
   */
  @Bindable
  protected ConsultVo mItemConsultData;

  /**
   * Stores the views the subclass located; lineView is typed as a plain View, so no
   * widget-specific methods are available on it.
   */
  protected SpFastconsultItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView coverIV, TextView fastContentTV, View lineView,
      RecyclerView rvFastConsultImg, LinearLayout shareConsultLL, TextView timeTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverIV = coverIV;
    this.fastContentTV = fastContentTV;
    this.lineView = lineView;
    this.rvFastConsultImg = rvFastConsultImg;
    this.shareConsultLL = shareConsultLL;
    this.timeTV = timeTV;
  }

  /**
   * A subclass implements this to store the value and bring the views up to date.
   */
  public abstract void setItemConsultData(@Nullable ConsultVo itemConsultData);

  @Nullable
  public ConsultVo getItemConsultData() {
    return mItemConsultData;
  }

  @NonNull
  public static SpFastconsultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated row is added to root; the default component is
    // filled in from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpFastconsultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SpFastconsultItemBinding>inflateInternal(inflater, R.layout.sp_fastconsult_item, root, attachToRoot, component);
  }

  @NonNull
  public static SpFastconsultItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpFastconsultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the returned root is detached and has no layout params from a
    // parent.
    return ViewDataBinding.<SpFastconsultItemBinding>inflateInternal(inflater, R.layout.sp_fastconsult_item, null, false, component);
  }

  public static SpFastconsultItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SpFastconsultItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding the base class returns for a view inflated from
    // R.layout.sp_fastconsult_item.
    return (SpFastconsultItemBinding)bind(component, view, R.layout.sp_fastconsult_item);
  }
}
