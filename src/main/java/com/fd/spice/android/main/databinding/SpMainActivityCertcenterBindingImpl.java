/*
 * Looks up the ten views of the certcenter layout plus its root in one mapBindings pass, hands
 * them to the parent constructor and stores the SpiceAuthViewModel it is given. invalidateAll sets
 * mDirtyFlags and requests a rebind. hasPendingBindings reports any nonzero value, and
 * executeBindings resets it to 0 without writing to any view.
 */
package com.fd.spice.android.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fd.spice.android.main.BR;
import com.fd.spice.android.main.R;
import com.fd.spice.android.main.spiceauth.SpiceAuthViewModel;

public class SpMainActivityCertcenterBindingImpl extends SpMainActivityCertcenterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots run from 1 to 10; R.id.yuanquCertStatusTV maps to 9, so bindings[9] is cast to
        // TextView and stored as yuanquCertStatusTV.
        sViewsWithIds.put(R.id.closePageBtn, 1);
        sViewsWithIds.put(R.id.userCertLL, 2);
        sViewsWithIds.put(R.id.userCertStatusTV, 3);
        sViewsWithIds.put(R.id.userCertBtn, 4);
        sViewsWithIds.put(R.id.companyCertLL, 5);
        sViewsWithIds.put(R.id.companyCertStatusTV, 6);
        sViewsWithIds.put(R.id.companyCertBtn, 7);
        sViewsWithIds.put(R.id.yuanquCertLL, 8);
        sViewsWithIds.put(R.id.yuanquCertStatusTV, 9);
        sViewsWithIds.put(R.id.yuanquCertBtn, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SpMainActivityCertcenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root at 0 and the ten mapped ids at 1 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private SpMainActivityCertcenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read in the parent's parameter order, not slot order, so closePageBtn takes
        // slot 1 and companyCertBtn takes slot 7.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.Button) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.Button) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.Button) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 0x2L, so hasPendingBindings is true until the first
        // executeBindings.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id except BR.certViewModel; a non-null value that is not a
        // SpiceAuthViewModel throws ClassCastException.
        if (BR.certViewModel == variableId) {
            setCertViewModel((SpiceAuthViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCertViewModel(@Nullable SpiceAuthViewModel CertViewModel) {
        // A plain assignment: no flag is set and no rebind is requested.
        this.mCertViewModel = CertViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed up is 0, so no observable fields are registered and no
        // change is reported.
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
