/*
 * Holds typed references to the views of the sp_main_activity_addpurchase layout and one bindable
 * PurchaseInfoVM variable. The static inflate overloads build the view tree through
 * ViewDataBinding.inflateInternal, and bind wraps a view tree that already exists. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent() to their deprecated
 * counterparts. This class is abstract: a subclass finds each view and passes it to the protected
 * constructor, which stores it in a final field. The subclass also supplies setPurchaseViewModel,
 * and getPurchaseViewModel reads back whatever that setter stored.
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
import com.fd.spice.android.main.purchaseinfo.PurchaseInfoVM;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class SpMainActivityAddpurchaseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addPhotoIV;

  @NonNull
  public final TextView addressInfoTV;

  @NonNull
  public final LinearLayout buyCountLocalLL;

  @NonNull
  public final TextView buyCountTitleTV;

  @NonNull
  public final TextView buyUnitTV;

  @NonNull
  public final TextView chandiTitleTV;

  @NonNull
  public final LinearLayout chooseBuyDanWeiLL;

  @NonNull
  public final LinearLayout chooseOrgiLocalLL;

  @NonNull
  public final LinearLayout choosePayFangshiLL;

  @NonNull
  public final LinearLayout choosePinTypeLL;

  @NonNull
  public final LinearLayout closePageBtn;

  @NonNull
  public final LinearLayout createSupplyLL;

  @NonNull
  public final ImageView delFivePhotoIV;

  @NonNull
  public final ImageView delFourPhotoIV;

  @NonNull
  public final ImageView delThreePhotoIV;

  @NonNull
  public final ImageView delfirstPhotoIV;

  @NonNull
  public final ImageView delsecondPhotoIV;

  @NonNull
  public final EditText edtAllPrice;

  @NonNull
  public final EditText edtBuyCount;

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
  public final TextView expreTimeTV;

  @NonNull
  public final TextView expreTimeTitleTV;

  @NonNull
  public final LinearLayout expreTimelLL;

  @NonNull
  public final TextView expretimePromptTV;

  /**
   * firstPhotoIV through fivePhotoIV, with secondPhotoIV and threePhotoIV further down, are the
   * five ShapeableImageView slots; each has a matching del...PhotoIV ImageView field declared
   * above.
   */
  @NonNull
  public final ShapeableImageView firstPhotoIV;

  @NonNull
  public final ShapeableImageView fivePhotoIV;

  @NonNull
  public final ShapeableImageView fourPhotoIV;

  @NonNull
  public final ConstraintLayout fullScreenCL;

  @NonNull
  public final LinearLayout guigeInfoLL;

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
  public final LinearLayout noNeedYangPinEventLL;

  @NonNull
  public final ImageView noNeedYangPinSelIV;

  @NonNull
  public final TextView orgiProducerTV;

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

  @NonNull
  public final ProgressBar progressBarLife;

  @NonNull
  public final TextView purchaseEventTV;

  @NonNull
  public final NestedScrollView purchaseScrollView;

  @NonNull
  public final RecyclerView rvSkuTypeLabel;

  @NonNull
  public final ShapeableImageView secondPhotoIV;

  @NonNull
  public final LinearLayout sendYangPinFirstLL;

  @NonNull
  public final LinearLayout sendYangPinSecondLL;

  @NonNull
  public final LinearLayout skuAddressInfoLL;

  @NonNull
  public final ShapeableImageView threePhotoIV;

  @NonNull
  public final TextView titleTV;

  @NonNull
  public final TextView typeLabelTV;

  @Bindable
  protected PurchaseInfoVM mPurchaseViewModel;

  /**
   * The view parameters follow the ASCII order of the field names, so uppercase sorts before
   * lowercase: delFivePhotoIV comes before delfirstPhotoIV, and edtGuiGeShengYuTV comes before
   * edtGuige. A subclass must pass the views in exactly this order. Many neighbouring parameters
   * share a type, such as the runs of TextView and LinearLayout, so a swapped pair would still
   * compile but would leave two fields pointing at each other's views.
   */
  protected SpMainActivityAddpurchaseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView addPhotoIV, TextView addressInfoTV,
      LinearLayout buyCountLocalLL, TextView buyCountTitleTV, TextView buyUnitTV,
      TextView chandiTitleTV, LinearLayout chooseBuyDanWeiLL, LinearLayout chooseOrgiLocalLL,
      LinearLayout choosePayFangshiLL, LinearLayout choosePinTypeLL, LinearLayout closePageBtn,
      LinearLayout createSupplyLL, ImageView delFivePhotoIV, ImageView delFourPhotoIV,
      ImageView delThreePhotoIV, ImageView delfirstPhotoIV, ImageView delsecondPhotoIV,
      EditText edtAllPrice, EditText edtBuyCount, TextView edtGuiGeShengYuTV, EditText edtGuige,
      TextView edtGuigePromptTV, EditText edtJiYangNum, EditText edtJiaGongType,
      EditText edtMaxPrice, EditText edtMinPrice, TextView expreTimeTV, TextView expreTimeTitleTV,
      LinearLayout expreTimelLL, TextView expretimePromptTV, ShapeableImageView firstPhotoIV,
      ShapeableImageView fivePhotoIV, ShapeableImageView fourPhotoIV,
      ConstraintLayout fullScreenCL, LinearLayout guigeInfoLL, LinearLayout linkInfoLL,
      TextView linkInfoTV, TextView linkMobileTV, TextView linkNameTV, TextView linkTitleTV,
      LinearLayout needEnterLL, LinearLayout needYangPinEventLL, ImageView needYangPinSelIV,
      LinearLayout noNeedYangPinEventLL, ImageView noNeedYangPinSelIV, TextView orgiProducerTV,
      TextView payFangShiTV, TextView pinZhongTitleTV, TextView priceAllFlagTV,
      LinearLayout priceLL, TextView priceMaxFlagTV, LinearLayout priceMianYiEventLL,
      ImageView priceMianYiSelIV, TextView priceMianYiTV, TextView priceMinFlagTV,
      LinearLayout priceOneEventLL, LinearLayout priceOneInfoLL, ImageView priceOneSelIV,
      TextView priceOneTV, LinearLayout priceRangeEventLL, LinearLayout priceRangeInfoLL,
      ImageView priceRangeSelIV, TextView priceRangeTV, TextView priceTitleTV,
      ProgressBar progressBarLife, TextView purchaseEventTV, NestedScrollView purchaseScrollView,
      RecyclerView rvSkuTypeLabel, ShapeableImageView secondPhotoIV,
      LinearLayout sendYangPinFirstLL, LinearLayout sendYangPinSecondLL,
      LinearLayout skuAddressInfoLL, ShapeableImageView threePhotoIV, TextView titleTV,
      TextView typeLabelTV) {
    // _localFieldCount is the number of observable fields the binding tracks, and it is handed
    // straight to ViewDataBinding. The subclass shown passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    // The assignments only copy the references into the fields. They attach no listeners and
    // change no view state, so the views keep whatever the layout gave them until other code
    // changes them.
    this.addPhotoIV = addPhotoIV;
    this.addressInfoTV = addressInfoTV;
    this.buyCountLocalLL = buyCountLocalLL;
    this.buyCountTitleTV = buyCountTitleTV;
    this.buyUnitTV = buyUnitTV;
    this.chandiTitleTV = chandiTitleTV;
    this.chooseBuyDanWeiLL = chooseBuyDanWeiLL;
    this.chooseOrgiLocalLL = chooseOrgiLocalLL;
    this.choosePayFangshiLL = choosePayFangshiLL;
    this.choosePinTypeLL = choosePinTypeLL;
    this.closePageBtn = closePageBtn;
    this.createSupplyLL = createSupplyLL;
    this.delFivePhotoIV = delFivePhotoIV;
    this.delFourPhotoIV = delFourPhotoIV;
    this.delThreePhotoIV = delThreePhotoIV;
    this.delfirstPhotoIV = delfirstPhotoIV;
    this.delsecondPhotoIV = delsecondPhotoIV;
    this.edtAllPrice = edtAllPrice;
    this.edtBuyCount = edtBuyCount;
    this.edtGuiGeShengYuTV = edtGuiGeShengYuTV;
    this.edtGuige = edtGuige;
    this.edtGuigePromptTV = edtGuigePromptTV;
    this.edtJiYangNum = edtJiYangNum;
    this.edtJiaGongType = edtJiaGongType;
    this.edtMaxPrice = edtMaxPrice;
    this.edtMinPrice = edtMinPrice;
    this.expreTimeTV = expreTimeTV;
    this.expreTimeTitleTV = expreTimeTitleTV;
    this.expreTimelLL = expreTimelLL;
    this.expretimePromptTV = expretimePromptTV;
    this.firstPhotoIV = firstPhotoIV;
    this.fivePhotoIV = fivePhotoIV;
    this.fourPhotoIV = fourPhotoIV;
    this.fullScreenCL = fullScreenCL;
    this.guigeInfoLL = guigeInfoLL;
    this.linkInfoLL = linkInfoLL;
    this.linkInfoTV = linkInfoTV;
    this.linkMobileTV = linkMobileTV;
    this.linkNameTV = linkNameTV;
    this.linkTitleTV = linkTitleTV;
    this.needEnterLL = needEnterLL;
    this.needYangPinEventLL = needYangPinEventLL;
    this.needYangPinSelIV = needYangPinSelIV;
    this.noNeedYangPinEventLL = noNeedYangPinEventLL;
    this.noNeedYangPinSelIV = noNeedYangPinSelIV;
    this.orgiProducerTV = orgiProducerTV;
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
    this.purchaseEventTV = purchaseEventTV;
    this.purchaseScrollView = purchaseScrollView;
    this.rvSkuTypeLabel = rvSkuTypeLabel;
    this.secondPhotoIV = secondPhotoIV;
    this.sendYangPinFirstLL = sendYangPinFirstLL;
    this.sendYangPinSecondLL = sendYangPinSecondLL;
    this.skuAddressInfoLL = skuAddressInfoLL;
    this.threePhotoIV = threePhotoIV;
    this.titleTV = titleTV;
    this.typeLabelTV = typeLabelTV;
  }

  /**
   * Subclasses decide how the value is stored and whether storing it schedules a rebind. The
   * implementation in this package only assigns mPurchaseViewModel.
   */
  public abstract void setPurchaseViewModel(@Nullable PurchaseInfoVM purchaseViewModel);

  /**
   * The getter returns null before any setter call, and also after setPurchaseViewModel(null).
   */
  @Nullable
  public PurchaseInfoVM getPurchaseViewModel() {
    return mPurchaseViewModel;
  }

  /**
   * This is the usual entry point when a parent is known, for example inside an adapter or a
   * fragment. root and attachToRoot keep the LayoutInflater meaning: when attachToRoot is false,
   * root only supplies layout parameters and the new view is not added to it.
   */
  @NonNull
  public static SpMainActivityAddpurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This fills in the process-wide default binding component, then delegates to the deprecated
    // overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The caller supplies the binding component here instead of taking the default. Everything else
   * matches the three-argument overload.
   */
  @NonNull
  @Deprecated
  public static SpMainActivityAddpurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.sp_main_activity_addpurchase and returns the binding
    // instance created for that layout, typed to this class.
    return ViewDataBinding.<SpMainActivityAddpurchaseBinding>inflateInternal(inflater, R.layout.sp_main_activity_addpurchase, root, attachToRoot, component);
  }

  /**
   * Use this overload for an activity's content view, where there is no parent at inflation time.
   */
  @NonNull
  public static SpMainActivityAddpurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    // This takes the default component and goes through the two-argument overload. That overload
    // fixes root to null and attachToRoot to false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpMainActivityAddpurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the inflated tree is returned detached. Any layout
    // parameters declared on the layout's top view are not resolved against a parent at this
    // point.
    return ViewDataBinding.<SpMainActivityAddpurchaseBinding>inflateInternal(inflater, R.layout.sp_main_activity_addpurchase, null, false, component);
  }

  /**
   * Use this for a view that was already inflated from this layout, for example by setContentView,
   * when a binding object is wanted for it. It delegates with the default component.
   */
  public static SpMainActivityAddpurchaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SpMainActivityAddpurchaseBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The generic ViewDataBinding.bind call returns a plain ViewDataBinding, so the result is cast
    // to this class. The layout id argument ties the lookup to sp_main_activity_addpurchase.
    return (SpMainActivityAddpurchaseBinding)bind(component, view, R.layout.sp_main_activity_addpurchase);
  }
}
