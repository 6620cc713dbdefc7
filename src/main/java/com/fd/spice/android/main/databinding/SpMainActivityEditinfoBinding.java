/*
 * Holds final references to fourteen views: six LinearLayouts, six TextViews, an ImageView and a
 * ShapeableImageView. It also holds one SpiceMineVM reference that a subclass writes. inflate and
 * bind pass this layout's resource id to ViewDataBinding and cast the result to this type. The
 * overloads without a component supply DataBindingUtil.getDefaultComponent() and call the
 * deprecated ones.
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
import com.fd.spice.android.main.spicemine.SpiceMineVM;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binding of the page that edits the user profile (layout sp_main_activity_editinfo): one field
 * per view with an id, and the SpiceMineVM variable mineViewModel.
 */
public abstract class SpMainActivityEditinfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressTV;

  @NonNull
  public final TextView ageTV;

  @NonNull
  public final LinearLayout closePageBtn;

  /**
   * The layout's faceIV view must be a ShapeableImageView or a subclass of it, or the cast in the
   * subclass constructor fails.
   */
  @NonNull
  public final ShapeableImageView faceIV;

  @NonNull
  public final ImageView inviteArrowIV;

  @NonNull
  public final LinearLayout inviteDetailInfoLL;

  @NonNull
  public final TextView inviteUserInfoTV;

  @NonNull
  public final LinearLayout nicknameLL;

  @NonNull
  public final TextView nicknameTV;

  @NonNull
  public final TextView phoneInfoTV;

  @NonNull
  public final TextView sexTV;

  @NonNull
  public final LinearLayout userAddressLL;

  @NonNull
  public final LinearLayout userAgeLL;

  @NonNull
  public final LinearLayout userSexLL;

  @Bindable
  protected SpiceMineVM mMineViewModel;

  /**
   * The views come in the order of the fields, which the subclass casts its bindings to.
   */
  protected SpMainActivityEditinfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addressTV, TextView ageTV, LinearLayout closePageBtn,
      ShapeableImageView faceIV, ImageView inviteArrowIV, LinearLayout inviteDetailInfoLL,
      TextView inviteUserInfoTV, LinearLayout nicknameLL, TextView nicknameTV, TextView phoneInfoTV,
      TextView sexTV, LinearLayout userAddressLL, LinearLayout userAgeLL, LinearLayout userSexLL) {
    // Only the third argument reaches the superclass; the subclass passes 0, as it watches no
    // observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.addressTV = addressTV;
    this.ageTV = ageTV;
    this.closePageBtn = closePageBtn;
    this.faceIV = faceIV;
    this.inviteArrowIV = inviteArrowIV;
    this.inviteDetailInfoLL = inviteDetailInfoLL;
    this.inviteUserInfoTV = inviteUserInfoTV;
    this.nicknameLL = nicknameLL;
    this.nicknameTV = nicknameTV;
    this.phoneInfoTV = phoneInfoTV;
    this.sexTV = sexTV;
    this.userAddressLL = userAddressLL;
    this.userAgeLL = userAgeLL;
    this.userSexLL = userSexLL;
  }

  /**
   * Abstract so callers holding this type can set the model without knowing the concrete class.
   */
  public abstract void setMineViewModel(@Nullable SpiceMineVM mineViewModel);

  @Nullable
  public SpiceMineVM getMineViewModel() {
    return mMineViewModel;
  }

  @NonNull
  public static SpMainActivityEditinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only lends layout parameters to the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpMainActivityEditinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SpMainActivityEditinfoBinding>inflateInternal(inflater, R.layout.sp_main_activity_editinfo, root, attachToRoot, component);
  }

  @NonNull
  public static SpMainActivityEditinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpMainActivityEditinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached, and its layout_ attributes wait
    // until the caller attaches it.
    return ViewDataBinding.<SpMainActivityEditinfoBinding>inflateInternal(inflater, R.layout.sp_main_activity_editinfo, null, false, component);
  }

  public static SpMainActivityEditinfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SpMainActivityEditinfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree of this layout instead of inflating one; the cast requires the
    // library to produce this class for that layout id.
    return (SpMainActivityEditinfoBinding)bind(component, view, R.layout.sp_main_activity_editinfo);
  }
}
