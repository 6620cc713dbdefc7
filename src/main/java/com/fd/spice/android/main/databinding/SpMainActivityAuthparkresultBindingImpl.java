/*
 * Fills the parent's seven view fields from one walk of the inflated tree, keeps the root
 * LinearLayout and tags the root with this binding. No view reads the model and no field is
 * observed, so a rebind only clears mDirtyFlags. Every method sets or reads mDirtyFlags under the
 * lock on this binding.
 */
package com.fd.spice.android.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fd.spice.android.main.BR;
import com.fd.spice.android.main.R;

public class SpMainActivityAuthparkresultBindingImpl extends SpMainActivityAuthparkresultBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts.
        sIncludes = null;
        // Slot 0 is the root; the views found by id follow in layout order.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot order differs from field order: closePageBtn is slot 1 but the third constructor
        // argument.
        sViewsWithIds.put(R.id.closePageBtn, 1);
        sViewsWithIds.put(R.id.commitResultTV, 2);
        sViewsWithIds.put(R.id.authStatusIV, 3);
        sViewsWithIds.put(R.id.authResultTV, 4);
        sViewsWithIds.put(R.id.firstContentTV, 5);
        sViewsWithIds.put(R.id.secondContentTV, 6);
        sViewsWithIds.put(R.id.threeContentTV, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SpMainActivityAuthparkresultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: seven ids plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SpMainActivityAuthparkresultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow field order, so slot 4 (authResultTV) comes first and slot 3
        // (authStatusIV) second; a wrong index passes the wrong view or throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // The root must be a LinearLayout or this cast throws.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so it can be found from the view.
        setRootTag(root);
        // Schedules the one rebind pass after construction.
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
        // True until the first executeBindings clears the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.certViewModel is accepted; other ids return false, and a non-null value of
        // another type throws ClassCastException.
        boolean variableSet = true;
        if (BR.certViewModel == variableId) {
            setCertViewModel((com.fd.spice.android.main.spiceauth.SpiceAuthViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCertViewModel(@Nullable com.fd.spice.android.main.spiceauth.SpiceAuthViewModel CertViewModel) {
        // No view of the layout reads it, so storing it is all.
        this.mCertViewModel = CertViewModel;
    }

    /**
     * No observables are registered, so there is nothing to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is all the pass does; no view is written.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
