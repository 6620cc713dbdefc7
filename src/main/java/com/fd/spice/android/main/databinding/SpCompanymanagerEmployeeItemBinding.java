/*
 * Gives typed access to the ten views of the sp_companymanager_employee_item layout and carries
 * the CompanyEmployeeVO they display. The views include a SwipeMenuLayout, three Buttons and a
 * ShapeableImageView. The record sits in mItemCompanyData; it is read through getItemCompanyData
 * and written through an abstract setter that a subclass provides. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.sp_companymanager_employee_item, substituting
 * DataBindingUtil's default component when none is given. bind wraps a view already inflated from
 * that layout.
 */
package com.fd.spice.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fd.spice.android.main.R;
import com.fd.spice.android.main.bean.companymanager.CompanyEmployeeVO;
import com.google.android.material.imageview.ShapeableImageView;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

public abstract class SpCompanymanagerEmployeeItemBinding extends ViewDataBinding {
  @NonNull
  public final Button agreeEmployeeBtn;

  @NonNull
  public final ImageView authCertIV;

  @NonNull
  public final ShapeableImageView companyIconIV;

  @NonNull
  public final TextView createTimeTV;

  @NonNull
  public final SwipeMenuLayout itemContentLL;

  /**
   * Typed as a plain View, so only View methods such as setVisibility are available without a
   * cast.
   */
  @NonNull
  public final View newFlagView;

  @NonNull
  public final Button noagreeEmployeeBtn;

  @NonNull
  public final TextView personNameTV;

  @NonNull
  public final TextView phoneNumTV;

  @NonNull
  public final Button removeEmployeeBtn;

  /**
   * Marked Bindable so the binding framework treats it as an observable property; it stays null
   * until the setter is called.
   */
  @Bindable
  protected CompanyEmployeeVO mItemCompanyData;

  /**
   * Only subclasses call this, passing views from their binding array in this parameter order.
   * Each view is stored once in a final field.
   */
  protected SpCompanymanagerEmployeeItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button agreeEmployeeBtn, ImageView authCertIV,
      ShapeableImageView companyIconIV, TextView createTimeTV, SwipeMenuLayout itemContentLL,
      View newFlagView, Button noagreeEmployeeBtn, TextView personNameTV, TextView phoneNumTV,
      Button removeEmployeeBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreeEmployeeBtn = agreeEmployeeBtn;
    this.authCertIV = authCertIV;
    this.companyIconIV = companyIconIV;
    this.createTimeTV = createTimeTV;
    this.itemContentLL = itemContentLL;
    this.newFlagView = newFlagView;
    this.noagreeEmployeeBtn = noagreeEmployeeBtn;
    this.personNameTV = personNameTV;
    this.phoneNumTV = phoneNumTV;
    this.removeEmployeeBtn = removeEmployeeBtn;
  }

  /**
   * A subclass implements this; the parameter is Nullable, so null must be handled.
   */
  public abstract void setItemCompanyData(@Nullable CompanyEmployeeVO itemCompanyData);

  @Nullable
  public CompanyEmployeeVO getItemCompanyData() {
    return mItemCompanyData;
  }

  @NonNull
  public static SpCompanymanagerEmployeeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static SpCompanymanagerEmployeeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SpCompanymanagerEmployeeItemBinding>inflateInternal(inflater, R.layout.sp_companymanager_employee_item, root, attachToRoot, component);
  }

  @NonNull
  public static SpCompanymanagerEmployeeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving the root without layout parameters
    // from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static SpCompanymanagerEmployeeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SpCompanymanagerEmployeeItemBinding>inflateInternal(inflater, R.layout.sp_companymanager_employee_item, null, false, component);
  }

  @NonNull
  public static SpCompanymanagerEmployeeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static SpCompanymanagerEmployeeItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes the layout id so ViewDataBinding.bind can build the binding for this layout; the
    // result is cast to this type.
    return (SpCompanymanagerEmployeeItemBinding)bind(component, view, R.layout.sp_companymanager_employee_item);
  }
}
