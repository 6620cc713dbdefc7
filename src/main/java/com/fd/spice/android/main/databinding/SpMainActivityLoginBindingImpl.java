/*
 * Concrete binding for the login layout. The constructor collects twenty-six identified views plus
 * the root into a twenty-seven-slot array and casts each one into the parent's fields. It then
 * marks the binding dirty. A single dirty-flag long, read and written under synchronized(this),
 * carries the pending-rebind state between invalidateAll, hasPendingBindings and executeBindings.
 * Binding never writes any view property, and setting the view model only stores the reference.
 */
package com.fd.spice.android.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.fd.spice.android.main.BR;
import com.fd.spice.android.main.R;

public class SpMainActivityLoginBindingImpl extends SpMainActivityLoginBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Each view id maps to the array slot that mapBindings will fill. Slots run from 1 to 26, and
    // slot 0 is reserved for the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.closePageBtn, 1);
    sViewsWithIds.put(R.id.titleTV, 2);
    sViewsWithIds.put(R.id.agreeProtocolLL, 3);
    sViewsWithIds.put(R.id.agreeProtocolBtn, 4);
    sViewsWithIds.put(R.id.agreeProtocolView, 5);
    sViewsWithIds.put(R.id.tipProtocolTV, 6);
    sViewsWithIds.put(R.id.protocolContentTV, 7);
    sViewsWithIds.put(R.id.phoneInfoLL, 8);
    sViewsWithIds.put(R.id.chooseAreaLL, 9);
    sViewsWithIds.put(R.id.chooseAreaTV, 10);
    sViewsWithIds.put(R.id.edtPhone, 11);
    sViewsWithIds.put(R.id.clearPhoneIV, 12);
    sViewsWithIds.put(R.id.codeInfoLL, 13);
    sViewsWithIds.put(R.id.edtCode, 14);
    sViewsWithIds.put(R.id.clearCodeIV, 15);
    sViewsWithIds.put(R.id.getCodeTV, 16);
    sViewsWithIds.put(R.id.inviteCodeInfoLL, 17);
    sViewsWithIds.put(R.id.inviteCodeEdt, 18);
    sViewsWithIds.put(R.id.clearInviteCodeIV, 19);
    sViewsWithIds.put(R.id.loginBtn, 20);
    sViewsWithIds.put(R.id.inviteDetailLL, 21);
    sViewsWithIds.put(R.id.faceIV, 22);
    sViewsWithIds.put(R.id.invitePhoneTV, 23);
    sViewsWithIds.put(R.id.quickLoginTV, 24);
    sViewsWithIds.put(R.id.loginAccountPWDTV, 25);
    sViewsWithIds.put(R.id.wxLoginBtn, 26);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public SpMainActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 27 slots: the 26 mapped ids plus the root at index 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
  }
  private SpMainActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the parent's alphabetical parameter order while the indexes follow the map
    // above. For example, agreeProtocolBtn comes from slot 4 and wxLoginBtn from slot 26. Swapping
    // two indexes of the same type would compile but bind the wrong view.
    super(bindingComponent, root, 0
        , (android.widget.ImageButton) bindings[4]
        , (android.widget.LinearLayout) bindings[3]
        , (android.view.View) bindings[5]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.ImageView) bindings[15]
        , (android.widget.ImageView) bindings[19]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[13]
        , (android.widget.EditText) bindings[14]
        , (android.widget.EditText) bindings[11]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[22]
        , (android.widget.TextView) bindings[16]
        , (android.widget.EditText) bindings[18]
        , (android.widget.LinearLayout) bindings[17]
        , (android.widget.LinearLayout) bindings[21]
        , (android.widget.TextView) bindings[23]
        , (android.widget.TextView) bindings[25]
        , (android.widget.Button) bindings[20]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[24]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[2]
        , (android.widget.ImageButton) bindings[26]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the layout tag that mapBindings read from the root. setRootTag then attaches this
    // binding to root so it can be looked up from the view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // The field initializer has already set the flags to all ones. This replaces them with 0x2 and
    // requests a rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value means a rebind is pending. 0x2 keeps hasPendingBindings true until
        // executeBindings clears it.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the loginRegViewModel id is accepted. Any other id returns false with nothing changed.
    // A wrong-typed non-null value throws ClassCastException at the cast.
    if (BR.loginRegViewModel == variableId) {
      setLoginRegViewModel((com.fd.spice.android.main.loginreg.LoginRegVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setLoginRegViewModel(@Nullable com.fd.spice.android.main.loginreg.LoginRegVM LoginRegViewModel) {
    // Stores the reference only. No dirty bit is set and no rebind is requested.
    this.mLoginRegViewModel = LoginRegViewModel;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // The only binding work is clearing the flags. No view is updated from the view model.
      mDirtyFlags = 0;
    }
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No local fields are registered, so every change is reported as not handled.
    return false;
  }

  //dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
