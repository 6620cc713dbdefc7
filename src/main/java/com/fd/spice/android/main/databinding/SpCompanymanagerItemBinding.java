/*
 * Declares the typed view fields and the CompanyEmployeeVO variable for the company manager item
 * layout, plus static factories that inflate R.layout.sp_companymanager_item or wrap a view
 * already inflated from it. Each inflate and bind overload without a component argument forwards
 * to the one that takes a component, passing DataBindingUtil's default component.
 * SpCompanymanagerItemBindingImpl extends this class and supplies setItemCompanyData, which moves
 * the data into these views.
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

public abstract class SpCompanymanagerItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView authCertIV;

  @NonNull
  public final TextView companyCodeTV;

  @NonNull
  public final TextView companyCreateTimeTV;

  @NonNull
  public final ShapeableImageView companyIconIV;

  @NonNull
  public final TextView companyPersonNameTV;

  @NonNull
  public final SwipeMenuLayout itemContentLL;

  @NonNull
  public final TextView phoneNumTV;

  @NonNull
  public final Button sendCompanyManagerBtn;

  /**
   * Holds the current data row, which may be null. The subclass setter writes it, and
   * getItemCompanyData returns it unchanged.
   */
  @Bindable
  protected CompanyEmployeeVO mItemCompanyData;

  /**
   * Stores views that the subclass has already located. _localFieldCount is the number of
   * observable fields the binding tracks, and SpCompanymanagerItemBindingImpl passes 0.
   */
  protected SpCompanymanagerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView authCertIV, TextView companyCodeTV, TextView companyCreateTimeTV,
      ShapeableImageView companyIconIV, TextView companyPersonNameTV,
      SwipeMenuLayout itemContentLL, TextView phoneNumTV, Button sendCompanyManagerBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authCertIV = authCertIV;
    this.companyCodeTV = companyCodeTV;
    this.companyCreateTimeTV = companyCreateTimeTV;
    this.companyIconIV = companyIconIV;
    this.companyPersonNameTV = companyPersonNameTV;
    this.itemContentLL = itemContentLL;
    this.phoneNumTV = phoneNumTV;
    this.sendCompanyManagerBtn = sendCompanyManagerBtn;
  }

  /**
   * In SpCompanymanagerItemBindingImpl this stores the value, sets dirty bit 0x1, notifies
   * listeners of the itemCompanyData property and requests a rebind.
   */
  public abstract void setItemCompanyData(@Nullable CompanyEmployeeVO itemCompanyData);

  @Nullable
  public CompanyEmployeeVO getItemCompanyData() {
    return mItemCompanyData;
  }

  @NonNull
  public static SpCompanymanagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated layout is added to root. The default component
    // comes from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpCompanymanagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SpCompanymanagerItemBinding>inflateInternal(inflater, R.layout.sp_companymanager_item, root, attachToRoot, component);
  }

  @NonNull
  public static SpCompanymanagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpCompanymanagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the returned root is not attached anywhere and gets no layout
    // params from a parent.
    return ViewDataBinding.<SpCompanymanagerItemBinding>inflateInternal(inflater, R.layout.sp_companymanager_item, null, false, component);
  }

  public static SpCompanymanagerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SpCompanymanagerItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view inflated from R.layout.sp_companymanager_item and
    // casts it to this type.
    return (SpCompanymanagerItemBinding)bind(component, view, R.layout.sp_companymanager_item);
  }
}
