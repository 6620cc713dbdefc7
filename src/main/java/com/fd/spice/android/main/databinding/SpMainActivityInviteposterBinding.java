/*
 * Holds typed references to the seven identified views of the sp_main_activity_inviteposter
 * layout, plus one bindable ShareInviteViewModel reference. Its static factories either inflate
 * that layout or attach to a view that is already inflated. Every factory ends in
 * ViewDataBinding's inflateInternal or bind with the same layout resource, and the library then
 * returns the concrete subclass registered for that layout. The view fields are final and are set
 * once, by the constructor that subclass calls.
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
import com.fd.spice.android.main.share.ShareInviteViewModel;
import com.stx.xhb.androidx.XBanner;

public abstract class SpMainActivityInviteposterBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomShareLL;

  @NonNull
  public final LinearLayout closePageBtn;

  @NonNull
  public final TextView lookInviteRuleTV;

  @NonNull
  public final XBanner posterBanner;

  @NonNull
  public final LinearLayout savePhotoLL;

  @NonNull
  public final LinearLayout shareVXCircleLL;

  @NonNull
  public final LinearLayout shareVXLL;

  /**
   * Only the subclass's setter writes this field. It stays null until setFriendViewModel, or
   * setVariable with the matching id, is called, and getFriendViewModel returns it as is.
   */
  @Bindable
  protected ShareInviteViewModel mFriendViewModel;

  /**
   * Receives each view already located and cast by the subclass. _localFieldCount is passed
   * straight to ViewDataBinding as the number of observable fields the subclass tracks.
   */
  protected SpMainActivityInviteposterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bottomShareLL, LinearLayout closePageBtn,
      TextView lookInviteRuleTV, XBanner posterBanner, LinearLayout savePhotoLL,
      LinearLayout shareVXCircleLL, LinearLayout shareVXLL) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomShareLL = bottomShareLL;
    this.closePageBtn = closePageBtn;
    this.lookInviteRuleTV = lookInviteRuleTV;
    this.posterBanner = posterBanner;
    this.savePhotoLL = savePhotoLL;
    this.shareVXCircleLL = shareVXCircleLL;
    this.shareVXLL = shareVXLL;
  }

  /**
   * The subclass implements this, and its setVariable forwards the friendViewModel id here.
   */
  public abstract void setFriendViewModel(@Nullable ShareInviteViewModel friendViewModel);

  @Nullable
  public ShareInviteViewModel getFriendViewModel() {
    return mFriendViewModel;
  }

  @NonNull
  public static SpMainActivityInviteposterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, which is null unless one was installed
    // through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpMainActivityInviteposterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root. When root is null and
    // attachToRoot is false, the tree comes back detached.
    return ViewDataBinding.<SpMainActivityInviteposterBinding>inflateInternal(inflater, R.layout.sp_main_activity_inviteposter, root, attachToRoot, component);
  }

  @NonNull
  public static SpMainActivityInviteposterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpMainActivityInviteposterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This is the four-argument form with no parent and no attachment, so no parent layout params
    // are applied to the inflated root.
    return ViewDataBinding.<SpMainActivityInviteposterBinding>inflateInternal(inflater, R.layout.sp_main_activity_inviteposter, null, false, component);
  }

  public static SpMainActivityInviteposterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SpMainActivityInviteposterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding to build for view, and the cast narrows its
    // base-type result.
    return (SpMainActivityInviteposterBinding)bind(component, view, R.layout.sp_main_activity_inviteposter);
  }
}
