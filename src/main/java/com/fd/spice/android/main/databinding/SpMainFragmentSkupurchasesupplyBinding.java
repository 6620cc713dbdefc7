/*
 * Declares the view references for the sp_main_fragment_skupurchasesupply layout and the static
 * entry points that produce a binding for it. Every inflate and bind overload ends in the data
 * binding library with this layout id, using the default component unless one is given. A subclass
 * fills the final fields through the protected constructor. No bindable variable is declared here,
 * so there is no setter or getter.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fd.spice.android.main.R;
import com.fd.spice.android.main.views.mzbannerview.CstViewPager;

public abstract class SpMainFragmentSkupurchasesupplyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView createIV;

  @NonNull
  public final LinearLayout headSupplyLL;

  @NonNull
  public final TextView newSupplyInfoTV;

  @NonNull
  public final TextView purchaseInfoTV;

  @NonNull
  public final ImageView searchIV;

  @NonNull
  public final CstViewPager skuInfoViewpager;

  @NonNull
  public final FrameLayout tabSupplyFL;

  /**
   * Each view is assigned once and the fields are final, so they point at the same views for the
   * binding's lifetime. _localFieldCount is passed through for observable-field tracking.
   */
  protected SpMainFragmentSkupurchasesupplyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView createIV, LinearLayout headSupplyLL, TextView newSupplyInfoTV,
      TextView purchaseInfoTV, ImageView searchIV, CstViewPager skuInfoViewpager,
      FrameLayout tabSupplyFL) {
    super(_bindingComponent, _root, _localFieldCount);
    this.createIV = createIV;
    this.headSupplyLL = headSupplyLL;
    this.newSupplyInfoTV = newSupplyInfoTV;
    this.purchaseInfoTV = purchaseInfoTV;
    this.searchIV = searchIV;
    this.skuInfoViewpager = skuInfoViewpager;
    this.tabSupplyFL = tabSupplyFL;
  }

  @NonNull
  public static SpMainFragmentSkupurchasesupplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library-wide default component, which is null unless one has been set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpMainFragmentSkupurchasesupplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SpMainFragmentSkupurchasesupplyBinding>inflateInternal(inflater, R.layout.sp_main_fragment_skupurchasesupply, root, attachToRoot, component);
  }

  @NonNull
  public static SpMainFragmentSkupurchasesupplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpMainFragmentSkupurchasesupplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the root is inflated without parent layout
    // params and the caller must add it to a parent itself.
    return ViewDataBinding.<SpMainFragmentSkupurchasesupplyBinding>inflateInternal(inflater, R.layout.sp_main_fragment_skupurchasesupply, null, false, component);
  }

  public static SpMainFragmentSkupurchasesupplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SpMainFragmentSkupurchasesupplyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout and casts the library's result to this type.
    return (SpMainFragmentSkupurchasesupplyBinding)bind(component, view, R.layout.sp_main_fragment_skupurchasesupply);
  }
}
