/*
 * Gives typed access to the id-bearing views of the sp_main_activity_addsupply layout and holds
 * one bindable SKUSupplyDetailVM. Callers get an instance from a static inflate method, or from
 * bind when the layout is already inflated. Every route hands the same layout id to the data
 * binding library's ViewDataBinding machinery. Because this class is abstract, what comes back is
 * always a concrete subclass, which receives the views through the protected constructor. Code
 * then reads the public view fields directly and passes the model to setSupplyViewModel;
 * getSupplyViewModel reads back the stored value.
 */
package com.fd.spice.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fd.spice.android.main.R;
import com.fd.spice.android.main.supplyinfo.SKUSupplyDetailVM;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Abstract, so it cannot be created directly. The object returned by inflate or bind always
 * belongs to a subclass that implements setSupplyViewModel and passes the views into the
 * constructor below.
 */
public abstract class SpMainActivityAddsupplyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addLineFirstBrandPhotoIV;

  @NonNull
  public final ImageView addLineSecondBrandPhotoIV;

  @NonNull
  public final ImageView addPhotoIV;

  @NonNull
  public final TextView addressInfoTV;

  @NonNull
  public final TextView chanDiInfoTV;

  @NonNull
  public final TextView chandiTitleTV;

  @NonNull
  public final LinearLayout chooseChanDiLocalLL;

  @NonNull
  public final LinearLayout chooseOrgiProducerLL;

  @NonNull
  public final LinearLayout choosePayFangshiLL;

  @NonNull
  public final LinearLayout choosePinTypeLL;

  @NonNull
  public final LinearLayout chooseStockUnitLL;

  @NonNull
  public final LinearLayout closePageBtn;

  @NonNull
  public final LinearLayout createPurchaseLL;

  /**
   * This block declares nine del...BrandPhotoIV views and five del...PhotoIV views, all plain
   * ImageView. By name each matches a ShapeableImageView further down, for example delfirstPhotoIV
   * and firstPhotoIV. This class keeps no link between them, so the pairing exists only in the
   * names.
   */
  @NonNull
  public final ImageView delFiveBrandPhotoIV;

  @NonNull
  public final ImageView delFivePhotoIV;

  @NonNull
  public final ImageView delFourBrandPhotoIV;

  @NonNull
  public final ImageView delFourPhotoIV;

  @NonNull
  public final ImageView delThreeBrandPhotoIV;

  @NonNull
  public final ImageView delThreePhotoIV;

  @NonNull
  public final ImageView deleightBrandPhotoIV;

  @NonNull
  public final ImageView delfirstBrandPhotoIV;

  @NonNull
  public final ImageView delfirstPhotoIV;

  @NonNull
  public final ImageView delnineBrandPhotoIV;

  @NonNull
  public final ImageView delsecondBrandPhotoIV;

  @NonNull
  public final ImageView delsecondPhotoIV;

  @NonNull
  public final ImageView delsevenBrandPhotoIV;

  @NonNull
  public final ImageView delsixBrandPhotoIV;

  /**
   * The edt prefix does not fix the type. edtAllPrice, edtGuige, edtJiYangNum, edtJiaGongType,
   * edtMaxPrice, edtMinPrice and edtStockNum are EditText, but edtGuiGeShengYuTV and
   * edtGuigePromptTV are TextView. EditText-only calls on those two will not compile without a
   * cast.
   */
  @NonNull
  public final EditText edtAllPrice;

  @NonNull
  public final TextView edtGuiGeShengYuTV;

  @NonNull
  public final EditText edtGuige;

  @NonNull
  public final TextView edtGuigePromptTV;

  @NonNull
  public final EditText edtJiYangNum;

  @NonNull
  public final EditText edtJiaGongType;

  @NonNull
  public final EditText edtMaxPrice;

  @NonNull
  public final EditText edtMinPrice;

  @NonNull
  public final EditText edtStockNum;

  /**
   * Fourteen fields use the Material ShapeableImageView, which can clip its image to a shape: nine
   * end in BrandPhotoIV and five in PhotoIV. The add... and del... image fields are plain
   * ImageView and get no shape support through their declared type.
   */
  @NonNull
  public final ShapeableImageView eightBrandPhotoIV;

  @NonNull
  public final TextView expreTimeTV;

  @NonNull
  public final TextView expreTimeTitleTV;

  @NonNull
  public final LinearLayout expreTimelLL;

  @NonNull
  public final TextView expretimePromptTV;

  @NonNull
  public final ShapeableImageView firstBrandPhotoIV;

  @NonNull
  public final ShapeableImageView firstPhotoIV;

  @NonNull
  public final ShapeableImageView fiveBrandPhotoIV;

  @NonNull
  public final ShapeableImageView fivePhotoIV;

  @NonNull
  public final ShapeableImageView fourBrandPhotoIV;

  @NonNull
  public final ShapeableImageView fourPhotoIV;

  /**
   * fullScreenCL is the only ConstraintLayout field. ViewDataBinding.getRoot() returns the root
   * view given to the constructor, whichever field, if any, also refers to it.
   */
  @NonNull
  public final ConstraintLayout fullScreenCL;

  @NonNull
  public final LinearLayout guigeInfoLL;

  @NonNull
  public final LinearLayout lineFirstBrandPhotoLL;

  @NonNull
  public final LinearLayout lineSecondBrandPhotoLL;

  @NonNull
  public final LinearLayout linkInfoLL;

  @NonNull
  public final TextView linkInfoTV;

  @NonNull
  public final TextView linkMobileTV;

  @NonNull
  public final TextView linkNameTV;

  @NonNull
  public final TextView linkTitleTV;

  @NonNull
  public final LinearLayout needEnterLL;

  @NonNull
  public final LinearLayout needYangPinEventLL;

  @NonNull
  public final ImageView needYangPinSelIV;

  @NonNull
  public final ShapeableImageView nineBrandPhotoIV;

  @NonNull
  public final LinearLayout noNeedYangPinEventLL;

  @NonNull
  public final ImageView noNeedYangPinSelIV;

  @NonNull
  public final TextView orgiProducerTV;

  @NonNull
  public final TextView orgiProducerTitleTV;

  @NonNull
  public final TextView payFangShiTV;

  @NonNull
  public final TextView pinZhongTitleTV;

  @NonNull
  public final TextView priceAllFlagTV;

  @NonNull
  public final LinearLayout priceLL;

  @NonNull
  public final TextView priceMaxFlagTV;

  @NonNull
  public final LinearLayout priceMianYiEventLL;

  @NonNull
  public final ImageView priceMianYiSelIV;

  @NonNull
  public final TextView priceMianYiTV;

  @NonNull
  public final TextView priceMinFlagTV;

  @NonNull
  public final LinearLayout priceOneEventLL;

  @NonNull
  public final LinearLayout priceOneInfoLL;

  @NonNull
  public final ImageView priceOneSelIV;

  @NonNull
  public final TextView priceOneTV;

  @NonNull
  public final LinearLayout priceRangeEventLL;

  @NonNull
  public final LinearLayout priceRangeInfoLL;

  @NonNull
  public final ImageView priceRangeSelIV;

  @NonNull
  public final TextView priceRangeTV;

  @NonNull
  public final TextView priceTitleTV;

  /**
   * This class never changes the progress bar's visibility or value. Its state therefore comes
   * from the layout's initial attributes and from whatever callers do with it.
   */
  @NonNull
  public final ProgressBar progressBarLife;

  /**
   * Only the RecyclerView reference is held; no adapter or layout manager is set here.
   * RecyclerView lays out no items without a layout manager, so both must be attached before
   * rvSkuTypeLabel shows anything.
   */
  @NonNull
  public final RecyclerView rvSkuTypeLabel;

  @NonNull
  public final ShapeableImageView secondBrandPhotoIV;

  @NonNull
  public final ShapeableImageView secondPhotoIV;

  @NonNull
  public final LinearLayout sendYangPinFirstLL;

  @NonNull
  public final LinearLayout sendYangPinSecondLL;

  @NonNull
  public final ShapeableImageView sevenBrandPhotoIV;

  @NonNull
  public final ShapeableImageView sixBrandPhotoIV;

  @NonNull
  public final LinearLayout skuAddressInfoLL;

  @NonNull
  public final LinearLayout stockNumEnterLL;

  @NonNull
  public final LinearLayout stockNumEventLL;

  @NonNull
  public final ImageView stockNumSelIV;

  @NonNull
  public final TextView stockNumSelTV;

  @NonNull
  public final TextView stockNumTitleTV;

  @NonNull
  public final LinearLayout stockNumVeryLL;

  @NonNull
  public final ImageView stockNumVerySelIV;

  @NonNull
  public final TextView stockNumVerySelTV;

  @NonNull
  public final TextView stockUnitTV;

  @NonNull
  public final TextView supplyEventTV;

  /**
   * Held as NestedScrollView rather than View, so callers can use its scroll methods, such as
   * smoothScrollTo, without a cast.
   */
  @NonNull
  public final NestedScrollView supplyScrollView;

  @NonNull
  public final ShapeableImageView threeBrandPhotoIV;

  @NonNull
  public final ShapeableImageView threePhotoIV;

  @NonNull
  public final TextView titleTV;

  @NonNull
  public final TextView typeLabelTV;

  @Bindable
  protected SKUSupplyDetailVM mSupplyViewModel;

  /**
   * Parameters follow the field order exactly, and many share a type. Swapping two ImageView or
   * TextView arguments still compiles but binds those fields to the wrong views. Any change to the
   * field list must be matched here and in the subclass call. _bindingComponent is the component
   * chosen by inflate or bind and may be null.
   */
  protected SpMainActivityAddsupplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView addLineFirstBrandPhotoIV, ImageView addLineSecondBrandPhotoIV, ImageView addPhotoIV,
      TextView addressInfoTV, TextView chanDiInfoTV, TextView chandiTitleTV, LinearLayout chooseChanDiLocalLL,
      LinearLayout chooseOrgiProducerLL, LinearLayout choosePayFangshiLL, LinearLayout choosePinTypeLL,
      LinearLayout chooseStockUnitLL, LinearLayout closePageBtn, LinearLayout createPurchaseLL,
      ImageView delFiveBrandPhotoIV, ImageView delFivePhotoIV, ImageView delFourBrandPhotoIV,
      ImageView delFourPhotoIV, ImageView delThreeBrandPhotoIV, ImageView delThreePhotoIV,
      ImageView deleightBrandPhotoIV, ImageView delfirstBrandPhotoIV, ImageView delfirstPhotoIV,
      ImageView delnineBrandPhotoIV, ImageView delsecondBrandPhotoIV, ImageView delsecondPhotoIV,
      ImageView delsevenBrandPhotoIV, ImageView delsixBrandPhotoIV, EditText edtAllPrice, TextView edtGuiGeShengYuTV,
      EditText edtGuige, TextView edtGuigePromptTV, EditText edtJiYangNum, EditText edtJiaGongType, EditText edtMaxPrice,
      EditText edtMinPrice, EditText edtStockNum, ShapeableImageView eightBrandPhotoIV, TextView expreTimeTV,
      TextView expreTimeTitleTV, LinearLayout expreTimelLL, TextView expretimePromptTV,
      ShapeableImageView firstBrandPhotoIV, ShapeableImageView firstPhotoIV, ShapeableImageView fiveBrandPhotoIV,
      ShapeableImageView fivePhotoIV, ShapeableImageView fourBrandPhotoIV, ShapeableImageView fourPhotoIV,
      ConstraintLayout fullScreenCL, LinearLayout guigeInfoLL, LinearLayout lineFirstBrandPhotoLL,
      LinearLayout lineSecondBrandPhotoLL, LinearLayout linkInfoLL, TextView linkInfoTV, TextView linkMobileTV,
      TextView linkNameTV, TextView linkTitleTV, LinearLayout needEnterLL, LinearLayout needYangPinEventLL,
      ImageView needYangPinSelIV, ShapeableImageView nineBrandPhotoIV, LinearLayout noNeedYangPinEventLL,
      ImageView noNeedYangPinSelIV, TextView orgiProducerTV, TextView orgiProducerTitleTV, TextView payFangShiTV,
      TextView pinZhongTitleTV, TextView priceAllFlagTV, LinearLayout priceLL, TextView priceMaxFlagTV,
      LinearLayout priceMianYiEventLL, ImageView priceMianYiSelIV, TextView priceMianYiTV, TextView priceMinFlagTV,
      LinearLayout priceOneEventLL, LinearLayout priceOneInfoLL, ImageView priceOneSelIV, TextView priceOneTV,
      LinearLayout priceRangeEventLL, LinearLayout priceRangeInfoLL, ImageView priceRangeSelIV, TextView priceRangeTV,
      TextView priceTitleTV, ProgressBar progressBarLife, RecyclerView rvSkuTypeLabel,
      ShapeableImageView secondBrandPhotoIV, ShapeableImageView secondPhotoIV, LinearLayout sendYangPinFirstLL,
      LinearLayout sendYangPinSecondLL, ShapeableImageView sevenBrandPhotoIV, ShapeableImageView sixBrandPhotoIV,
      LinearLayout skuAddressInfoLL, LinearLayout stockNumEnterLL, LinearLayout stockNumEventLL,
      ImageView stockNumSelIV, TextView stockNumSelTV, TextView stockNumTitleTV, LinearLayout stockNumVeryLL,
      ImageView stockNumVerySelIV, TextView stockNumVerySelTV, TextView stockUnitTV, TextView supplyEventTV,
      NestedScrollView supplyScrollView, ShapeableImageView threeBrandPhotoIV, ShapeableImageView threePhotoIV,
      TextView titleTV, TextView typeLabelTV) {
    // The base constructor stores the component and root view and sizes its tracking of observed
    // local fields from _localFieldCount. Java requires this call before any field assignment.
    super(_bindingComponent, _root, _localFieldCount);
    // These are plain reference copies with no null checks. The @NonNull promise on each field
    // holds only if the caller passes real views for every argument.
    this.addLineFirstBrandPhotoIV = addLineFirstBrandPhotoIV;
    this.addLineSecondBrandPhotoIV = addLineSecondBrandPhotoIV;
    this.addPhotoIV = addPhotoIV;
    this.addressInfoTV = addressInfoTV;
    this.chanDiInfoTV = chanDiInfoTV;
    this.chandiTitleTV = chandiTitleTV;
    this.chooseChanDiLocalLL = chooseChanDiLocalLL;
    this.chooseOrgiProducerLL = chooseOrgiProducerLL;
    this.choosePayFangshiLL = choosePayFangshiLL;
    this.choosePinTypeLL = choosePinTypeLL;
    this.chooseStockUnitLL = chooseStockUnitLL;
    this.closePageBtn = closePageBtn;
    this.createPurchaseLL = createPurchaseLL;
    this.delFiveBrandPhotoIV = delFiveBrandPhotoIV;
    this.delFivePhotoIV = delFivePhotoIV;
    this.delFourBrandPhotoIV = delFourBrandPhotoIV;
    this.delFourPhotoIV = delFourPhotoIV;
    this.delThreeBrandPhotoIV = delThreeBrandPhotoIV;
    this.delThreePhotoIV = delThreePhotoIV;
    this.deleightBrandPhotoIV = deleightBrandPhotoIV;
    this.delfirstBrandPhotoIV = delfirstBrandPhotoIV;
    this.delfirstPhotoIV = delfirstPhotoIV;
    this.delnineBrandPhotoIV = delnineBrandPhotoIV;
    this.delsecondBrandPhotoIV = delsecondBrandPhotoIV;
    this.delsecondPhotoIV = delsecondPhotoIV;
    this.delsevenBrandPhotoIV = delsevenBrandPhotoIV;
    this.delsixBrandPhotoIV = delsixBrandPhotoIV;
    this.edtAllPrice = edtAllPrice;
    this.edtGuiGeShengYuTV = edtGuiGeShengYuTV;
    this.edtGuige = edtGuige;
    this.edtGuigePromptTV = edtGuigePromptTV;
    this.edtJiYangNum = edtJiYangNum;
    this.edtJiaGongType = edtJiaGongType;
    this.edtMaxPrice = edtMaxPrice;
    this.edtMinPrice = edtMinPrice;
    this.edtStockNum = edtStockNum;
    this.eightBrandPhotoIV = eightBrandPhotoIV;
    this.expreTimeTV = expreTimeTV;
    this.expreTimeTitleTV = expreTimeTitleTV;
    this.expreTimelLL = expreTimelLL;
    this.expretimePromptTV = expretimePromptTV;
    this.firstBrandPhotoIV = firstBrandPhotoIV;
    this.firstPhotoIV = firstPhotoIV;
    this.fiveBrandPhotoIV = fiveBrandPhotoIV;
    this.fivePhotoIV = fivePhotoIV;
    this.fourBrandPhotoIV = fourBrandPhotoIV;
    this.fourPhotoIV = fourPhotoIV;
    this.fullScreenCL = fullScreenCL;
    this.guigeInfoLL = guigeInfoLL;
    this.lineFirstBrandPhotoLL = lineFirstBrandPhotoLL;
    this.lineSecondBrandPhotoLL = lineSecondBrandPhotoLL;
    this.linkInfoLL = linkInfoLL;
    this.linkInfoTV = linkInfoTV;
    this.linkMobileTV = linkMobileTV;
    this.linkNameTV = linkNameTV;
    this.linkTitleTV = linkTitleTV;
    this.needEnterLL = needEnterLL;
    this.needYangPinEventLL = needYangPinEventLL;
    this.needYangPinSelIV = needYangPinSelIV;
    this.nineBrandPhotoIV = nineBrandPhotoIV;
    this.noNeedYangPinEventLL = noNeedYangPinEventLL;
    this.noNeedYangPinSelIV = noNeedYangPinSelIV;
    this.orgiProducerTV = orgiProducerTV;
    this.orgiProducerTitleTV = orgiProducerTitleTV;
    this.payFangShiTV = payFangShiTV;
    this.pinZhongTitleTV = pinZhongTitleTV;
    this.priceAllFlagTV = priceAllFlagTV;
    this.priceLL = priceLL;
    this.priceMaxFlagTV = priceMaxFlagTV;
    this.priceMianYiEventLL = priceMianYiEventLL;
    this.priceMianYiSelIV = priceMianYiSelIV;
    this.priceMianYiTV = priceMianYiTV;
    this.priceMinFlagTV = priceMinFlagTV;
    this.priceOneEventLL = priceOneEventLL;
    this.priceOneInfoLL = priceOneInfoLL;
    this.priceOneSelIV = priceOneSelIV;
    this.priceOneTV = priceOneTV;
    this.priceRangeEventLL = priceRangeEventLL;
    this.priceRangeInfoLL = priceRangeInfoLL;
    this.priceRangeSelIV = priceRangeSelIV;
    this.priceRangeTV = priceRangeTV;
    this.priceTitleTV = priceTitleTV;
    this.progressBarLife = progressBarLife;
    this.rvSkuTypeLabel = rvSkuTypeLabel;
    this.secondBrandPhotoIV = secondBrandPhotoIV;
    this.secondPhotoIV = secondPhotoIV;
    this.sendYangPinFirstLL = sendYangPinFirstLL;
    this.sendYangPinSecondLL = sendYangPinSecondLL;
    this.sevenBrandPhotoIV = sevenBrandPhotoIV;
    this.sixBrandPhotoIV = sixBrandPhotoIV;
    this.skuAddressInfoLL = skuAddressInfoLL;
    this.stockNumEnterLL = stockNumEnterLL;
    this.stockNumEventLL = stockNumEventLL;
    this.stockNumSelIV = stockNumSelIV;
    this.stockNumSelTV = stockNumSelTV;
    this.stockNumTitleTV = stockNumTitleTV;
    this.stockNumVeryLL = stockNumVeryLL;
    this.stockNumVerySelIV = stockNumVerySelIV;
    this.stockNumVerySelTV = stockNumVerySelTV;
    this.stockUnitTV = stockUnitTV;
    this.supplyEventTV = supplyEventTV;
    this.supplyScrollView = supplyScrollView;
    this.threeBrandPhotoIV = threeBrandPhotoIV;
    this.threePhotoIV = threePhotoIV;
    this.titleTV = titleTV;
    this.typeLabelTV = typeLabelTV;
  }

  public abstract void setSupplyViewModel(@Nullable SKUSupplyDetailVM supplyViewModel);

  /**
   * Returns the field itself, not a copy, so the caller gets the same instance the binding uses.
   * The result is null until a model has been stored.
   */
  @Nullable
  public SKUSupplyDetailVM getSupplyViewModel() {
    return mSupplyViewModel;
  }

  /**
   * The usual entry point when inflating into a parent. It delegates to the four-argument overload
   * with DataBindingUtil's default component, which is null unless one was registered through
   * DataBindingUtil.setDefaultComponent.
   */
  @NonNull
  public static SpMainActivityAddsupplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the default component here keeps inflate(inflater, parent, false) equivalent to
    // calling the deprecated overload with DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpMainActivityAddsupplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates sp_main_activity_addsupply against root, following
    // LayoutInflater.inflate. With attachToRoot true the views are added to root; with false, root
    // only supplies layout params and the caller must add the view later. A null root with true
    // attaches nothing.
    return ViewDataBinding.<SpMainActivityAddsupplyBinding>inflateInternal(inflater, R.layout.sp_main_activity_addsupply, root, attachToRoot, component);
  }

  @NonNull
  public static SpMainActivityAddsupplyBinding inflate(@NonNull LayoutInflater inflater) {
    // For a layout with no parent, such as an activity content view. No component argument is
    // needed because the default one is filled in.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpMainActivityAddsupplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with root null and attachToRoot false. The returned
    // root has no parent and no parent-derived layout params until the caller adds it somewhere,
    // for example with setContentView.
    return ViewDataBinding.<SpMainActivityAddsupplyBinding>inflateInternal(inflater, R.layout.sp_main_activity_addsupply, null, false, component);
  }

  public static SpMainActivityAddsupplyBinding bind(@NonNull View view) {
    // Wraps a view already inflated from sp_main_activity_addsupply instead of inflating a new
    // one. The default component is supplied the same way as in inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SpMainActivityAddsupplyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Calls the protected static ViewDataBinding.bind with this layout's id, then casts the
    // result. The cast works only if the view is the root of that layout, since the library
    // chooses the binding class by layout id.
    return (SpMainActivityAddsupplyBinding)bind(component, view, R.layout.sp_main_activity_addsupply);
  }
}
