/*
 * Holds final references to three views, a LinearLayout, a Button and an EditText, plus one
 * SpiceMineVM reference written only by a subclass. Instances come from inflate and bind, which
 * hand this layout's resource id to ViewDataBinding and cast the result. The overloads without a
 * component argument use DataBindingUtil.getDefaultComponent() and forward to the deprecated ones.
 */
package com.fd.spice.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fd.spice.android.main.R;
import com.fd.spice.android.main.spicemine.SpiceMineVM;

/**
 * Binding of the page that edits the nickname (layout sp_main_activity_editnickname): one field
 * per view with an id, and the SpiceMineVM variable mineViewModel.
 */
public abstract class SpMainActivityEditnicknameBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout closePageBtn;

  @NonNull
  public final Button editNickNameBtn;

  @NonNull
  public final EditText edtNickname;

  /**
   * Stays null until setMineViewModel stores a model; getMineViewModel returns it unchanged.
   */
  @Bindable
  protected SpiceMineVM mMineViewModel;

  /**
   * The views come in the order of the fields, which the subclass casts its bindings to.
   */
  protected SpMainActivityEditnicknameBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout closePageBtn, Button editNickNameBtn, EditText edtNickname) {
    // Only the local field count goes to the superclass; the views are kept here in the order the
    // subclass supplies them.
    super(_bindingComponent, _root, _localFieldCount);
    this.closePageBtn = closePageBtn;
    this.editNickNameBtn = editNickNameBtn;
    this.edtNickname = edtNickname;
  }

  public abstract void setMineViewModel(@Nullable SpiceMineVM mineViewModel);

  @Nullable
  public SpiceMineVM getMineViewModel() {
    return mMineViewModel;
  }

  @NonNull
  public static SpMainActivityEditnicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; then there is no parent to attach to, and the view comes back detached
    // even if attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpMainActivityEditnicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SpMainActivityEditnicknameBinding>inflateInternal(inflater, R.layout.sp_main_activity_editnickname, root, attachToRoot, component);
  }

  @NonNull
  public static SpMainActivityEditnicknameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpMainActivityEditnicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false returns a detached root whose layout_ attributes are ignored until it
    // is added to a parent.
    return ViewDataBinding.<SpMainActivityEditnicknameBinding>inflateInternal(inflater, R.layout.sp_main_activity_editnickname, null, false, component);
  }

  public static SpMainActivityEditnicknameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SpMainActivityEditnicknameBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view of this layout rather than creating new views.
    return (SpMainActivityEditnicknameBinding)bind(component, view, R.layout.sp_main_activity_editnickname);
  }
}
