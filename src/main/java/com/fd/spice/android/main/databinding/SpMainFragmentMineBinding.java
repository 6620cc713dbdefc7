/*
 * Holds typed references to every view with an id in the sp_main_fragment_mine layout, plus the
 * SpiceMineVM variable that layout binds, and offers static factories that inflate or attach to
 * that layout. Overloads without a component pass DataBindingUtil's default component on to the
 * overloads that take one. Those overloads go through ViewDataBinding.inflateInternal or bind with
 * R.layout.sp_main_fragment_mine. SpMainFragmentMineBindingImpl fills the view fields from the
 * inflated hierarchy in its constructor and implements setMineViewModel, so getMineViewModel
 * returns a view model only after a caller has set one.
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
import com.fd.spice.android.main.spicemine.SpiceMineVM;
import com.fd.spice.android.main.views.RecyclerViewHeader;
import com.google.android.material.imageview.ShapeableImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Abstract because setMineViewModel has no body here; instances come from the static factories,
 * which return the concrete binding chosen by the data binding library for this layout.
 */
public abstract class SpMainFragmentMineBinding extends ViewDataBinding {
  /**
   * Each view field is final and set exactly once, in the constructor, from the view the subclass
   * passes in; none is ever reassigned.
   */
  @NonNull
  public final LinearLayout certCenterLL;

  @NonNull
  public final LinearLayout commonEventLL;

  @NonNull
  public final ImageView companyCertIV;

  @NonNull
  public final LinearLayout companyMgrLL;

  @NonNull
  public final LinearLayout companyMgrSecondLL;

  @NonNull
  public final ImageView copyInviteCodeIV;

  @NonNull
  public final ShapeableImageView faceHeadIV;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View faceHeadIVBGVIEW;

  @NonNull
  public final ShapeableImageView faceIV;

  @NonNull
  public final LinearLayout favoriteEventLL;

  /**
   * The sticky views (favoriteEventStickyLL, zujiEventStickyLL and their text and line views) are
   * separate instances from their non-sticky counterparts, so nothing in this class mirrors a
   * change on one set to the other.
   */
  @NonNull
  public final LinearLayout favoriteEventStickyLL;

  @NonNull
  public final TextView favoriteStickyTV;

  @NonNull
  public final TextView favoriteTV;

  @NonNull
  public final LinearLayout goAuthEventLL;

  @NonNull
  public final LinearLayout goAuthLL;

  @NonNull
  public final LinearLayout headllLL;

  /**
   * The only view the subclass binds to the view model: its load-more command is taken from
   * SpiceMineVM.onLoadMoreCommand whenever bindings run.
   */
  @NonNull
  public final SmartRefreshLayout homeSmartRefreshLayout;

  @NonNull
  public final TextView inviteCodeTV;

  @NonNull
  public final LinearLayout inviteFirendLL;

  @NonNull
  public final LinearLayout kefuLL;

  @NonNull
  public final View lineFavoriteStickyView;

  @NonNull
  public final View lineFavoriteView;

  @NonNull
  public final LinearLayout linkInfoLL;

  @NonNull
  public final LinearLayout loginInfoLL;

  @NonNull
  public final TextView loginTV;

  @NonNull
  public final LinearLayout mineBaojiaLL;

  @NonNull
  public final LinearLayout mineContactInviteFriendLL;

  @NonNull
  public final LinearLayout mineEventLL;

  @NonNull
  public final LinearLayout mineFirendLL;

  /**
   * Typed as the app's own RecyclerViewHeader class, so a layout change to another view type would
   * make the subclass's cast fail at construction.
   */
  @NonNull
  public final RecyclerViewHeader mineInfoHeadView;

  @NonNull
  public final LinearLayout mineMsgLL;

  @NonNull
  public final LinearLayout minePurchaseLL;

  @NonNull
  public final ImageView mineSetIV;

  @NonNull
  public final LinearLayout mineSetLL;

  @NonNull
  public final LinearLayout mineSupplyLL;

