/*
 * Typed view holder for the sp_skupurchaseinfo_item layout. It exposes each id-bearing view of
 * that layout as a final field and holds one bindable SkuQuotationVo that the concrete subclass
 * renders. Every static inflate and bind method funnels into ViewDataBinding.inflateInternal or
 * bind with this layout's resource id, so callers get a ready instance without naming the
 * subclass. The overloads that take no component argument supply
 * DataBindingUtil.getDefaultComponent(). The constructor only stores view references that the
 * subclass has already pulled out of the inflated tree.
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

import com.fd.spice.android.main.bean.skupurchase.SkuQuotationVo;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Abstract so the setter for the bound quotation can live in the subclass, which knows which views
 * the data reaches; the view fields are filled once and never reassigned.
 */
public abstract class SpSkupurchaseinfoItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView companyCertIV;

  @NonNull
  public final LinearLayout companyCertLL;

  @NonNull
  public final TextView companyCertNameTV;

  @NonNull
  public final TextView eventALLTV;

  @NonNull
  public final TextView eventLeftTV;

  @NonNull
  public final View eventLine;

  @NonNull
  public final LinearLayout eventQuationLL;

  @NonNull
  public final TextView eventRightTV;

  @NonNull
  public final TextView lastPriceTV;

  @NonNull
  public final TextView newPriceTV;

  @NonNull
  public final ImageView parkCertIV;

  @NonNull
  public final LinearLayout parkCertLL;

  @NonNull
  public final TextView parkCertNameTV;

  @NonNull
  public final ImageView producerOrgCertIV;

  @NonNull
  public final LinearLayout producerOrgCertLL;

  @NonNull
  public final TextView producerOrgNameTV;

  @NonNull
  public final TextView quotationNumTV;

  @NonNull
  public final ImageView quotationStatusIV;

  @NonNull
  public final TextView quotationTimeTV;

  @NonNull
  public final ImageView userCertIV;

  /**
   * Its image is rewritten from the bound item's picture URL on every rebind, so an image set here
   * directly is replaced on the next pass.
   */
  @NonNull
  public final ShapeableImageView userFaceIV;

  /**
   * Current quotation item: null until setItemSkuQuotationData runs, and returned unchanged by
   * getItemSkuQuotationData.
   */
  @Bindable
  protected SkuQuotationVo mItemSkuQuotationData;

  /**
   * _localFieldCount is the number of observable fields the binding may watch. It and the views
   * arrive from the subclass in this exact parameter order, so reordering the parameters must be
   * matched in that call.
   */
  protected SpSkupurchaseinfoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView companyCertIV, LinearLayout companyCertLL, TextView companyCertNameTV,
      TextView eventALLTV, TextView eventLeftTV, View eventLine, LinearLayout eventQuationLL,
      TextView eventRightTV, TextView lastPriceTV, TextView newPriceTV, ImageView parkCertIV,
      LinearLayout parkCertLL, TextView parkCertNameTV, ImageView producerOrgCertIV,
      LinearLayout producerOrgCertLL, TextView producerOrgNameTV, TextView quotationNumTV,
      ImageView quotationStatusIV, TextView quotationTimeTV, ImageView userCertIV,
      ShapeableImageView userFaceIV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.companyCertIV = companyCertIV;
    this.companyCertLL = companyCertLL;
    this.companyCertNameTV = companyCertNameTV;
    this.eventALLTV = eventALLTV;
    this.eventLeftTV = eventLeftTV;
    this.eventLine = eventLine;
    this.eventQuationLL = eventQuationLL;
    this.eventRightTV = eventRightTV;
    this.lastPriceTV = lastPriceTV;
    this.newPriceTV = newPriceTV;
    this.parkCertIV = parkCertIV;
    this.parkCertLL = parkCertLL;
    this.parkCertNameTV = parkCertNameTV;
    this.producerOrgCertIV = producerOrgCertIV;
    this.producerOrgCertLL = producerOrgCertLL;
    this.producerOrgNameTV = producerOrgNameTV;
    this.quotationNumTV = quotationNumTV;
    this.quotationStatusIV = quotationStatusIV;
    this.quotationTimeTV = quotationTimeTV;
    this.userCertIV = userCertIV;
    this.userFaceIV = userFaceIV;
  }

  /**
   * Implementations store the value and schedule a rebind; null is accepted.
   */
  public abstract void setItemSkuQuotationData(@Nullable SkuQuotationVo itemSkuQuotationData);

  @Nullable
  public SkuQuotationVo getItemSkuQuotationData() {
    return mItemSkuQuotationData;
  }

  @NonNull
  public static SpSkupurchaseinfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters for the new item, and the
    // caller attaches it, as list adapters do.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpSkupurchaseinfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SpSkupurchaseinfoItemBinding>inflateInternal(inflater, com.fd.spice.android.main.R.layout.sp_skupurchaseinfo_item, root, attachToRoot, component);
  }

  @NonNull
  public static SpSkupurchaseinfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the layout_ attributes on the layout's root are not resolved against
    // any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpSkupurchaseinfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SpSkupurchaseinfoItemBinding>inflateInternal(inflater, com.fd.spice.android.main.R.layout.sp_skupurchaseinfo_item, null, false, component);
  }

  public static SpSkupurchaseinfoItemBinding bind(@NonNull View view) {
    // view must already be the root of an inflated sp_skupurchaseinfo_item; the binding is
    // resolved through this layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SpSkupurchaseinfoItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SpSkupurchaseinfoItemBinding)bind(component, view, com.fd.spice.android.main.R.layout.sp_skupurchaseinfo_item);
  }
}
