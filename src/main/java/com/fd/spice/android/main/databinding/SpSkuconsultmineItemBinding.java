/*
 * Declares the view fields and the bindable ConsultVo for the sp_skuconsultmine_item layout; a
 * subclass must implement setSkuConsultData to push the data into the views. The inflate and bind
 * overloads all end in ViewDataBinding's inflateInternal or bind with this layout's id, and use
 * the default component when the caller passes none.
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

public abstract class SpSkuconsultmineItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout itemContentLL;

  @NonNull
  public final ShapeableImageView shopPicIV;

  @NonNull
  public final TextView timeTV;

  /**
   * Set by the subclass setter and returned by getSkuConsultData; it is null until the first set.
   */
  @Bindable
  protected ConsultVo mSkuConsultData;

  protected SpSkuconsultmineItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout itemContentLL, ShapeableImageView shopPicIV, TextView timeTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemContentLL = itemContentLL;
    this.shopPicIV = shopPicIV;
    this.timeTV = timeTV;
  }

  /**
   * SpSkuconsultmineItemBindingImpl stores the value, raises a dirty bit and schedules a rebind,
   * so the texts update after the call.
   */
  public abstract void setSkuConsultData(@Nullable ConsultVo SkuConsultData);

  @Nullable
  public ConsultVo getSkuConsultData() {
    return mSkuConsultData;
  }

  @NonNull
  public static SpSkuconsultmineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component. attachToRoot true adds the inflated view to root, and false
    // only uses root for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SpSkuconsultmineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SpSkuconsultmineItemBinding>inflateInternal(inflater, R.layout.sp_skuconsultmine_item, root, attachToRoot, component);
  }

  @NonNull
  public static SpSkuconsultmineItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, through the component overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SpSkuconsultmineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SpSkuconsultmineItemBinding>inflateInternal(inflater, R.layout.sp_skuconsultmine_item, null, false, component);
  }

  public static SpSkuconsultmineItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SpSkuconsultmineItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from sp_skuconsultmine_item, whose id picks the binding
    // the library builds.
    return (SpSkuconsultmineItemBinding)bind(component, view, R.layout.sp_skuconsultmine_item);
  }
}
