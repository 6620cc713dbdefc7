/*
 * Holds typed references to the views of the sp_main_activity_supplydetail layout together with a
 * bindable SKUSupplyDetailVM. These views include a NestedScrollView, an XBanner, a RecyclerView
 * and many image, text, frame and row views. The static inflate and bind methods pass the layout
 * id to ViewDataBinding, which creates the concrete subclass and feeds every view into the
 * protected constructor in parameter order. The view model is set afterwards through the abstract
 * setSupplyViewModel and read with getSupplyViewModel. The view fields are final and never change
 * after construction.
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
import com.fd.spice.android.main.supplyinfo.SKUSupplyDetailVM;
import com.stx.xhb.androidx.XBanner;

/**
 * Abstract, so instances come only from the static factories below, which let ViewDataBinding pick
 * the subclass bound to this layout.
 */
public abstract class SpMainActivitySupplydetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout authLeadLL;

  @NonNull
  public final ImageView backHeadBgIV;

  @NonNull
  public final LinearLayout bottomLL;

  @NonNull
  public final TextView brandDetailTitleTV;

  @NonNull
  public final LinearLayout brandInfoEventLL;

  @NonNull
  public final TextView brandInfoTV;

  @NonNull
  public final View brandLineView;

  @NonNull
  public final LinearLayout chooseBottomLL;

  @NonNull
  public final TextView closeSupplyOrderTV;

  @NonNull
  public final TextView countDownTimerTV;

  @NonNull
  public final ImageView dayueIV;

  @NonNull
  public final LinearLayout detailInfoEventLL;

  @NonNull
  public final View detailLineView;

  @NonNull
  public final NestedScrollView detailScrollView;

  @NonNull
  public final TextView exchangeCountTV;

  @NonNull
  public final LinearLayout exchangeLinkLL;

  @NonNull
  public final LinearLayout firstTypeNameLL;

  @NonNull
  public final TextView guigeInfoTV;

  @NonNull
  public final LinearLayout headllLL;

  @NonNull
  public final ImageView kefuHeadBgIV;

  /**
   * The eight line* View fields, lineEnd through lineThree, are separate references rather than a
   * collection, so showing or hiding them together means touching each one by name.
   */
  @NonNull
  public final View lineEnd;

  @NonNull
  public final View lineFirst;

  @NonNull
  public final View lineFive;

  @NonNull
  public final View lineFour;

  @NonNull
  public final View lineHeadSecond;

  @NonNull
  public final View lineInsert;

  @NonNull
  public final View lineSecond;

  @NonNull
  public final View lineThree;

  @NonNull
  public final TextView linkAddressInfoTV;

  @NonNull
  public final TextView linkNameInfoTV;

  @NonNull
  public final TextView linkPhoneInfoTV;

  @NonNull
  public final TextView maxPriceTV;

  @NonNull
  public final TextView minPriceTV;

  @NonNull
  public final ImageView mineSupplyMgrIV;

  /**
   * The five orgiChandi text views are declared in alphabetical rather than numeric order (First,
   * Five, Four, Second, Three). The constructor parameters follow that same order, so they must
   * not be passed in numeric sequence.
   */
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
  public final TextView orgiProducerTV;

  @NonNull
  public final LinearLayout priceAndShareInfoLL;

  @NonNull
  public final TextView priceUnit;

  @NonNull
  public final ImageView reportHeadBgIV;

  /**
   * A RecyclerView lays out nothing until code gives it a layout manager and an adapter, and this
   * class sets neither.
   */
  @NonNull
  public final RecyclerView rvSKUSupplyBrandPic;

  @NonNull
  public final LinearLayout secondGuiGeLL;

  @NonNull
  public final ImageView shareSupplyDetailIV;

  @NonNull
  public final TextView stockNumTV;

  /**
   * Banner view from the com.stx.xhb.androidx library; this field's type makes the binding depend
   * on that library at compile time.
   */
  @NonNull
  public final XBanner supplyBanner;

  @NonNull
  public final LinearLayout supplyDetailInfoLL;

  @NonNull
  public final TextView supplyDetailTitleTV;

  @NonNull
  public final TextView supplyEventTV;

  @NonNull
  public final LinearLayout supplyExtendInfoLL;

  @NonNull
  public final LinearLayout supplyTagLL;

  @NonNull
  public final TextView supplyTitleTV;

  @NonNull
  public final FrameLayout tabEventFL;

  @NonNull
  public final TextView typeNameInfoTV;

  @NonNull
  public final TextView updateSupplyOrderTV;

  @NonNull
  public final TextView yangpinInfoTV;

  @Bindable
  protected SKUSupplyDetailVM mSupplyViewModel;

  /**
   * Takes 58 views sorted by field name, and every subclass must pass each one at its matching
   * position. Many views share a type, so a swap between two TextViews would still compile and
   * silently wire the wrong view. _localFieldCount tells ViewDataBinding how many observable
   * fields to track.
   */
  protected SpMainActivitySupplydetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout authLeadLL, ImageView backHeadBgIV, LinearLayout bottomLL,
      TextView brandDetailTitleTV, LinearLayout brandInfoEventLL, TextView brandInfoTV,
      View brandLineView, LinearLayout chooseBottomLL, TextView closeSupplyOrderTV,
      TextView countDownTimerTV, ImageView dayueIV, LinearLayout detailInfoEventLL,
      View detailLineView, NestedScrollView detailScrollView, TextView exchangeCountTV,
      LinearLayout exchangeLinkLL, LinearLayout firstTypeNameLL, TextView guigeInfoTV,
      LinearLayout headllLL, ImageView kefuHeadBgIV, View lineEnd, View lineFirst, View lineFive,
      View lineFour, View lineHeadSecond, View lineInsert, View lineSecond, View lineThree,
      TextView linkAddressInfoTV, TextView linkNameInfoTV, TextView linkPhoneInfoTV,
      TextView maxPriceTV, TextView minPriceTV, ImageView mineSupplyMgrIV,
      TextView orgiChandiFirstTV, TextView orgiChandiFiveTV, TextView orgiChandiFourTV,
      TextView orgiChandiSecondTV, TextView orgiChandiThreeTV, TextView orgiProducerTV,
      LinearLayout priceAndShareInfoLL, TextView priceUnit, ImageView reportHeadBgIV,
      RecyclerView rvSKUSupplyBrandPic, LinearLayout secondGuiGeLL, ImageView shareSupplyDetailIV,
      TextView stockNumTV, XBanner supplyBanner, LinearLayout supplyDetailInfoLL,
      TextView supplyDetailTitleTV, TextView supplyEventTV, LinearLayout supplyExtendInfoLL,
      LinearLayout supplyTagLL, TextView supplyTitleTV, FrameLayout tabEventFL,
      TextView typeNameInfoTV, TextView updateSupplyOrderTV, TextView yangpinInfoTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authLeadLL = authLeadLL;
    this.backHeadBgIV = backHeadBgIV;
    this.bottomLL = bottomLL;
    this.brandDetailTitleTV = brandDetailTitleTV;
    this.brandInfoEventLL = brandInfoEventLL;
    this.brandInfoTV = brandInfoTV;
    this.brandLineView = brandLineView;
    this.chooseBottomLL = chooseBottomLL;
    this.closeSupplyOrderTV = closeSupplyOrderTV;
    this.countDownTimerTV = countDownTimerTV;
    this.dayueIV = dayueIV;
    this.detailInfoEventLL = detailInfoEventLL;
    this.detailLineView = detailLineView;
    this.detailScrollView = detailScrollView;
    this.exchangeCountTV = exchangeCountTV;
    this.exchangeLinkLL = exchangeLinkLL;
    this.firstTypeNameLL = firstTypeNameLL;
    this.guigeInfoTV = guigeInfoTV;
    this.headllLL = headllLL;
    this.kefuHeadBgIV = kefuHeadBgIV;
    this.lineEnd = lineEnd;
    this.lineFirst = lineFirst;
    this.lineFive = lineFive;
    this.lineFour = lineFour;
    this.lineHeadSecond = lineHeadSecond;
    this.lineInsert = lineInsert;
    this.lineSecond = lineSecond;
    this.lineThree = lineThree;
    this.linkAddressInfoTV = linkAddressInfoTV;
    this.linkNameInfoTV = linkNameInfoTV;
    this.linkPhoneInfoTV = linkPhoneInfoTV;
    this.maxPriceTV = maxPriceTV;
    this.minPriceTV = minPriceTV;
    this.mineSupplyMgrIV = mineSupplyMgrIV;
    this.orgiChandiFirstTV = orgiChandiFirstTV;
    this.orgiChandiFiveTV = orgiChandiFiveTV;
    this.orgiChandiFourTV = orgiChandiFourTV;
    this.orgiChandiSecondTV = orgiChandiSecondTV;
    this.orgiChandiThreeTV = orgiChandiThreeTV;
    this.orgiProducerTV = orgiProducerTV;
    this.priceAndShareInfoLL = priceAndShareInfoLL;
    this.priceUnit = priceUnit;
    this.reportHeadBgIV = reportHeadBgIV;
    this.rvSKUSupplyBrandPic = rvSKUSupplyBrandPic;
    this.secondGuiGeLL = secondGuiGeLL;
    this.shareSupplyDetailIV = shareSupplyDetailIV;
    this.stockNumTV = stockNumTV;
    this.supplyBanner = supplyBanner;
    this.supplyDetailInfoLL = supplyDetailInfoLL;
    this.supplyDetailTitleTV = supplyDetailTitleTV;
    this.supplyEventTV = supplyEventTV;
    this.supplyExtendInfoLL = supplyExtendInfoLL;
    this.supplyTagLL = supplyTagLL;
    this.supplyTitleTV = supplyTitleTV;
    this.tabEventFL = tabEventFL;
    this.typeNameInfoTV = typeNameInfoTV;
    this.updateSupplyOrderTV = updateSupplyOrderTV;
    this.yangpinInfoTV = yangpinInfoTV;
  }

  /**
   * Implemented by the concrete subclass, which must store the value in mSupplyViewModel for
   * getSupplyViewModel to return it.
   */
  public abstract void setSupplyViewModel(@Nullable SKUSupplyDetailVM supplyViewModel);

  @Nullable
  public SKUSupplyDetailVM getSupplyViewModel() {
    // Returns the stored reference itself, or null if no view model has been set.
    return mSupplyViewModel;
  }

  @NonNull
  public static SpMainActivitySupplydetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SpMainActivitySupplydetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.sp_main_activity_supplydetail with root as parent. With
    // attachToRoot true the tree is added to root; otherwise root only supplies layout params.
    return ViewDataBinding.<SpMainActivitySupplydetailBinding>inflateInternal(inflater, R.layout.sp_main_activity_supplydetail, root, attachToRoot, component);
  }

  @NonNull
  public static SpMainActivitySupplydetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must add getRoot() to a container or set it as
    // content.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SpMainActivitySupplydetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SpMainActivitySupplydetailBinding>inflateInternal(inflater, R.layout.sp_main_activity_supplydetail, null, false, component);
  }

  public static SpMainActivitySupplydetailBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SpMainActivitySupplydetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns a binding created for this layout id; the cast holds only for views inflated from
    // sp_main_activity_supplydetail.
    return (SpMainActivitySupplydetailBinding)bind(component, view, R.layout.sp_main_activity_supplydetail);
  }
}
