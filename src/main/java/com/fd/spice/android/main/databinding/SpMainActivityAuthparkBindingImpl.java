/*
 * Builds the binding from an inflated tree. One mapBindings walk fills 25 slots, the constructor
 * casts 24 of them into the parent's fields and keeps the root LinearLayout, then it tags the root
 * and schedules one rebind. The certViewModel variable is stored but read by no view, and no field
 * is observed. So invalidateAll, hasPendingBindings and executeBindings only set, test and clear
 * mDirtyFlags, under the lock on this binding.
 */
package com.fd.spice.android.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fd.spice.android.main.BR;
import com.fd.spice.android.main.R;

public class SpMainActivityAuthparkBindingImpl extends SpMainActivityAuthparkBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings only looks up ids.
        sIncludes = null;
        // Slot 0 is the root; the views found by id follow in layout order.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 24 coincide with the parent's field order, so bindings[n] is the nth view
        // argument of the parent constructor.
        sViewsWithIds.put(R.id.addParkPhotoIV, 1);
        sViewsWithIds.put(R.id.closePageBtn, 2);
        sViewsWithIds.put(R.id.commitBtn, 3);
        sViewsWithIds.put(R.id.delFiveParkPhotoIV, 4);
        sViewsWithIds.put(R.id.delFourParkPhotoIV, 5);
        sViewsWithIds.put(R.id.delThreeParkPhotoIV, 6);
        sViewsWithIds.put(R.id.delfirstParkPhotoIV, 7);
        sViewsWithIds.put(R.id.delsecondParkPhotoIV, 8);
        sViewsWithIds.put(R.id.edtPhoneCode, 9);
        sViewsWithIds.put(R.id.edtShopAreaCode, 10);
        sViewsWithIds.put(R.id.edtShopName, 11);
        sViewsWithIds.put(R.id.edtShopPhone, 12);
        sViewsWithIds.put(R.id.firstParkPhotoIV, 13);
        sViewsWithIds.put(R.id.fiveParkPhotoIV, 14);
        sViewsWithIds.put(R.id.fourParkPhotoIV, 15);
        sViewsWithIds.put(R.id.fullScreenCL, 16);
        sViewsWithIds.put(R.id.getCodeTV, 17);
        sViewsWithIds.put(R.id.parkPhotoTitleTV, 18);
        sViewsWithIds.put(R.id.secondParkPhotoIV, 19);
        sViewsWithIds.put(R.id.shopAreaCodeTitleTV, 20);
        sViewsWithIds.put(R.id.shopNameTitleTV, 21);
        sViewsWithIds.put(R.id.shopPhoneCodeTitleTV, 22);
        sViewsWithIds.put(R.id.shopPhoneTitleTV, 23);
        sViewsWithIds.put(R.id.threeParkPhotoIV, 24);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SpMainActivityAuthparkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 slots: 24 ids plus the root at slot 0; an index in sViewsWithIds at or above 25 would
        // not fit the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private SpMainActivityAuthparkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match both the view's type in the layout and the parameter type;
        // fullScreenCL at slot 16 is the one ConstraintLayout, and a mismatch throws
        // ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.ImageView) bindings[24]
            );
        // The root is a LinearLayout while fullScreenCL is a child of it; this cast fails if the
        // layout's root changes type.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag from the root, then setRootTag puts this binding on it so a later
        // bind on the same view finds it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2 and requests the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locked so the flag write cannot interleave with executeBindings clearing it.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until the first executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false and stores nothing for any id but BR.certViewModel; null is accepted and
        // clears the model.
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
     * Never has a real id to handle since no observable was registered.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Zeroing the flags is the whole pass; the views keep what the layout and callers set.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
