/*
 * Completes a binding whose static id table gives nine views their slots. mapBindings fills a
 * 10-slot array from the inflated tree, and the private constructor casts each slot to the view
 * type its superclass expects before marking the binding dirty. setVariable accepts only
 * BR.mineViewModel and stores it through setMineViewModel. executeBindings, run after
 * requestRebind, only clears the flag, so hasPendingBindings is the one reader of it.
 */
package com.fd.spice.android.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fd.spice.android.main.BR;
import com.fd.spice.android.main.R;

public class SpMainActivityEditaddressBindingImpl extends SpMainActivityEditaddressBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root; the views found by id follow in layout order.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clearAddressIV, 1);
        sViewsWithIds.put(R.id.closePageBtn, 2);
        sViewsWithIds.put(R.id.editAddressBtn, 3);
        sViewsWithIds.put(R.id.edtProvinceDetail, 4);
        sViewsWithIds.put(R.id.fullScreenCL, 5);
        sViewsWithIds.put(R.id.lineView, 6);
        sViewsWithIds.put(R.id.provinceDetailInfoLL, 7);
        sViewsWithIds.put(R.id.provinceLL, 8);
        sViewsWithIds.put(R.id.provinceTV, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SpMainActivityEditaddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is slot 0 for the root plus the nine ids, so the array reaches slot 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private SpMainActivityEditaddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here the views differ in type, so each cast must match the layout: slot 1 is an
        // ImageView, slot 3 a Button, slot 5 a ConstraintLayout and slot 6 a plain View. A
        // mismatch throws ClassCastException when the binding is built.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.view.View) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later lookup of the root's binding finds this
        // instance.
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
        // Returns false for any other id; a non-null value that is not a SpiceMineVM fails the
        // cast.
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
        // No view of the layout reads it, so storing it is all.
        this.mMineViewModel = MineViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the binding observes no fields; the superclass was told there are
        // 0 local fields.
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
