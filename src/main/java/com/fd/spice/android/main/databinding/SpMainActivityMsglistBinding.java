/*
 * Exposes the message list layout's views as typed final fields, among them a SmartRefreshLayout
 * and a RecyclerView, and holds one MessageVM variable. inflate builds the layout and bind wraps
 * an existing root; both go through ViewDataBinding, which creates the concrete subclass. The
 * subclass passes the views to the protected constructor and implements setMsgViewModel, while
 * getMsgViewModel reads the stored field, null until set.
 */
package com.fd.spice.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fd.spice.android.main.R;
import com.fd.spice.android.main.message.MessageVM;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding of the message list page (layout sp_main_activity_msglist): one field per view with an
 * id, and the MessageVM variable msgViewModel.
 */
public abstract class SpMainActivityMsglistBinding extends ViewDataBinding {
  @NonNull
  public final TextView closePageBtn;

  @NonNull
  public final SmartRefreshLayout homeSmartRefreshLayout;

  @NonNull
  public final TextView newMsgCountTV;

  @NonNull
  public final LinearLayout noDataLL;

  @NonNull
  public final TextView readAllTV;

  @NonNull
  public final RecyclerView rvMsgHome;

  @Bindable
  protected MessageVM mMsgViewModel;

  /**
   * The views come in the order of the fields, which the subclass casts its bindings to.
   */
  protected SpMainActivityMsglistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView closePageBtn, SmartRefreshLayout homeSmartRefreshLayout, TextView newMsgCountTV,
      LinearLayout noDataLL, TextView readAllTV, RecyclerView rvMsgHome) {
    // The base constructor records the component and root and sizes observer slots from
    // _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.closePageBtn = closePageBtn;
    this.homeSmartRefreshLayout = homeSmartRefreshLayout;
    this.newMsgCountTV = newMsgCountTV;
    this.noDataLL = noDataLL;
    this.readAllTV = readAllTV;
    this.rvMsgHome = rvMsgHome;
  }

  public abstract void setMsgViewModel(@Nullable MessageVM msgViewModel);

  @Nullable
  public MessageVM getMsgViewModel() {
    return mMsgViewModel;
  }

  @NonNull
  public static SpMainActivityMsglistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpMainActivityMsglistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.sp_main_activity_msglist and returns the binding of its root; root
    // receives the view only if attachToRoot is true.
    return ViewDataBinding.<SpMainActivityMsglistBinding>inflateInternal(inflater, R.layout.sp_main_activity_msglist, root, attachToRoot, component);
  }

  @NonNull
  public static SpMainActivityMsglistBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is detached and has no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpMainActivityMsglistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SpMainActivityMsglistBinding>inflateInternal(inflater, R.layout.sp_main_activity_msglist, null, false, component);
  }

  public static SpMainActivityMsglistBinding bind(@NonNull View view) {
    // view must be the root of an inflated sp_main_activity_msglist layout, since the views are
    // looked up from it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SpMainActivityMsglistBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding for the layout id, which the cast narrows.
    return (SpMainActivityMsglistBinding)bind(component, view, R.layout.sp_main_activity_msglist);
  }
}
