/*
 * Declares the view fields and the bindable SysDict for the consult type item layout: a content
 * container, a line image and a title text. The subclass implements setSkuTypeData. Every inflate
 * and bind overload ends in ViewDataBinding's inflateInternal or bind with sp_skuconsulttype_item,
 * and uses the default component when none is given.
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
import com.fd.spice.android.main.bean.sysdict.SysDict;

public abstract class SpSkuconsulttypeItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout itemContentLL;

  @NonNull
  public final ImageView typeLineIV;

  @NonNull
  public final TextView typeTitleTV;

  /**
   * Written by the subclass setter and read back by getSkuTypeData; it stays null until the first
   * set.
   */
  @Bindable
  protected SysDict mSkuTypeData;

  protected SpSkuconsulttypeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout itemContentLL, ImageView typeLineIV, TextView typeTitleTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemContentLL = itemContentLL;
    this.typeLineIV = typeLineIV;
    this.typeTitleTV = typeTitleTV;
  }

  /**
   * Each concrete binding has to implement this to store the SysDict and schedule the views to
   * update.
   */
  public abstract void setSkuTypeData(@Nullable SysDict SkuTypeData);

  @Nullable
  public SysDict getSkuTypeData() {
    return mSkuTypeData;
  }

  @NonNull
  public static SpSkuconsulttypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component. With attachToRoot true the inflated view is added to root;
    // with false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SpSkuconsulttypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SpSkuconsulttypeItemBinding>inflateInternal(inflater, R.layout.sp_skuconsulttype_item, root, attachToRoot, component);
  }

  @NonNull
  public static SpSkuconsulttypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, through the component overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SpSkuconsulttypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SpSkuconsulttypeItemBinding>inflateInternal(inflater, R.layout.sp_skuconsulttype_item, null, false, component);
  }

  public static SpSkuconsulttypeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SpSkuconsulttypeItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from sp_skuconsulttype_item, whose layout
    // id tells the library which binding to create.
    return (SpSkuconsulttypeItemBinding)bind(component, view, R.layout.sp_skuconsulttype_item);
  }
}
