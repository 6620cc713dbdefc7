/*
 * Holds the two identified views of the sp_main_activity_main layout, a bottom navigation bar and
 * a content frame, plus one bindable SpiceMainViewModel reference. Its static factories inflate
 * the layout or attach to an existing view. Each one ends in ViewDataBinding with the
 * sp_main_activity_main resource, and the library returns the concrete subclass for that layout.
 */
package com.fd.spice.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fd.spice.android.main.R;
import com.fd.spice.android.main.SpiceMainViewModel;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class SpMainActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final BottomNavigationView bottomBar;

  @NonNull
  public final FrameLayout contentLayout;

  /**
   * Null until the subclass setter or setVariable with the mainViewModel id stores a value, and
   * getMainViewModel returns it as is.
   */
  @Bindable
  protected SpiceMainViewModel mMainViewModel;

  /**
   * The views arrive already located and cast by the subclass. _localFieldCount is forwarded to
   * ViewDataBinding unchanged.
   */
  protected SpMainActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationView bottomBar, FrameLayout contentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBar = bottomBar;
    this.contentLayout = contentLayout;
  }

  /**
   * Only the subclass implements this, and its setVariable forwards the mainViewModel id here.
   */
  public abstract void setMainViewModel(@Nullable SpiceMainViewModel mainViewModel);

  @Nullable
  public SpiceMainViewModel getMainViewModel() {
    return mMainViewModel;
  }

  @NonNull
  public static SpMainActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default DataBindingComponent, which is null unless one was installed through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpMainActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the result is added to root. With a null root and attachToRoot
    // false, it stays detached.
    return ViewDataBinding.<SpMainActivityMainBinding>inflateInternal(inflater, R.layout.sp_main_activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static SpMainActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpMainActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so parent layout params are not applied.
    return ViewDataBinding.<SpMainActivityMainBinding>inflateInternal(inflater, R.layout.sp_main_activity_main, null, false, component);
  }

  public static SpMainActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SpMainActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to construct for view, and the cast narrows
    // the result.
    return (SpMainActivityMainBinding)bind(component, view, R.layout.sp_main_activity_main);
  }
}
