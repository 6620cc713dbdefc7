/*
 * Declares the abstract binding for the layout sp_main_fragment_home: it holds a final reference
 * to each view with an id in that layout and one bindable slot for the home view model. Callers
 * get an instance from inflate or bind, which pass the layout id to the ViewDataBinding helpers.
 * The object returned is a subclass that implements setHomeVM and the binding pass. The view
 * fields are assigned only in the constructor, so they stay fixed for the life of the binding.
 * mHomeVM is the only state that changes, and getHomeVM reports it.
 */
package com.fd.spice.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fd.spice.android.main.R;
import com.fd.spice.android.main.spicehome.SpiceHomeVM;
import com.fd.spice.android.main.views.RecyclerViewHeader;
import com.google.android.material.imageview.ShapeableImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.stx.xhb.androidx.XBanner;

public abstract class SpMainFragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView actXBHIV;

  @NonNull
  public final LinearLayout baojiaEventLL;

  @NonNull
  public final ImageView closeLoginIV;

  @NonNull
  public final TextView consultNewsCountTV;

  @NonNull
  public final TextView dieNumTV;

  @NonNull
  public final View dieNumView;

  @NonNull
  public final LinearLayout eventLL;

  @NonNull
  public final LinearLayout firstMarketLL;

  @NonNull
  public final ImageView firstmarketArrowIV;

  @NonNull
  public final TextView firstmarketFuTV;

  @NonNull
  public final ImageView firstmarketInfoIV;

  @NonNull
  public final TextView firstmarketPriceTV;

  @NonNull
  public final TextView firtMarketNameTV;

  @NonNull
  public final LinearLayout fudaMarketEventLL;

  @NonNull
  public final LinearLayout hangqingEventLL;

  @NonNull
  public final LinearLayout headllLL;

  @NonNull
  public final XBanner homeBanner;

  /**
   * A project-specific header view; SpMainFragmentHomeBindingImpl looks it up in slot 3 of the
   * view array.
   */
  @NonNull
  public final RecyclerViewHeader homeHeadView;

  /**
   * The single view that receives view-model commands: executeBindings in
   * SpMainFragmentHomeBindingImpl hands it the refresh and load-more commands.
   */
  @NonNull
  public final SmartRefreshLayout homeSmartRefreshLayout;

  @NonNull
  public final LinearLayout hotInfoLL;

  @NonNull
  public final LinearLayout inviteFriendEventLL;

  @NonNull
  public final TextView loginBtnTV;

  @NonNull
  public final ConstraintLayout loginPromptCL;

  @NonNull
  public final TextView lookMarketInfoTV;

  @NonNull
  public final LinearLayout marketInfoLL;

  @NonNull
  public final LinearLayout marketQingBaoLL;

  @NonNull
  public final TextView marketQingbaoMemoTV;

  @NonNull
  public final LinearLayout moreEventLL;

  @NonNull
  public final ImageView msgNotifyImg;

  @NonNull
  public final LinearLayout newPurchaseEventLL;

  @NonNull
  public final LinearLayout newSupplyEventLL;

  @NonNull
  public final LinearLayout newsInfoEventLL;

  @NonNull
  public final LinearLayout newsStickyInfoEventLL;

  @NonNull
  public final TextView pingNumTV;

  @NonNull
  public final View pingNumView;

  /**
   * Three separate lists live in this layout; rvConsultType and rvConsultTypeSticky have the same
   * type and sit next to each other in the constructor, so their order there matters.
   */
  @NonNull
  public final RecyclerView rvConsultHome;

  @NonNull
  public final RecyclerView rvConsultType;

  @NonNull
  public final RecyclerView rvConsultTypeSticky;

  @NonNull
  public final ImageView searchImg;

  @NonNull
  public final TextView searchTV;

  @NonNull
  public final LinearLayout secondMarketLL;

  @NonNull
  public final TextView secondMarketNameTV;

  @NonNull
  public final ImageView secondmarketArrowIV;

  @NonNull
  public final TextView secondmarketFuTV;

  @NonNull
  public final ImageView secondmarketInfoIV;

  @NonNull
  public final TextView secondmarketPriceTV;

  @NonNull
  public final HorizontalScrollView tabContentScrollView;

  @NonNull
  public final LinearLayout threeMarketLL;

  @NonNull
  public final TextView threeMarketNameTV;

  @NonNull
  public final ImageView threemarketArrowIV;

  @NonNull
  public final TextView threemarketFuTV;

  @NonNull
  public final ImageView threemarketInfoIV;

  @NonNull
  public final TextView threemarketPriceTV;

  @NonNull
  public final TextView zhangNumTV;

  @NonNull
  public final View zhangNumView;

  @NonNull
  public final LinearLayout zhangdieInfoLL;

  /**
   * The value is written only by the subclass's setHomeVM and read back by getHomeVM and
   * executeBindings. It is null until a view model is set.
   */
  @Bindable
  protected SpiceHomeVM mHomeVM;

  /**
   * Parameters follow the alphabetical order of the field names, and the subclass must pass views
   * in exactly this order. Many neighbours share a type, such as the run of LinearLayouts from
   * newPurchaseEventLL to newsStickyInfoEventLL. Swapping two of them still compiles but binds the
   * wrong views.
   */
  protected SpMainFragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView actXBHIV, LinearLayout baojiaEventLL, ImageView closeLoginIV,
      TextView consultNewsCountTV, TextView dieNumTV, View dieNumView, LinearLayout eventLL,
      LinearLayout firstMarketLL, ImageView firstmarketArrowIV, TextView firstmarketFuTV,
      ImageView firstmarketInfoIV, TextView firstmarketPriceTV, TextView firtMarketNameTV,
      LinearLayout fudaMarketEventLL, LinearLayout hangqingEventLL, LinearLayout headllLL,
      XBanner homeBanner, RecyclerViewHeader homeHeadView,
      SmartRefreshLayout homeSmartRefreshLayout, LinearLayout hotInfoLL,
      LinearLayout inviteFriendEventLL, TextView loginBtnTV, ConstraintLayout loginPromptCL,
      TextView lookMarketInfoTV, LinearLayout marketInfoLL, LinearLayout marketQingBaoLL,
      TextView marketQingbaoMemoTV, LinearLayout moreEventLL, ImageView msgNotifyImg,
      LinearLayout newPurchaseEventLL, LinearLayout newSupplyEventLL,
      LinearLayout newsInfoEventLL, LinearLayout newsStickyInfoEventLL, TextView pingNumTV,
      View pingNumView, RecyclerView rvConsultHome, RecyclerView rvConsultType,
      RecyclerView rvConsultTypeSticky, ImageView searchImg, TextView searchTV,
      LinearLayout secondMarketLL, TextView secondMarketNameTV, ImageView secondmarketArrowIV,
      TextView secondmarketFuTV, ImageView secondmarketInfoIV, TextView secondmarketPriceTV,
      HorizontalScrollView tabContentScrollView, LinearLayout threeMarketLL,
      TextView threeMarketNameTV, ImageView threemarketArrowIV, TextView threemarketFuTV,
      ImageView threemarketInfoIV, TextView threemarketPriceTV, TextView zhangNumTV,
      View zhangNumView, LinearLayout zhangdieInfoLL) {
    // The base class keeps the component, the root and the local field count.
    // SpMainFragmentHomeBindingImpl passes 0 as the count, so no observable fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.actXBHIV = actXBHIV;
    this.baojiaEventLL = baojiaEventLL;
    this.closeLoginIV = closeLoginIV;
    this.consultNewsCountTV = consultNewsCountTV;
    this.dieNumTV = dieNumTV;
    this.dieNumView = dieNumView;
    this.eventLL = eventLL;
    this.firstMarketLL = firstMarketLL;
    this.firstmarketArrowIV = firstmarketArrowIV;
    this.firstmarketFuTV = firstmarketFuTV;
    this.firstmarketInfoIV = firstmarketInfoIV;
    this.firstmarketPriceTV = firstmarketPriceTV;
    this.firtMarketNameTV = firtMarketNameTV;
    this.fudaMarketEventLL = fudaMarketEventLL;
    this.hangqingEventLL = hangqingEventLL;
    this.headllLL = headllLL;
    this.homeBanner = homeBanner;
    this.homeHeadView = homeHeadView;
    this.homeSmartRefreshLayout = homeSmartRefreshLayout;
    this.hotInfoLL = hotInfoLL;
    this.inviteFriendEventLL = inviteFriendEventLL;
    this.loginBtnTV = loginBtnTV;
    this.loginPromptCL = loginPromptCL;
    this.lookMarketInfoTV = lookMarketInfoTV;
    this.marketInfoLL = marketInfoLL;
    this.marketQingBaoLL = marketQingBaoLL;
    this.marketQingbaoMemoTV = marketQingbaoMemoTV;
    this.moreEventLL = moreEventLL;
    this.msgNotifyImg = msgNotifyImg;
    this.newPurchaseEventLL = newPurchaseEventLL;
    this.newSupplyEventLL = newSupplyEventLL;
    this.newsInfoEventLL = newsInfoEventLL;
    this.newsStickyInfoEventLL = newsStickyInfoEventLL;
    this.pingNumTV = pingNumTV;
    this.pingNumView = pingNumView;
    this.rvConsultHome = rvConsultHome;
    this.rvConsultType = rvConsultType;
    this.rvConsultTypeSticky = rvConsultTypeSticky;
    this.searchImg = searchImg;
    this.searchTV = searchTV;
    this.secondMarketLL = secondMarketLL;
    this.secondMarketNameTV = secondMarketNameTV;
    this.secondmarketArrowIV = secondmarketArrowIV;
    this.secondmarketFuTV = secondmarketFuTV;
    this.secondmarketInfoIV = secondmarketInfoIV;
    this.secondmarketPriceTV = secondmarketPriceTV;
    this.tabContentScrollView = tabContentScrollView;
    this.threeMarketLL = threeMarketLL;
    this.threeMarketNameTV = threeMarketNameTV;
    this.threemarketArrowIV = threemarketArrowIV;
    this.threemarketFuTV = threemarketFuTV;
    this.threemarketInfoIV = threemarketInfoIV;
    this.threemarketPriceTV = threemarketPriceTV;
    this.zhangNumTV = zhangNumTV;
    this.zhangNumView = zhangNumView;
    this.zhangdieInfoLL = zhangdieInfoLL;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind. Passing null is allowed
   * and detaches the commands on the next pass.
   */
  public abstract void setHomeVM(@Nullable SpiceHomeVM homeVM);

  /**
   * Returns the last value given to setHomeVM, or null if none has been set yet.
   */
  @Nullable
  public SpiceHomeVM getHomeVM() {
    return mHomeVM;
  }

  /**
   * This is the same as the two-argument form, using the process-wide default binding component.
   */
  @NonNull
  public static SpMainFragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpMainFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated tree is left detached. The caller
    // must add getRoot() to a container itself.
    return ViewDataBinding.<SpMainFragmentHomeBinding>inflateInternal(inflater, R.layout.sp_main_fragment_home, null, false, component);
  }

  /**
   * The parent is used for layout parameters. The view tree is added to it only when attachToRoot
   * is true.
   */
  @NonNull
  public static SpMainFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpMainFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so this method always builds the home fragment layout whatever
    // the caller's context.
    return ViewDataBinding.<SpMainFragmentHomeBinding>inflateInternal(inflater, R.layout.sp_main_fragment_home, root, attachToRoot, component);
  }

  /**
   * Wraps a view tree that has already been inflated from sp_main_fragment_home instead of
   * inflating a new one.
   */
  public static SpMainFragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SpMainFragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from this same layout, because the lookup is
    // keyed by R.layout.sp_main_fragment_home.
    return (SpMainFragmentHomeBinding)bind(component, view, R.layout.sp_main_fragment_home);
  }
}
