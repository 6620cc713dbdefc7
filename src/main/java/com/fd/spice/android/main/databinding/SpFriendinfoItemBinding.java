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
import com.fd.spice.android.main.bean.suksupply.SkuSupplyExchangeLinkmanVoData;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Typed access to the views of one sp_friendinfo_item row. Each field is assigned once, in the
 * constructor, and never changes, so a binding always refers to the same row views.
 */
public abstract class SpFriendinfoItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView callFriendPhoneIV;

  @NonNull
  public final ImageView companyAuthCertIV;

  @NonNull
  public final TextView companyNameTV;

  @NonNull
  public final ShapeableImageView friendIconIV;

  @NonNull
  public final TextView friendPersonNameTV;

  @NonNull
  public final LinearLayout itemContentLL;

  @NonNull
  public final LinearLayout mobileInfoLL;

  @NonNull
  public final TextView mobileTV;

  @NonNull
  public final ImageView parkAuthCertIV;

  @NonNull
  public final TextView timeInfoTV;

  @NonNull
  public final ImageView userAuthCertIV;

  /**
   * Written only through setItemFriendData, so the getter returns null until an item is set. A
   * reused row keeps its previous item until it is replaced.
   */
  @Bindable
  protected SkuSupplyExchangeLinkmanVoData mItemFriendData;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The eleven views must
   * be passed in exactly the order of these parameters, since several share a type and a swap
   * would still compile.
   */
  protected SpFriendinfoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView callFriendPhoneIV, ImageView companyAuthCertIV, TextView companyNameTV,
      ShapeableImageView friendIconIV, TextView friendPersonNameTV, LinearLayout itemContentLL,
      LinearLayout mobileInfoLL, TextView mobileTV, ImageView parkAuthCertIV, TextView timeInfoTV,
      ImageView userAuthCertIV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.callFriendPhoneIV = callFriendPhoneIV;
    this.companyAuthCertIV = companyAuthCertIV;
    this.companyNameTV = companyNameTV;
    this.friendIconIV = friendIconIV;
    this.friendPersonNameTV = friendPersonNameTV;
    this.itemContentLL = itemContentLL;
    this.mobileInfoLL = mobileInfoLL;
    this.mobileTV = mobileTV;
    this.parkAuthCertIV = parkAuthCertIV;
    this.timeInfoTV = timeInfoTV;
    this.userAuthCertIV = userAuthCertIV;
  }

  public abstract void setItemFriendData(
      @Nullable SkuSupplyExchangeLinkmanVoData ItemFriendData);

  @Nullable
  public SkuSupplyExchangeLinkmanVoData getItemFriendData() {
    return mItemFriendData;
  }

  @NonNull
  public static SpFriendinfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use
   * {@link #inflate(LayoutInflater, ViewGroup, boolean)} if you don't need to pass it
   * @deprecated This API is not meant to be used directly.
   */
  @Deprecated
  @NonNull
  public static SpFriendinfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, attachToRoot true adds the row to root. With false, the parent only
    // supplies layout params, which is the usual choice for list rows.
    return ViewDataBinding.<SpFriendinfoItemBinding>inflateInternal(inflater, R.layout.sp_friendinfo_item, root, attachToRoot, component);
  }

  @NonNull
  public static SpFriendinfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use
   * {@link #inflate(LayoutInflater)} if you don't need to pass it
   * @deprecated This API is not meant to be used directly.
   */
  @Deprecated
  @NonNull
  public static SpFriendinfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so no layout params are taken from one and the row is not attached
    // anywhere.
    return ViewDataBinding.<SpFriendinfoItemBinding>inflateInternal(inflater, R.layout.sp_friendinfo_item, null, false, component);
  }

  public static SpFriendinfoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use
   * {@link #bind(View)} if you don't need to pass it
   * @deprecated This API is not meant to be used directly.
   */
  @Deprecated
  public static SpFriendinfoItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must be the root of an sp_friendinfo_item
    // layout.
    return (SpFriendinfoItemBinding)bind(component, view, R.layout.sp_friendinfo_item);
  }
}
