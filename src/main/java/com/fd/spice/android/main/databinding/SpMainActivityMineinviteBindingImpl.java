/*
 * Concrete binding for the mineinvite layout that copies views from an inflated tree into its
 * parent's fields and tracks pending rebinds with one dirty-flag word. The public constructor
 * calls mapBindings, which walks the tree and fills an 11-slot array guided by sViewsWithIds. The
 * private constructor then casts each slot into the parent's view fields in parameter order.
 * executeBindings only clears the flags and never touches a view, and setting the view model just
 * stores it.
 */
package com.fd.spice.android.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fd.spice.android.main.BR;
import com.fd.spice.android.main.R;

public class SpMainActivityMineinviteBindingImpl extends SpMainActivityMineinviteBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 holds the root
        // ConstraintLayout, so these ids take slots 1 to 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.closePageBtn, 1);
        sViewsWithIds.put(R.id.titleTV, 2);
        sViewsWithIds.put(R.id.inviteInfoLL, 3);
        sViewsWithIds.put(R.id.inviteCodeTitleTV, 4);
        sViewsWithIds.put(R.id.edtInviteCode, 5);
        sViewsWithIds.put(R.id.verifyCodeTV, 6);
        sViewsWithIds.put(R.id.inviteDetailLL, 7);
        sViewsWithIds.put(R.id.faceIV, 8);
        sViewsWithIds.put(R.id.invitePhoneTV, 9);
        sViewsWithIds.put(R.id.commitBtn, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SpMainActivityMineinviteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array size: the root in slot 0 plus the ten id-mapped views in slots 1 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private SpMainActivityMineinviteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.Button) bindings[10]
            , (android.widget.EditText) bindings[5]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the root's tag and then calling setRootTag ties this binding to the root view,
        // so a later lookup on that root finds it; invalidateAll then schedules the first pass.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means work is pending; this overwrites the initial all-ones
                // value, and requestRebind is called only after the lock is released.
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
        // Only BR.mineViewModel is accepted and any other id returns false; a value of the wrong
        // type fails the cast with ClassCastException, while null passes and clears the model.
        if (BR.mineViewModel == variableId) {
            setMineViewModel((com.fd.spice.android.main.spicemine.SpiceMineVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMineViewModel(@Nullable com.fd.spice.android.main.spicemine.SpiceMineVM MineViewModel) {
        // Stores the reference only: no dirty bit is set and no rebind is requested, so this call
        // changes nothing on screen.
        this.mMineViewModel = MineViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because the constructor registered a local field count of 0 and so no
        // observable field can report a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // After this, hasPendingBindings returns false until invalidateAll sets a flag again.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
