/*
 * Declares a typed holder for the sp_main_activity_mineinvite layout on top of androidx
 * ViewDataBinding. It holds ten final view references and one SpiceMineVM variable. Every static
 * inflate and bind factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * this layout id, and those return a concrete subclass whose constructor fills the fields. The
 * view model is written only through the abstract setter and read through the getter, so it is
 * null until a setter call stores one.
 */
package com.fd.spice.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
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

public abstract class SpMainActivityMineinviteBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned exactly once in the constructor, so a caller can keep
   * these references for the whole life of the binding.
   */
  @NonNull
  public final LinearLayout closePageBtn;

  @NonNull
  public final Button commitBtn;

  @NonNull
  public final EditText edtInviteCode;

  @NonNull
  public final ShapeableImageView faceIV;

  @NonNull
  public final TextView inviteCodeTitleTV;

  @NonNull
  public final LinearLayout inviteDetailLL;

  @NonNull
  public final LinearLayout inviteInfoLL;

  @NonNull
  public final TextView invitePhoneTV;

  @NonNull
  public final TextView titleTV;

  @NonNull
  public final TextView verifyCodeTV;

  /**
   * Backing field for getMineViewModel; only the subclass setter writes it, and it stays null
   * until that setter runs.
   */
  @Bindable
  protected SpiceMineVM mMineViewModel;

  /**
   * The parameter order decides which view lands in which field, so a subclass must pass its
   * mapped views in exactly this order; the super call comes first, as Java requires.
   */
  protected SpMainActivityMineinviteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout closePageBtn, Button commitBtn, EditText edtInviteCode, ShapeableImageView faceIV,
      TextView inviteCodeTitleTV, LinearLayout inviteDetailLL, LinearLayout inviteInfoLL,
      TextView invitePhoneTV, TextView titleTV, TextView verifyCodeTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closePageBtn = closePageBtn;
    this.commitBtn = commitBtn;
    this.edtInviteCode = edtInviteCode;
    this.faceIV = faceIV;
    this.inviteCodeTitleTV = inviteCodeTitleTV;
    this.inviteDetailLL = inviteDetailLL;
    this.inviteInfoLL = inviteInfoLL;
    this.invitePhoneTV = invitePhoneTV;
    this.titleTV = titleTV;
    this.verifyCodeTV = verifyCodeTV;
  }

  public abstract void setMineViewModel(@Nullable SpiceMineVM mineViewModel);

  @Nullable
  public SpiceMineVM getMineViewModel() {
    return mMineViewModel;
  }

  /**
   * Shortest path: it delegates with DataBindingUtil's default component and inflates with no
   * parent and no attachment, so the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static SpMainActivityMineinviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpMainActivityMineinviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SpMainActivityMineinviteBinding>inflateInternal(inflater, R.layout.sp_main_activity_mineinvite, null, false, component);
  }

  @NonNull
  public static SpMainActivityMineinviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpMainActivityMineinviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SpMainActivityMineinviteBinding>inflateInternal(inflater, R.layout.sp_main_activity_mineinvite, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SpMainActivityMineinviteBinding bind(@NonNull View view, @Nullable Object component) {
    return (SpMainActivityMineinviteBinding)bind(component, view, R.layout.sp_main_activity_mineinvite);
  }

  /**
   * Reuses the default component and casts the result, so the view passed must be the root of a
   * tree inflated from this same layout.
   */
  @NonNull
  public static SpMainActivityMineinviteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
