/*
 * Holds typed references to the views of the purchase-detail layout and one slot for a
 * PurchaseInfoVM, so screen code can reach each view without id lookups. The static inflate and
 * bind methods hand the layout resource to the ViewDataBinding base. Because this class is
 * abstract, the instance they return is always a subclass, which passes every view into the
 * protected constructor. The view fields are final and set once there. The model slot is written
 * only through the abstract setter, so getPurchaseViewModel returns whatever the subclass last
 * stored, or null before any call.
 */
package com.fd.spice.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fd.spice.android.main.R;
import com.fd.spice.android.main.purchaseinfo.PurchaseInfoVM;
import com.stx.xhb.androidx.XBanner;

/**
 * Abstract: the model setter and the rebinding logic live in a subclass, so callers obtain
 * instances through the static inflate and bind methods rather than by construction.
 */
public abstract class SpMainActivityPurchasedetailBinding extends ViewDataBinding {
  /**
   * Every view field is non-null and final. Each is assigned exactly once in the constructor, so a
   * reference held by screen code never changes for the life of this binding.
   */
  @NonNull
  public final TextView addressInfoTV;

  @NonNull
  public final LinearLayout bottomLL;

  @NonNull
  public final LinearLayout choosePricePurchaseLL;

  @NonNull
  public final TextView closePurchaseOrderTV;

  @NonNull
  public final TextView countDownTimerTV;

  @NonNull
  public final ImageView dayueIV;

  @NonNull
  public final NestedScrollView detailScrollView;

  @NonNull
  public final ImageView extenImgView;

  @NonNull
  public final LinearLayout extendInfoLL;

  @NonNull
  public final TextView extendTV;

  @NonNull
  public final View fenGeView;

  @NonNull
  public final LinearLayout firstPurchaseNumLL;

  @NonNull
  public final LinearLayout fiveJiYongInfoLL;

  @NonNull
  public final LinearLayout fourAddressInfoLL;

  @NonNull
  public final LinearLayout headllLL;

  @NonNull
  public final LinearLayout insertLinkPhoneInfoLL;

  @NonNull
  public final TextView jiYongInfoTV;

  @NonNull
  public final ImageView kefuHeadBgIV;

  @NonNull
  public final View lineEnd;

  @NonNull
  public final View lineFirst;

  @NonNull
  public final View lineFive;

  @NonNull
  public final View lineFour;

  @NonNull
  public final View lineInsert;

  @NonNull
  public final View lineSecond;

  @NonNull
  public final View lineThree;

  @NonNull
  public final TextView linkPhoneInfoTV;

  @NonNull
  public final TextView linkUserInfoTV;

  @NonNull
  public final TextView linkWantByTV;

  @NonNull
  public final TextView maxPriceTV;

  @NonNull
  public final TextView minPriceTV;

  @NonNull
  public final ImageView minePurchaseMgrIV;

  @NonNull
  public final TextView orgiChandiFirstTV;

  @NonNull
  public final TextView orgiChandiFiveTV;

  @NonNull
  public final TextView orgiChandiFourTV;

  @NonNull
  public final TextView orgiChandiSecondTV;

  @NonNull
  public final TextView orgiChandiThreeTV;

  @NonNull
  public final LinearLayout priceAndShareInfoLL;

  @NonNull
  public final TextView priceUnit;

  @NonNull
  public final ImageView purchaseBackHeadBgIV;

  /**
   * Typed as the XBanner widget class, so the layout's banner element must be that class;
   * otherwise the subclass's cast fails while the binding is being built.
   */
  @NonNull
  public final XBanner purchaseBanner;

  @NonNull
  public final TextView purchaseCountTV;

  @NonNull
  public final LinearLayout purchaseDetailInfoLL;

  @NonNull
  public final LinearLayout purchaseExtendInfoLL;

  @NonNull
  public final TextView purchaseNumInfoTV;

  @NonNull
  public final LinearLayout purchasePriceCountLL;

