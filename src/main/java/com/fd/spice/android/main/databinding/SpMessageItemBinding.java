/*
 * Declares the views of the sp_message_item layout and the bindable MessageVO shown in them, along
 * with static entry points that inflate or bind that layout. The inflate and bind overloads all
 * reach the data binding library with this layout id, using the default component unless one is
 * supplied. A subclass assigns the five final view fields through the protected constructor. It
 * also implements setMessageData, whose stored value getMessageData returns.
 */
package com.fd.spice.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fd.spice.android.main.R;
import com.fd.spice.android.main.bean.message.MessageVO;

public abstract class SpMessageItemBinding extends ViewDataBinding {
  @NonNull
  public final View bottoLineView;

  @NonNull
  public final TextView detailInfoTV;

  @NonNull
  public final LinearLayout lookDetailLL;

  @NonNull
  public final FrameLayout readTagFL;

  @NonNull
  public final TextView timeTV;

  /**
   * Holds the message from the setter and defaults to null, so getMessageData can return null.
   */
  @Bindable
  protected MessageVO mMessageData;

  /**
   * The views are positional, and the two TextViews share a type, so their order decides which
   * field gets which view.
   */
  protected SpMessageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottoLineView, TextView detailInfoTV, LinearLayout lookDetailLL, FrameLayout readTagFL,
      TextView timeTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottoLineView = bottoLineView;
    this.detailInfoTV = detailInfoTV;
    this.lookDetailLL = lookDetailLL;
    this.readTagFL = readTagFL;
    this.timeTV = timeTV;
  }

  public abstract void setMessageData(@Nullable MessageVO messageData);

  @Nullable
  public MessageVO getMessageData() {
    return mMessageData;
  }

  @NonNull
  public static SpMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated root is added to the given parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SpMessageItemBinding>inflateInternal(inflater, R.layout.sp_message_item, root, attachToRoot, component);
  }

  @NonNull
  public static SpMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SpMessageItemBinding>inflateInternal(inflater, R.layout.sp_message_item, null, false, component);
  }

  public static SpMessageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SpMessageItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout and casts the library's result to this type.
    return (SpMessageItemBinding)bind(component, view, R.layout.sp_message_item);
  }
}
