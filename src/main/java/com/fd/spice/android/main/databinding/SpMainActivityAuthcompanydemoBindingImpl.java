/*
 * Concrete binding for the demo layout. The constructor maps the root and three id-bearing views
 * into a four-slot array and hands the three LinearLayouts to the superclass. Like the full
 * company binding, it keeps a pending-rebind flag, but executeBindings only clears it, the view
 * model setter stores the reference without requesting a rebind, and no observable fields are
 * watched.
 */
package com.fd.spice.android.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fd.spice.android.main.BR;
import com.fd.spice.android.main.R;

public class SpMainActivityAuthcompanydemoBindingImpl extends SpMainActivityAuthcompanydemoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root, so the three ids take slots 1 to 3 and the array size passed to
        // mapBindings is 4.
        sViewsWithIds.put(R.id.closePageBtn, 1);
        sViewsWithIds.put(R.id.companyCertPNGLL, 2);
        sViewsWithIds.put(R.id.companyConfirmPNGLL, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SpMainActivityAuthcompanydemoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SpMainActivityAuthcompanydemoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here slot order and alphabetical parameter order match: bindings[1] goes to
        // closePageBtn, bindings[2] to companyCertPNGLL and bindings[3] to companyConfirmPNGLL.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so DataBindingUtil can find it from the view
        // later.
        setRootTag(root);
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
        this.mCertViewModel = CertViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
