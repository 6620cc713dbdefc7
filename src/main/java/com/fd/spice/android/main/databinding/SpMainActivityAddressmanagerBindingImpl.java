/*
 * Concrete binding for the address-manager layout. A static id table assigns six views to slots 1
 * to 6, mapBindings collects them with the root in slot 0, and the constructor passes them on. The
 * root ConstraintLayout has no public field and is held privately. The layout has no binding
 * expressions, so the dirty-flag methods only set and clear flags, and storing the view model
 * updates no view.
 */
package com.fd.spice.android.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fd.spice.android.main.BR;
import com.fd.spice.android.main.R;

public class SpMainActivityAddressmanagerBindingImpl extends SpMainActivityAddressmanagerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * For example, R.id.rvAddressInfo maps to 3, so bindings[3] becomes the RecyclerView field.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.closePageBtn, 1);
        sViewsWithIds.put(R.id.lineView, 2);
        sViewsWithIds.put(R.id.rvAddressInfo, 3);
        sViewsWithIds.put(R.id.noDataLL, 4);
        sViewsWithIds.put(R.id.noDataIV, 5);
        sViewsWithIds.put(R.id.createAddressBtn, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SpMainActivityAddressmanagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root plus the six mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SpMainActivityAddressmanagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.Button) bindings[6]
            , (android.view.View) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared before setRootTag records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets a single dirty bit and schedules a rebind; executeBindings then clears all
                // flags.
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
        // Only BR.addressViewModel is accepted; other ids return false without effect.
        if (BR.addressViewModel == variableId) {
            setAddressViewModel((com.fd.spice.android.main.spicemine.address.SpiceAddressVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAddressViewModel(@Nullable com.fd.spice.android.main.spicemine.address.SpiceAddressVM AddressViewModel) {
        // Stores the reference without requesting a rebind; no view reads it.
        this.mAddressViewModel = AddressViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to evaluate, so the pending state is only reset.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
