/*
 * Declares the friend-list screen's views and its ShareInviteViewModel variable. The views include
 * a SmartRefreshLayout, a RecyclerView, and several linear layouts, a text view and an image view.
 * The subclass passes the views to the constructor, which assigns each to its final field. The
 * static inflate and bind methods get the default component through DataBindingUtil and hand
 * R.layout.sp_main_activity_friendlist to ViewDataBinding.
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
import androidx.recyclerview.widget.RecyclerView;

import com.fd.spice.android.main.R;
import com.fd.spice.android.main.share.ShareInviteViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class SpMainActivityFriendlistBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout closePageBtn;

  @NonNull
  public final TextView gotoInviteFriendTV;

  /**
   * The implementation attaches the view model's refresh and load-more commands to this container.
   */
  @NonNull
  public final SmartRefreshLayout homeSmartRefreshLayout;

  @NonNull
  public final ImageView noDataIV;

  @NonNull
  public final LinearLayout noDataLL;

  @NonNull
  public final RecyclerView rvFriendHome;

  /**
   * Read by the implementation's executeBindings to obtain the commands; when this is null, both
   * commands stay null.
   */
  @Bindable
  protected ShareInviteViewModel mFriendViewModel;

  /**
   * Each view argument is stored in the field of the same name, so callers must pass the views in
   * this declared order.
   */
  protected SpMainActivityFriendlistBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout closePageBtn, TextView gotoInviteFriendTV,
      SmartRefreshLayout homeSmartRefreshLayout, ImageView noDataIV, LinearLayout noDataLL,
      RecyclerView rvFriendHome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closePageBtn = closePageBtn;
    this.gotoInviteFriendTV = gotoInviteFriendTV;
    this.homeSmartRefreshLayout = homeSmartRefreshLayout;
    this.noDataIV = noDataIV;
    this.noDataLL = noDataLL;
    this.rvFriendHome = rvFriendHome;
  }

  /**
   * The implementation sets a dirty bit, notifies BR.friendViewModel and requests a rebind when
   * this is called.
   */
  public abstract void setFriendViewModel(@Nullable ShareInviteViewModel friendViewModel);

  @Nullable
  public ShareInviteViewModel getFriendViewModel() {
    return mFriendViewModel;
  }

  @NonNull
  public static SpMainActivityFriendlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpMainActivityFriendlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, returning a detached root.
    return ViewDataBinding.<SpMainActivityFriendlistBinding>inflateInternal(inflater, R.layout.sp_main_activity_friendlist, null, false, component);
  }

  @NonNull
  public static SpMainActivityFriendlistBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpMainActivityFriendlistBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Adds the inflated root to parent only when attachToParent is true.
    return ViewDataBinding.<SpMainActivityFriendlistBinding>inflateInternal(inflater, R.layout.sp_main_activity_friendlist, parent, attachToParent, component);
  }

  public static SpMainActivityFriendlistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SpMainActivityFriendlistBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the binding that the superclass returns for this layout id to this type.
    return (SpMainActivityFriendlistBinding)bind(component, view, R.layout.sp_main_activity_friendlist);
  }
}
