/*
 * Concrete binding for the set-password layout. mapBindings fills a 12-slot array with the root at
 * slot 0 and the eleven id-bearing views at slots 1 to 11, and the constructor casts each slot
 * into the parent's fields. A single flag word, guarded by the instance lock, tracks pending work:
 * invalidateAll sets it to a nonzero value and requests a rebind, and executeBindings resets it to
 * 0 without writing to any view.
 */
package com.fd.spice.android.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fd.spice.android.main.BR;
import com.fd.spice.android.main.R;

public class SpMainActivitySetpwdBindingImpl extends SpMainActivitySetpwdBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // closePageBtn takes slot 1 and is also the first view argument below, since it comes
        // first by name as well.
        sViewsWithIds.put(R.id.closePageBtn, 1);
        sViewsWithIds.put(R.id.titleTV, 2);
        sViewsWithIds.put(R.id.firstPwdInfoLL, 3);
        sViewsWithIds.put(R.id.edtFirstPwd, 4);
        sViewsWithIds.put(R.id.pwdFirstVisibleIV, 5);
        sViewsWithIds.put(R.id.promptTV, 6);
        sViewsWithIds.put(R.id.secondPwdInfoLL, 7);
        sViewsWithIds.put(R.id.edtSecondPwd, 8);
        sViewsWithIds.put(R.id.secondPwdVisibleIV, 9);
        sViewsWithIds.put(R.id.enterPromptTV, 10);
        sViewsWithIds.put(R.id.setPwdBtn, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SpMainActivitySetpwdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 12 is the highest slot, 11, plus one for the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private SpMainActivitySetpwdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts each slot to the parent's parameter type; a view of another class fails here with
        // ClassCastException. Zero local fields are registered.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.Button) bindings[11]
            , (android.widget.TextView) bindings[2]
            );
        // Slot 0 holds the root ConstraintLayout, kept apart from the named fields.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so it can be found again from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero word counts as pending; the all-ones starting value already did
                // before this assignment.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings resets the word to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.loginRegViewModel == variableId) {
            setLoginRegViewModel((com.fd.spice.android.main.loginreg.LoginRegVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference only; it neither marks the binding dirty nor requests a rebind.
     */
    public void setLoginRegViewModel(@Nullable com.fd.spice.android.main.loginreg.LoginRegVM LoginRegViewModel) {
        this.mLoginRegViewModel = LoginRegViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no observable field is registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the pending state; no expression reads the model, so the views are left as they
        // are.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
