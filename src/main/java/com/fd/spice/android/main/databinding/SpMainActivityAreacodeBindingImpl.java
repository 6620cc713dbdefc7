/*
 * Concrete binding for the area-code layout. A static table gives the seven views with ids slots 1
 * to 7, mapBindings fills an eight-slot array with the root at slot 0, and the constructor casts
 * each slot and passes the views to the abstract parent. A stored AreaCodeVM is never read, since
 * executeBindings only clears the dirty flag that invalidateAll set.
 */
package com.fd.spice.android.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fd.spice.android.main.BR;
import com.fd.spice.android.main.R;

public class SpMainActivityAreacodeBindingImpl extends SpMainActivityAreacodeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers follow the order below. For example, tv_indicate at slot 6 becomes the
        // tvIndicate argument, the last one passed to the parent.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.backLL, 1);
        sViewsWithIds.put(R.id.titleTV, 2);
        sViewsWithIds.put(R.id.lineView, 3);
        sViewsWithIds.put(R.id.areaRV, 4);
        sViewsWithIds.put(R.id.stickyLayout, 5);
        sViewsWithIds.put(R.id.tv_indicate, 6);
        sViewsWithIds.put(R.id.indexBar, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * A nonzero value means a rebind is pending. It starts at -1, is set to 0x2 by invalidateAll
     * and back to 0 by executeBindings.
     */
    private long mDirtyFlags = -1L;

    public SpMainActivityAreacodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is one root slot plus seven views with ids; adding an id to the table needs this count
        // raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SpMainActivityAreacodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: slot 4 comes first as
        // areaRV and slot 1 second as backLL. A mismatched widget type throws ClassCastException
        // here.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (com.fd.spice.android.main.areacode.IndexBar) bindings[7]
            , (android.view.View) bindings[3]
            , (com.lwkandroid.rcvadapter.ui.RcvStickyLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag to 0x2 and schedules the first rebind pass.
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
            // Any nonzero value, including the initial -1, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the areaViewModel id is accepted; any other id returns false and leaves the model
        // unchanged.
        if (BR.areaViewModel == variableId) {
            setAreaViewModel((com.fd.spice.android.main.areacode.AreaCodeVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAreaViewModel(@Nullable com.fd.spice.android.main.areacode.AreaCodeVM AreaViewModel) {
        // Stores the reference without marking anything dirty or requesting a rebind, since
        // executeBindings reads no variable.
        this.mAreaViewModel = AreaViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing to 0 makes hasPendingBindings return false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
