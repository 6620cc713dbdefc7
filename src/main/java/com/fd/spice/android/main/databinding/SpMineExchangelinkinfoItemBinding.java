/*
 * Declares the view handles and the one bindable variable for the contact-exchange row, plus
 * static factories that either inflate layout sp_mine_exchangelinkinfo_item or wrap a view already
 * inflated from it. The data binding runtime builds SpMineExchangelinkinfoItemBindingImpl for that
 * layout id, and that subclass fills these fields in constructor order. A caller obtains an
 * instance through inflate or bind, passes an item to setItemExchangeLinkmanData, and the text
 * appears when the scheduled rebind runs.
 */
package com.fd.spice.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fd.spice.android.main.R;
import com.fd.spice.android.main.bean.suksupply.SkuSupplyExchangeLinkmanVoData;

/**
 * Binding of one contact-exchange row (layout sp_mine_exchangelinkinfo_item): one field per view
 * with an id, and the SkuSupplyExchangeLinkmanVoData variable itemExchangeLinkmanData.
 */
public abstract class SpMineExchangelinkinfoItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView companyAuthCertIV;

  @NonNull
  public final TextView companyNameTV;

  @NonNull
  public final TextView linkContactTV;

  @NonNull
  public final TextView linkInfoTV;

  @NonNull
  public final ImageView parkAuthCertIV;

  @NonNull
  public final TextView timeTV;

  @NonNull
  public final ImageView userAuthCertIV;

  /**
   * Holds the last value given to the setter; the getter returns it unchanged, so it is null
   * before any set or after a null set.
   */
  @Bindable
  protected SkuSupplyExchangeLinkmanVoData mItemExchangeLinkmanData;

  /**
   * The views come in the order of the fields, which the subclass casts its bindings to.
   */
  protected SpMineExchangelinkinfoItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView companyAuthCertIV, TextView companyNameTV,
      TextView linkContactTV, TextView linkInfoTV, ImageView parkAuthCertIV, TextView timeTV,
      ImageView userAuthCertIV) {
    // _localFieldCount is how many observable objects the subclass watches;
    // SpMineExchangelinkinfoItemBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.companyAuthCertIV = companyAuthCertIV;
    this.companyNameTV = companyNameTV;
    this.linkContactTV = linkContactTV;
    this.linkInfoTV = linkInfoTV;
    this.parkAuthCertIV = parkAuthCertIV;
    this.timeTV = timeTV;
    this.userAuthCertIV = userAuthCertIV;
  }

  /**
   * The subclass stores the value, marks the binding dirty and schedules a rebind, so views change
   * only when that rebind runs, not during this call.
   */
  public abstract void setItemExchangeLinkmanData(@Nullable SkuSupplyExchangeLinkmanVoData itemExchangeLinkmanData);

  @Nullable
  public SkuSupplyExchangeLinkmanVoData getItemExchangeLinkmanData() {
    return mItemExchangeLinkmanData;
  }

  @NonNull
  public static SpMineExchangelinkinfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // returned root view to a parent itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpMineExchangelinkinfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout id and returns the binding the runtime creates for
    // it, typed to this class.
    return ViewDataBinding.<SpMineExchangelinkinfoItemBinding>inflateInternal(inflater, R.layout.sp_mine_exchangelinkinfo_item, root, attachToRoot, component);
  }

  @NonNull
  public static SpMineExchangelinkinfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no layout parameters from a container and is
    // not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpMineExchangelinkinfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SpMineExchangelinkinfoItemBinding>inflateInternal(inflater, R.layout.sp_mine_exchangelinkinfo_item, null, false, component);
  }

  public static SpMineExchangelinkinfoItemBinding bind(@NonNull View view) {
    // The view must be the root of a sp_mine_exchangelinkinfo_item layout, as in a list holder
    // that inflated it directly.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SpMineExchangelinkinfoItemBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind picks the binding class for the layout id and builds it over the given
    // view; the cast narrows the result to this type.
    return (SpMineExchangelinkinfoItemBinding)bind(component, view, R.layout.sp_mine_exchangelinkinfo_item);
  }
}
