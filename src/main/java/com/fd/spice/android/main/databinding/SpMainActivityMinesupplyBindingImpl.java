/*
 * Connects the minesupply layout's root and its eight views with ids to the typed fields of
 * SpMainActivityMinesupplyBinding, and accepts a MineSupplyVM variable. The public constructor
 * walks the view tree once with mapBindings into a nine-slot array, and the private constructor
 * casts each slot to its field type. No view reads the variable, so the dirty flags only track
 * whether a pass is still pending: invalidateAll sets them, executeBindings clears them and
 * hasPendingBindings reports them.
 */
package com.fd.spice.android.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fd.spice.android.main.BR;
import com.fd.spice.android.main.R;

public class SpMainActivityMinesupplyBindingImpl extends SpMainActivityMinesupplyBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings resolves only the root and the ids listed below.
        sIncludes = null;
        // Slot 0 is the root; the views found by id follow in layout order.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bottomLL, 1);
        sViewsWithIds.put(R.id.closePageBtn, 2);
        sViewsWithIds.put(R.id.createSupplyTV, 3);
        sViewsWithIds.put(R.id.eventLL, 4);
        sViewsWithIds.put(R.id.screenLL, 5);
        sViewsWithIds.put(R.id.skuScreenTV, 6);
        sViewsWithIds.put(R.id.supplyInfoViewpager, 7);
        sViewsWithIds.put(R.id.tabLaySuppply, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SpMainActivityMinesupplyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots are the root at index 0 plus the eight ids mapped to slots 1 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private SpMainActivityMinesupplyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields are watched, which is why onFieldChange can answer false to every
        // call.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.fd.spice.android.main.views.mzbannerview.CstViewPager) bindings[7]
            , (com.fd.spice.android.main.tablayout.SlidingTabLayout) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings used to find the root, before setRootTag attaches this
        // binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves a pass pending, so hasPendingBindings is true until the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all flag; it replaces the all-ones start value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero from construction until executeBindings has run once.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id leaves the binding unchanged and returns false, telling the caller the
        // layout has no such variable; a value of another type fails with ClassCastException at
        // the cast.
        if (BR.mineSupplyVM == variableId) {
            setMineSupplyVM((com.fd.spice.android.main.minesupply.MineSupplyVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMineSupplyVM(@Nullable com.fd.spice.android.main.minesupply.MineSupplyVM MineSupplyVM) {
        // No view of the layout reads it, so storing it is all.
        this.mMineSupplyVM = MineSupplyVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change ever needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, as the layout has no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
