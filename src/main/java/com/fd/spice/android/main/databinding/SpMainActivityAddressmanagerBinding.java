/*
 * Holds typed references to the six id-bearing views of the sp_main_activity_addressmanager layout
 * and a bindable SpiceAddressVM variable. Its static inflate and bind factories delegate to
 * ViewDataBinding for that layout. The concrete subclass locates the views, passes them to the
 * constructor and implements the variable setter, and the getter reads the same field back.
 */
package com.fd.spice.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fd.spice.android.main.R;
import com.fd.spice.android.main.spicemine.address.SpiceAddressVM;

public abstract class SpMainActivityAddressmanagerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout closePageBtn;

  @NonNull
  public final Button createAddressBtn;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final ImageView noDataIV;

  @NonNull
  public final LinearLayout noDataLL;

  @NonNull
  public final RecyclerView rvAddressInfo;

  /**
   * Null until setAddressViewModel or setVariable stores a value.
   */
  @Bindable
  protected SpiceAddressVM mAddressViewModel;

  /**
   * The arguments are positional, so the subclass must pass the views in this parameter order for
   * each field to get the right view.
   */
  protected SpMainActivityAddressmanagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout closePageBtn, Button createAddressBtn, View lineView,
      ImageView noDataIV, LinearLayout noDataLL, RecyclerView rvAddressInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closePageBtn = closePageBtn;
    this.createAddressBtn = createAddressBtn;
    this.lineView = lineView;
    this.noDataIV = noDataIV;
    this.noDataLL = noDataLL;
    this.rvAddressInfo = rvAddressInfo;
  }

  public abstract void setAddressViewModel(@Nullable SpiceAddressVM addressViewModel);

  @Nullable
  public SpiceAddressVM getAddressViewModel() {
    return mAddressViewModel;
  }

  @NonNull
  public static SpMainActivityAddressmanagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component; root and attachToRoot follow LayoutInflater
    // semantics.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpMainActivityAddressmanagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SpMainActivityAddressmanagerBinding>inflateInternal(inflater, R.layout.sp_main_activity_addressmanager, root, attachToRoot, component);
  }

  @NonNull
  public static SpMainActivityAddressmanagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpMainActivityAddressmanagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SpMainActivityAddressmanagerBinding>inflateInternal(inflater, R.layout.sp_main_activity_addressmanager, null, false, component);
  }

  /**
   * For a view tree already inflated from this layout; uses the default component.
   */
  public static SpMainActivityAddressmanagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SpMainActivityAddressmanagerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the result of ViewDataBinding.bind for this layout id to this class.
    return (SpMainActivityAddressmanagerBinding)bind(component, view, R.layout.sp_main_activity_addressmanager);
  }
}
