/*
 * Declares the view fields and the bindable ConsultVo for the consult grid item layout, and leaves
 * setSkuConsultData to a subclass that pushes the data into the views. Every inflate and bind
 * overload ends in ViewDataBinding's inflateInternal or bind with this layout's id, and uses the
 * default component when the caller gives none.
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

import com.fd.spice.android.main.R;
import com.fd.spice.android.main.bean.homesquare.ConsultVo;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class SpSkuconsultGridItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView consultTagTV;

  @NonNull
  public final LinearLayout itemContentLL;

  @NonNull
  public final ShapeableImageView shopPicIV;

  @NonNull
  public final TextView timeTV;

  /**
   * Written by the subclass setter and read by getSkuConsultData; it stays null until the first
   * set.
   */
  @Bindable
  protected ConsultVo mSkuConsultData;

  protected SpSkuconsultGridItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView consultTagTV, LinearLayout itemContentLL, ShapeableImageView shopPicIV,
      TextView timeTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.consultTagTV = consultTagTV;
    this.itemContentLL = itemContentLL;
    this.shopPicIV = shopPicIV;
    this.timeTV = timeTV;
  }

  /**
   * SpSkuconsultGridItemBindingImpl stores the value, marks it dirty and requests a rebind, so the
   * views change after the call returns, not during it.
   */
  public abstract void setSkuConsultData(@Nullable ConsultVo SkuConsultData);

  @Nullable
  public ConsultVo getSkuConsultData() {
    return mSkuConsultData;
  }

  @NonNull
  public static SpSkuconsultGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so callers need not supply one. With attachToRoot true, the
    // new view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SpSkuconsultGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SpSkuconsultGridItemBinding>inflateInternal(inflater, R.layout.sp_skuconsult_grid_item, root, attachToRoot, component);
  }

  @NonNull
  public static SpSkuconsultGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, through the component overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SpSkuconsultGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SpSkuconsultGridItemBinding>inflateInternal(inflater, R.layout.sp_skuconsult_grid_item, null, false, component);
  }

  public static SpSkuconsultGridItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SpSkuconsultGridItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from sp_skuconsult_grid_item; the layout id
    // tells the library which binding to build.
    return (SpSkuconsultGridItemBinding)bind(component, view, R.layout.sp_skuconsult_grid_item);
  }
}