  @NonNull
  public final TextView mineTitleTV;

  @NonNull
  public final LinearLayout mineheadllLL;

  @NonNull
  public final ImageView msgNotifyImg;

  @NonNull
  public final LinearLayout mylikeInfoEventLL;

  @NonNull
  public final ImageView newMsgIV;

  @NonNull
  public final LinearLayout newsStickyInfoEventLL;

  @NonNull
  public final TextView nicknameTV;

  @NonNull
  public final RecyclerView rvConsultHome;

  @NonNull
  public final ImageView sexInfoIV;

  @NonNull
  public final ImageView userCertIV;

  @NonNull
  public final LinearLayout userCertInfoLL;

  @NonNull
  public final LinearLayout userInfoLL;

  @NonNull
  public final ImageView yuanquCertIV;

  @NonNull
  public final LinearLayout zujiEventLL;

  @NonNull
  public final LinearLayout zujiEventStickyLL;

  @NonNull
  public final View zujiLineStickyView;

  @NonNull
  public final View zujiLineView;

  @NonNull
  public final TextView zujiStickyTV;

  @NonNull
  public final TextView zujiTV;

  @Bindable
  protected SpiceMineVM mMineViewModel;

  /**
   * Arguments after _localFieldCount follow the field order exactly; the subclass passes views out
   * of its mapped bindings array in this order, so reordering parameters here without reordering
   * there would assign views to the wrong fields or fail a cast.
   */
  protected SpMainFragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout certCenterLL, LinearLayout commonEventLL, ImageView companyCertIV,
      LinearLayout companyMgrLL, LinearLayout companyMgrSecondLL, ImageView copyInviteCodeIV,
      ShapeableImageView faceHeadIV, View faceHeadIVBGVIEW, ShapeableImageView faceIV,
      LinearLayout favoriteEventLL, LinearLayout favoriteEventStickyLL, TextView favoriteStickyTV,
      TextView favoriteTV, LinearLayout goAuthEventLL, LinearLayout goAuthLL, LinearLayout headllLL,
      SmartRefreshLayout homeSmartRefreshLayout, TextView inviteCodeTV, LinearLayout inviteFirendLL,
      LinearLayout kefuLL, View lineFavoriteStickyView, View lineFavoriteView,
      LinearLayout linkInfoLL, LinearLayout loginInfoLL, TextView loginTV,
      LinearLayout mineBaojiaLL, LinearLayout mineContactInviteFriendLL, LinearLayout mineEventLL,
      LinearLayout mineFirendLL, RecyclerViewHeader mineInfoHeadView, LinearLayout mineMsgLL,
      LinearLayout minePurchaseLL, ImageView mineSetIV, LinearLayout mineSetLL,
      LinearLayout mineSupplyLL, TextView mineTitleTV, LinearLayout mineheadllLL,
      ImageView msgNotifyImg, LinearLayout mylikeInfoEventLL, ImageView newMsgIV,
      LinearLayout newsStickyInfoEventLL, TextView nicknameTV, RecyclerView rvConsultHome,
      ImageView sexInfoIV, ImageView userCertIV, LinearLayout userCertInfoLL,
      LinearLayout userInfoLL, ImageView yuanquCertIV, LinearLayout zujiEventLL,
      LinearLayout zujiEventStickyLL, View zujiLineStickyView, View zujiLineView,
      TextView zujiStickyTV, TextView zujiTV) {
    // _localFieldCount is the number of observable fields ViewDataBinding tracks for this binding;
    // the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.certCenterLL = certCenterLL;
    this.commonEventLL = commonEventLL;
    this.companyCertIV = companyCertIV;
    this.companyMgrLL = companyMgrLL;
    this.companyMgrSecondLL = companyMgrSecondLL;
    this.copyInviteCodeIV = copyInviteCodeIV;
    this.faceHeadIV = faceHeadIV;
    this.faceHeadIVBGVIEW = faceHeadIVBGVIEW;
    this.faceIV = faceIV;
    this.favoriteEventLL = favoriteEventLL;
    this.favoriteEventStickyLL = favoriteEventStickyLL;
    this.favoriteStickyTV = favoriteStickyTV;
    this.favoriteTV = favoriteTV;
    this.goAuthEventLL = goAuthEventLL;
    this.goAuthLL = goAuthLL;
    this.headllLL = headllLL;
    this.homeSmartRefreshLayout = homeSmartRefreshLayout;
    this.inviteCodeTV = inviteCodeTV;
    this.inviteFirendLL = inviteFirendLL;
    this.kefuLL = kefuLL;
    this.lineFavoriteStickyView = lineFavoriteStickyView;
    this.lineFavoriteView = lineFavoriteView;
    this.linkInfoLL = linkInfoLL;
    this.loginInfoLL = loginInfoLL;
    this.loginTV = loginTV;
    this.mineBaojiaLL = mineBaojiaLL;
    this.mineContactInviteFriendLL = mineContactInviteFriendLL;
    this.mineEventLL = mineEventLL;
    this.mineFirendLL = mineFirendLL;
    this.mineInfoHeadView = mineInfoHeadView;
    this.mineMsgLL = mineMsgLL;
    this.minePurchaseLL = minePurchaseLL;
    this.mineSetIV = mineSetIV;
    this.mineSetLL = mineSetLL;
    this.mineSupplyLL = mineSupplyLL;
    this.mineTitleTV = mineTitleTV;
    this.mineheadllLL = mineheadllLL;
    this.msgNotifyImg = msgNotifyImg;
    this.mylikeInfoEventLL = mylikeInfoEventLL;
    this.newMsgIV = newMsgIV;
    this.newsStickyInfoEventLL = newsStickyInfoEventLL;
    this.nicknameTV = nicknameTV;
    this.rvConsultHome = rvConsultHome;
    this.sexInfoIV = sexInfoIV;
    this.userCertIV = userCertIV;
    this.userCertInfoLL = userCertInfoLL;
    this.userInfoLL = userInfoLL;
    this.yuanquCertIV = yuanquCertIV;
    this.zujiEventLL = zujiEventLL;
    this.zujiEventStickyLL = zujiEventStickyLL;
    this.zujiLineStickyView = zujiLineStickyView;
    this.zujiLineView = zujiLineView;
    this.zujiStickyTV = zujiStickyTV;
    this.zujiTV = zujiTV;
  }

  /**
   * Implemented by the subclass, which also marks the binding dirty and requests a rebind; null is
   * accepted and clears the model.
   */
  public abstract void setMineViewModel(@Nullable SpiceMineVM mineViewModel);

  /**
   * Returns whatever was last passed to setMineViewModel, or null if it was never called.
   */
  @Nullable
  public SpiceMineVM getMineViewModel() {
    return mMineViewModel;
  }

  /**
   * Uses the default component; with attachToRoot true the inflated view is added to root,
   * otherwise root only supplies layout parameters.
   */
  @NonNull
  public static SpMainFragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpMainFragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.sp_main_fragment_mine and returns the binding attached to
    // the result, cast to this type.
    return ViewDataBinding.<SpMainFragmentMineBinding>inflateInternal(inflater, R.layout.sp_main_fragment_mine, root, attachToRoot, component);
  }

  @NonNull
  public static SpMainFragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root view gets no layout parameters from a container until it is
    // added to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpMainFragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means the inflated hierarchy is returned detached.
    return ViewDataBinding.<SpMainFragmentMineBinding>inflateInternal(inflater, R.layout.sp_main_fragment_mine, null, false, component);
  }

  /**
   * For a view that is already inflated from this layout, such as one a fragment already holds,
   * rather than inflating a new one.
   */
  public static SpMainFragmentMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SpMainFragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an sp_main_fragment_mine hierarchy; the result is cast to this
    // type.
    return (SpMainFragmentMineBinding)bind(component, view, R.layout.sp_main_fragment_mine);
  }
}