  @NonNull
  public final LinearLayout purchaseTagLL;

  @NonNull
  public final TextView purchaseTitleTV;

  /**
   * Only the RecyclerView reference is held here. No adapter or layout manager is attached by this
   * binding, so the caller has to set both before any rows can show.
   */
  @NonNull
  public final RecyclerView rvSKUSupply;

  @NonNull
  public final ImageView sharePurchaseDetailIV;

  @NonNull
  public final FrameLayout tabEventFL;

  @NonNull
  public final LinearLayout threeLinkInfoLL;

  @NonNull
  public final TextView updatePurchaseOrderTV;

  /**
   * Bindable layout variable, protected so the subclass setter can write it directly. It stays
   * null until a model is set.
   */
  @Bindable
  protected PurchaseInfoVM mPurchaseViewModel;

  /**
   * Parameters follow the field names in alphabetical order, and the subclass passes views by that
   * position. Neighbours often share a type (lineEnd, lineFirst and lineFive are all View), so a
   * swapped argument would still compile yet point a field at the wrong view.
   */
  protected SpMainActivityPurchasedetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addressInfoTV, LinearLayout bottomLL,
      LinearLayout choosePricePurchaseLL, TextView closePurchaseOrderTV,
      TextView countDownTimerTV, ImageView dayueIV, NestedScrollView detailScrollView,
      ImageView extenImgView, LinearLayout extendInfoLL, TextView extendTV, View fenGeView,
      LinearLayout firstPurchaseNumLL, LinearLayout fiveJiYongInfoLL, LinearLayout fourAddressInfoLL,
      LinearLayout headllLL, LinearLayout insertLinkPhoneInfoLL, TextView jiYongInfoTV,
      ImageView kefuHeadBgIV, View lineEnd, View lineFirst, View lineFive, View lineFour,
      View lineInsert, View lineSecond, View lineThree, TextView linkPhoneInfoTV,
      TextView linkUserInfoTV, TextView linkWantByTV, TextView maxPriceTV, TextView minPriceTV,
      ImageView minePurchaseMgrIV, TextView orgiChandiFirstTV, TextView orgiChandiFiveTV,
      TextView orgiChandiFourTV, TextView orgiChandiSecondTV, TextView orgiChandiThreeTV,
      LinearLayout priceAndShareInfoLL, TextView priceUnit, ImageView purchaseBackHeadBgIV,
      XBanner purchaseBanner, TextView purchaseCountTV, LinearLayout purchaseDetailInfoLL,
      LinearLayout purchaseExtendInfoLL, TextView purchaseNumInfoTV,
      LinearLayout purchasePriceCountLL, LinearLayout purchaseTagLL, TextView purchaseTitleTV,
      RecyclerView rvSKUSupply, ImageView sharePurchaseDetailIV, FrameLayout tabEventFL,
      LinearLayout threeLinkInfoLL, TextView updatePurchaseOrderTV) {
    // The local field count is forwarded unchanged; the base uses it to size its table of observed
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.addressInfoTV = addressInfoTV;
    this.bottomLL = bottomLL;
    this.choosePricePurchaseLL = choosePricePurchaseLL;
    this.closePurchaseOrderTV = closePurchaseOrderTV;
    this.countDownTimerTV = countDownTimerTV;
    this.dayueIV = dayueIV;
    this.detailScrollView = detailScrollView;
    this.extenImgView = extenImgView;
    this.extendInfoLL = extendInfoLL;
    this.extendTV = extendTV;
    this.fenGeView = fenGeView;
    this.firstPurchaseNumLL = firstPurchaseNumLL;
    this.fiveJiYongInfoLL = fiveJiYongInfoLL;
    this.fourAddressInfoLL = fourAddressInfoLL;
    this.headllLL = headllLL;
    this.insertLinkPhoneInfoLL = insertLinkPhoneInfoLL;
    this.jiYongInfoTV = jiYongInfoTV;
    this.kefuHeadBgIV = kefuHeadBgIV;
    this.lineEnd = lineEnd;
    this.lineFirst = lineFirst;
    this.lineFive = lineFive;
    this.lineFour = lineFour;
    this.lineInsert = lineInsert;
    this.lineSecond = lineSecond;
    this.lineThree = lineThree;
    this.linkPhoneInfoTV = linkPhoneInfoTV;
    this.linkUserInfoTV = linkUserInfoTV;
    this.linkWantByTV = linkWantByTV;
    this.maxPriceTV = maxPriceTV;
    this.minPriceTV = minPriceTV;
    this.minePurchaseMgrIV = minePurchaseMgrIV;
    this.orgiChandiFirstTV = orgiChandiFirstTV;
    this.orgiChandiFiveTV = orgiChandiFiveTV;
    this.orgiChandiFourTV = orgiChandiFourTV;
    this.orgiChandiSecondTV = orgiChandiSecondTV;
    this.orgiChandiThreeTV = orgiChandiThreeTV;
    this.priceAndShareInfoLL = priceAndShareInfoLL;
    this.priceUnit = priceUnit;
    this.purchaseBackHeadBgIV = purchaseBackHeadBgIV;
    this.purchaseBanner = purchaseBanner;
    this.purchaseCountTV = purchaseCountTV;
    this.purchaseDetailInfoLL = purchaseDetailInfoLL;
    this.purchaseExtendInfoLL = purchaseExtendInfoLL;
    this.purchaseNumInfoTV = purchaseNumInfoTV;
    this.purchasePriceCountLL = purchasePriceCountLL;
    this.purchaseTagLL = purchaseTagLL;
    this.purchaseTitleTV = purchaseTitleTV;
    this.rvSKUSupply = rvSKUSupply;
    this.sharePurchaseDetailIV = sharePurchaseDetailIV;
    this.tabEventFL = tabEventFL;
    this.threeLinkInfoLL = threeLinkInfoLL;
    this.updatePurchaseOrderTV = updatePurchaseOrderTV;
  }

  /**
   * Implemented by the subclass, which decides how a stored model reaches the views. Passing null
   * clears the slot.
   */
  public abstract void setPurchaseViewModel(@Nullable PurchaseInfoVM purchaseViewModel);

  /**
   * Returns the stored reference itself, not a copy. It is null until a model is set, or after
   * null was passed.
   */
  @Nullable
  public PurchaseInfoVM getPurchaseViewModel() {
    return mPurchaseViewModel;
  }

  /**
   * Uses the default binding component. With attachToRoot true the new views are added to root;
   * otherwise root, if given, only supplies layout parameters.
   */
  @NonNull
  public static SpMainActivityPurchasedetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument form, but lets the caller supply a specific binding component
   * instead of the default.
   */
  @NonNull
  @Deprecated
  public static SpMainActivityPurchasedetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates sp_main_activity_purchasedetail and binds the result. The explicit
    // type argument fixes the return type, so no cast is needed.
    return ViewDataBinding.<SpMainActivityPurchasedetailBinding>inflateInternal(inflater, R.layout.sp_main_activity_purchasedetail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view is left unattached and the caller places it itself.
   */
  @NonNull
  public static SpMainActivityPurchasedetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpMainActivityPurchasedetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach flag mean the root view gets no layout parameters from a
    // container.
    return ViewDataBinding.<SpMainActivityPurchasedetailBinding>inflateInternal(inflater, R.layout.sp_main_activity_purchasedetail, null, false, component);
  }

  /**
   * Wraps a view that is already inflated; the view is expected to be the root of this same
   * layout.
   */
  public static SpMainActivityPurchasedetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SpMainActivityPurchasedetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind looks the layout up by resource id and returns a general ViewDataBinding, so
    // the result is cast to this type.
    return (SpMainActivityPurchasedetailBinding)bind(component, view, R.layout.sp_main_activity_purchasedetail);
  }
}
