/*
 * Concrete binding for the main layout. The constructor maps two identified views plus the root
 * into a three-slot array, passes the views to the parent, and marks the binding dirty. A
 * dirty-flag long under synchronized(this) links invalidateAll, hasPendingBindings and
 * executeBindings. No view is updated during binding, and the view model is only stored.
 */
package com.fd.spice.android.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.fd.spice.android.main.BR;
import com.fd.spice.android.main.R;

public class SpMainActivityMainBindingImpl extends SpMainActivityMainBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // contentLayout takes slot 1 and bottomBar takes slot 2. Slot 0 is reserved for the root.
    sViewsWithIds.put(R.id.contentLayout, 1);
    sViewsWithIds.put(R.id.bottomBar, 2);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public SpMainActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 3 slots: the two mapped ids plus the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private SpMainActivityMainBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The parent expects bottomBar first, so slot 2 is passed ahead of slot 1.
    super(bindingComponent, root, 0
        , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[2]
        , (android.widget.FrameLayout) bindings[1]
        );
    // The root here is a LinearLayout, unlike the ConstraintLayout roots of the login and invite
    // poster layouts.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // The field initializer has already set the flags to all ones. This replaces them with 0x2 and
    // schedules a rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // 0x2 is nonzero, so this returns true until executeBindings clears the flags to 0.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any other id returns false with nothing changed. A wrong-typed non-null value throws
    // ClassCastException at the cast.
    if (BR.mainViewModel == variableId) {
      setMainViewModel((com.fd.spice.android.main.SpiceMainViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setMainViewModel(@Nullable com.fd.spice.android.main.SpiceMainViewModel MainViewModel) {
    // Stores the reference only. No flag is set and no rebind is requested.
    this.mMainViewModel = MainViewModel;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flags is the whole binding pass. No view reads the view model.
      mDirtyFlags = 0;
    }
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  //dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
