/*
 * Concrete binding for the invite poster layout. The constructor maps seven id-bearing views plus
 * the root into an eight-slot array, passes those views to the parent, and then marks the binding
 * dirty. The dirty-flag long, guarded by synchronized(this), is the only state that
 * hasPendingBindings reads and executeBindings clears. No view property is written during binding,
 * and the view model is only stored.
 */
package com.fd.spice.android.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.fd.spice.android.main.BR;
import com.fd.spice.android.main.R;

public class SpMainActivityInviteposterBindingImpl extends SpMainActivityInviteposterBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is left for the
    // root view.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.closePageBtn, 1);
    sViewsWithIds.put(R.id.lookInviteRuleTV, 2);
    sViewsWithIds.put(R.id.posterBanner, 3);
    sViewsWithIds.put(R.id.bottomShareLL, 4);
    sViewsWithIds.put(R.id.shareVXCircleLL, 5);
    sViewsWithIds.put(R.id.shareVXLL, 6);
    sViewsWithIds.put(R.id.savePhotoLL, 7);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public SpMainActivityInviteposterBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array has eight slots: the seven mapped ids plus the root at index 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private SpMainActivityInviteposterBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The parent's parameters follow a different order from the slots, so each argument names its
    // own index. For example, bottomShareLL comes from slot 4 and closePageBtn from slot 1.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (com.stx.xhb.androidx.XBanner) bindings[3]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[6]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the layout tag that mapBindings read from the root. setRootTag then records this
    // binding on root so the binding can be found from the view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // By this point the field initializer has set mDirtyFlags to all ones. This call replaces that
    // value with 0x2 and schedules a rebind.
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
        // 0x2 is nonzero, so this stays true from construction until executeBindings resets the
        // flags to 0.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any other id leaves state unchanged and returns false. A non-null value of another type
    // throws ClassCastException at the cast.
    if (BR.friendViewModel == variableId) {
      setFriendViewModel((com.fd.spice.android.main.share.ShareInviteViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setFriendViewModel(@Nullable com.fd.spice.android.main.share.ShareInviteViewModel FriendViewModel) {
    // Only stores the reference. No flag is set and no rebind is requested.
    this.mFriendViewModel = FriendViewModel;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With zero local fields nothing is observed, so every change is reported as not handled.
    return false;
  }

  //dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
