/*
 * Declares the two cover image fields and the image URL variable for the fast-consult image item
 * layout, with static factories that inflate R.layout.sp_fastconsult_img_item or bind an existing
 * view. The overloads without a component pass DataBindingUtil's default component to the ones
 * that take one. SpFastconsultImgItemBindingImpl implements setImgUrl.
 */
package com.fd.spice.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fd.spice.android.main.R;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class SpFastconsultImgItemBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView coverBigIV;

  @NonNull
  public final ShapeableImageView coverSmallIV;

  /**
   * The URL shown by both image views. It may be null, and getImgUrl returns it unchanged.
   */
  @Bindable
  protected String mImgUrl;

  /**
   * Stores the two image views located by the subclass, which passes 0 observable fields.
   */
  protected SpFastconsultImgItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeableImageView coverBigIV, ShapeableImageView coverSmallIV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverBigIV = coverBigIV;
    this.coverSmallIV = coverSmallIV;
  }

  /**
   * In SpFastconsultImgItemBindingImpl this stores the URL, sets dirty bit 0x1 and requests a
   * rebind.
   */
  public abstract void setImgUrl(@Nullable String imgUrl);

  @Nullable
  public String getImgUrl() {
    return mImgUrl;
  }

  @NonNull
  public static SpFastconsultImgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpFastconsultImgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated layout is added to root.
    return ViewDataBinding.<SpFastconsultImgItemBinding>inflateInternal(inflater, R.layout.sp_fastconsult_img_item, root, attachToRoot, component);
  }

  @NonNull
  public static SpFastconsultImgItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpFastconsultImgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the returned root is detached and has no layout params from a
    // parent.
    return ViewDataBinding.<SpFastconsultImgItemBinding>inflateInternal(inflater, R.layout.sp_fastconsult_img_item, null, false, component);
  }

  public static SpFastconsultImgItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SpFastconsultImgItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding the base class returns for a view inflated from
    // R.layout.sp_fastconsult_img_item.
    return (SpFastconsultImgItemBinding)bind(component, view, R.layout.sp_fastconsult_img_item);
  }
}
