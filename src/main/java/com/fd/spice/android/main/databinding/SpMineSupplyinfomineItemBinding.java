/*
 * Declares typed view handles and a bindable supply item for the sp_mine_supplyinfomine_item
 * layout, together with static factories that inflate or bind it. Overloads lacking a component
 * argument look up the default one and defer to the overload that accepts it, which asks the data
 * binding library for this layout by id. The concrete subclass the library returns stores the item
 * and pushes its values to the views.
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
import com.fd.spice.android.main.bean.suksupply.SkuSupplyVoData;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Eleven final view references are set once by the constructor; callers read them directly, and
 * the item goes in through the abstract setter.
 */
public abstract class SpMineSupplyinfomineItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView againSupplyTV;

  @NonNull
  public final TextView chandiInfoTV;

  @NonNull
  public final ShapeableImageView mainImageIV;

  @NonNull
  public final TextView shenQingNumTV;

  @NonNull
  public final TextView stockNumTV;

  @NonNull
  public final ImageView supplyStatusIV;

  @NonNull
  public final TextView tagFirstTV;

  @NonNull
  public final LinearLayout tagLL;

  @NonNull
  public final TextView tagSecondTV;

  @NonNull
  public final TextView tagThreeTV;

  @NonNull
  public final TextView timeTV;

  /**
   * Holds the bound supply item. It stays null until set, and the getter returns this same
   * reference.
   */
  @Bindable
  protected SkuSupplyVoData mItemMineSupplyData;

  /**
   * The subclass supplies each view already cast and in field order; _localFieldCount is passed
   * through to the base class.
   */
  protected SpMineSupplyinfomineItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView againSupplyTV, TextView chandiInfoTV,
      ShapeableImageView mainImageIV, TextView shenQingNumTV, TextView stockNumTV,
      ImageView supplyStatusIV, TextView tagFirstTV, LinearLayout tagLL, TextView tagSecondTV,
      TextView tagThreeTV, TextView timeTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.againSupplyTV = againSupplyTV;
    this.chandiInfoTV = chandiInfoTV;
    this.mainImageIV = mainImageIV;
    this.shenQingNumTV = shenQingNumTV;
    this.stockNumTV = stockNumTV;
    this.supplyStatusIV = supplyStatusIV;
    this.tagFirstTV = tagFirstTV;
    this.tagLL = tagLL;
    this.tagSecondTV = tagSecondTV;
    this.tagThreeTV = tagThreeTV;
    this.timeTV = timeTV;
  }

  /**
   * Null is accepted; the implementation decides what the views show for it.
   */
  public abstract void setItemMineSupplyData(@Nullable SkuSupplyVoData itemMineSupplyData);

  @Nullable
  public SkuSupplyVoData getItemMineSupplyData() {
    return mItemMineSupplyData;
  }

  @NonNull
  public static SpMineSupplyinfomineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent yields null unless the app registered a component; the four-argument
    // overload handles both cases.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpMineSupplyinfomineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout id into root, attaching only when attachToRoot is true.
    return ViewDataBinding.<SpMineSupplyinfomineItemBinding>inflateInternal(inflater, R.layout.sp_mine_supplyinfomine_item, root, attachToRoot, component);
  }

  @NonNull
  public static SpMineSupplyinfomineItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the next overload, which uses no parent and never attaches.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpMineSupplyinfomineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SpMineSupplyinfomineItemBinding>inflateInternal(inflater, R.layout.sp_mine_supplyinfomine_item, null, false, component);
  }

  public static SpMineSupplyinfomineItemBinding bind(@NonNull View view) {
    // The view must come from sp_mine_supplyinfomine_item, since the binding is looked up by that
    // layout id before the cast.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SpMineSupplyinfomineItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SpMineSupplyinfomineItemBinding)bind(component, view, R.layout.sp_mine_supplyinfomine_item);
  }
}
