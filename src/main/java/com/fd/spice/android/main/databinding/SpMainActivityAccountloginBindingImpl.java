/*
 * Builds the login binding by mapping the layout's view tree once into an array and passing each
 * slot, cast to its view type, to the parent constructor. One dirty-flag word tracks rebind state.
 * Construction and invalidateAll set it and request a rebind, hasPendingBindings reports whether
 * it is nonzero, and executeBindings clears it without updating any view.
 */
package com.fd.spice.android.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fd.spice.android.main.BR;
import com.fd.spice.android.main.R;

public class SpMainActivityAccountloginBindingImpl extends SpMainActivityAccountloginBinding {

    /**
     * Null, so mapBindings looks for no included-layout bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Id-to-slot map that mapBindings uses to place each view it finds by id into the bindings
     * array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root; the views found by id follow in layout order.
        sViewsWithIds = new android.util.SparseIntArray();
        // agreeProtocolBtn lands in slot 1, and the constructor casts bindings[1] to TextView for
        // its first view argument, so a slot and its cast must change together.
        sViewsWithIds.put(R.id.agreeProtocolBtn, 1);
        sViewsWithIds.put(R.id.agreeProtocolLL, 2);
        sViewsWithIds.put(R.id.backLL, 3);
        sViewsWithIds.put(R.id.chooseAreaLL, 4);
        sViewsWithIds.put(R.id.chooseAreaTV, 5);
        sViewsWithIds.put(R.id.clearPhoneIV, 6);
        sViewsWithIds.put(R.id.edtPhone, 7);
        sViewsWithIds.put(R.id.edtPwd, 8);
        sViewsWithIds.put(R.id.findPwdTV, 9);
        sViewsWithIds.put(R.id.loginBtn, 10);
        sViewsWithIds.put(R.id.protocolContentTV, 11);
        sViewsWithIds.put(R.id.pwdVisibleIV, 12);
        sViewsWithIds.put(R.id.tipProtocolTV, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SpMainActivityAccountloginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: the root at 0 plus the 13 ids mapped above, so the count must stay one more
        // than the map's size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private SpMainActivityAccountloginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 observed local fields agrees with onFieldChange, which reacts to none.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding, so a later lookup on the same view finds this object.
        setRootTag(root);
        // Leaves hasPendingBindings true from the end of construction until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locks on the binding, so this write cannot interleave with the reset in executeBindings.
        synchronized(this) {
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
        // Only BR.loginRegViewModel is accepted; any other id changes nothing and returns false,
        // and a variable of the wrong type fails with ClassCastException at the cast.
        boolean variableSet = true;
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
        // No view of the layout reads it, so storing it is all.
        this.mLoginRegViewModel = LoginRegViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass, since no binding expression here updates a view.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
