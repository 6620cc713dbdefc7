/*
 * Builds the address form binding from one pass over the view tree: mapBindings fills a 17-slot
 * array, and the constructor hands each slot, cast to its type, to the parent in the parent's
 * field order. A single dirty-flag word records whether a rebind is pending. Construction and
 * invalidateAll set it, and executeBindings only clears it.
 */
package com.fd.spice.android.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fd.spice.android.main.BR;
import com.fd.spice.android.main.R;

public class SpMainActivityAddaddressBindingImpl extends SpMainActivityAddaddressBinding {

    /**
     * Null, so no included-layout bindings are mapped.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Assigns each id its slot; the slot numbers follow the layout, not the field order.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root; the views found by id follow in layout order.
        sViewsWithIds = new android.util.SparseIntArray();
        // edtLinkName gets slot 1 here, yet it is the ninth view argument to the parent, which is
        // why that argument reads bindings[1].
        sViewsWithIds.put(R.id.edtLinkName, 1);
        sViewsWithIds.put(R.id.clearLinkNameIV, 2);
        sViewsWithIds.put(R.id.edtPhone, 3);
        sViewsWithIds.put(R.id.clearPhoneIV, 4);
        sViewsWithIds.put(R.id.edtProvinceDetail, 5);
        sViewsWithIds.put(R.id.clearAddressIV, 6);
        sViewsWithIds.put(R.id.provinceTV, 7);
        sViewsWithIds.put(R.id.fullScreenCL, 8);
        sViewsWithIds.put(R.id.closePageBtn, 9);
        sViewsWithIds.put(R.id.createAddressBtn, 10);
        sViewsWithIds.put(R.id.deftAddressSwitch, 11);
        sViewsWithIds.put(R.id.linkNameTitleTV, 12);
        sViewsWithIds.put(R.id.linkPhoneTitleTV, 13);
        sViewsWithIds.put(R.id.areaTitleTV, 14);
        sViewsWithIds.put(R.id.areaDetailTitleTV, 15);
        sViewsWithIds.put(R.id.titleTV, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SpMainActivityAddaddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots: the root at 0 and the 16 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private SpMainActivityAddaddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers jump because the arguments follow the parent's field order: the first,
        // areaDetailTitleTV, is bindings[15], and the next, areaTitleTV, is bindings[14].
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.Button) bindings[10]
            , (android.widget.Switch) bindings[11]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[16]
            );
        // The layout root has to be a LinearLayout, or this cast throws ClassCastException.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending, and no method here tests single bits.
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
        // Other ids return false without side effects, and a value of the wrong type throws at the
        // cast.
        if (BR.addressViewModel == variableId) {
            setAddressViewModel((com.fd.spice.android.main.spicemine.address.SpiceAddressVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAddressViewModel(@Nullable com.fd.spice.android.main.spicemine.address.SpiceAddressVM AddressViewModel) {
        // No view of the layout reads it, so storing it is all.
        this.mAddressViewModel = AddressViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: no observable field is registered, so none can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resetting the flags is all a pass does, with no view updated.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
