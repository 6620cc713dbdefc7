/*
 * Wires the find-password layout to its binding fields and holds a LoginRegVM reference without
 * pushing any of its values into views. The constructor builds a 13-slot array through mapBindings
 * and sViewsWithIds. It passes slots 1 to 12 to the superclass in its field order and keeps slot 0
 * as rootLayout. invalidateAll then marks everything dirty and requests a rebind. executeBindings
 * only clears mDirtyFlags, which hasPendingBindings reads under the same lock.
 */
package com.fd.spice.android.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fd.spice.android.main.BR;
import com.fd.spice.android.main.R;
import com.fd.spice.android.main.loginreg.LoginRegVM;

public class SpMainActivityFindpwdBindingImpl extends SpMainActivityFindpwdBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each id maps to a fixed slot, from closePageBtn at 1 to nextFindPwdBtn at 12; slot 0 is
     * reserved for the root.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.closePageBtn, 1);
        sViewsWithIds.put(R.id.titleTV, 2);
        sViewsWithIds.put(R.id.phoneInfoLL, 3);
        sViewsWithIds.put(R.id.chooseAreaLL, 4);
        sViewsWithIds.put(R.id.chooseAreaTV, 5);
        sViewsWithIds.put(R.id.edtPhone, 6);
        sViewsWithIds.put(R.id.clearPhoneIV, 7);
        sViewsWithIds.put(R.id.codeInfoLL, 8);
        sViewsWithIds.put(R.id.edtCode, 9);
        sViewsWithIds.put(R.id.clearCodeIV, 10);
        sViewsWithIds.put(R.id.getCodeTV, 11);
        sViewsWithIds.put(R.id.nextFindPwdBtn, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public SpMainActivityFindpwdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the highest slot, 12, plus one, leaving room for the root at 0 and the twelve id
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private SpMainActivityFindpwdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the superclass parameter list; for example chooseAreaLL is
        // the first argument but comes from slot 4.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.Button) bindings[12]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // The root has no entry in sViewsWithIds; it is taken from slot 0 and kept as a private
        // field rather than a public one.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called last, so the rebind request happens only after every field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full refresh and replaces the all-ones starting value during
                // construction.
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
        if (BR.loginRegViewModel == variableId) {
            setLoginRegViewModel((LoginRegVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoginRegViewModel(@Nullable LoginRegVM LoginRegViewModel) {
        // Stores the reference without setting a dirty bit or requesting a rebind, so
        // hasPendingBindings is not affected.
        this.mLoginRegViewModel = LoginRegViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the count passed is 0), so there are no field
        // changes to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
