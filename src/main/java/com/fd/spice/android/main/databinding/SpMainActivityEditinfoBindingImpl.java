/*
 * Connects the fourteen views of the layout to the abstract binding and tracks a pending-bind
 * flag. mapBindings fills 15 slots using the id table, and the private constructor casts them into
 * the superclass's fields in its parameter order. The constructor ends by tagging the root and
 * calling invalidateAll. executeBindings touches no view and just resets the flag.
 */
package com.fd.spice.android.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fd.spice.android.main.BR;
import com.fd.spice.android.main.R;

public class SpMainActivityEditinfoBindingImpl extends SpMainActivityEditinfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root; the views found by id follow in layout order.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.closePageBtn, 1);
        sViewsWithIds.put(R.id.faceIV, 2);
        sViewsWithIds.put(R.id.nicknameLL, 3);
        sViewsWithIds.put(R.id.userSexLL, 4);
        sViewsWithIds.put(R.id.userAgeLL, 5);
        sViewsWithIds.put(R.id.userAddressLL, 6);
        sViewsWithIds.put(R.id.phoneInfoTV, 7);
        sViewsWithIds.put(R.id.inviteUserInfoTV, 8);
        sViewsWithIds.put(R.id.inviteArrowIV, 9);
        sViewsWithIds.put(R.id.nicknameTV, 10);
        sViewsWithIds.put(R.id.sexTV, 11);
        sViewsWithIds.put(R.id.ageTV, 12);
        sViewsWithIds.put(R.id.addressTV, 13);
        sViewsWithIds.put(R.id.inviteDetailInfoLL, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SpMainActivityEditinfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the root plus fourteen table entries, so slots run from 0 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private SpMainActivityEditinfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the table and the arguments follow the superclass: addressTV is slot 13, so
        // bindings[13] comes first, and userSexLL, slot 4, comes last. Reordering either side
        // without the other swaps or miscasts views.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[1]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag read during mapping, so the root's plain tag is free for other
        // use.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is nonzero, so hasPendingBindings reports true until the requested rebind
                // reaches executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // The read holds the same lock as the writes in invalidateAll and executeBindings,
                // so it sees their latest value.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.mineViewModel is accepted; the return tells the caller whether this binding used
        // the id.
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
        // No observed field exists to change, so it always reports false.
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
