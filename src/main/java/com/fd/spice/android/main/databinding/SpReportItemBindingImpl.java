/*
 * Concrete binding for the report row: it maps the row's views into an array, tracks changes in
 * one dirty-flag word, and on rebind copies ReportInfoVO's content into the row's TextView.
 * Setters and invalidateAll set flags and request a rebind; executeBindings reads and clears them
 * under the lock and writes the text once.
 */
package com.fd.spice.android.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fd.spice.android.main.BR;
import com.fd.spice.android.main.R;

public class SpReportItemBindingImpl extends SpReportItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the selector image is found by id, in slot 2; slot 0 is the root and slot 1 the
        // bound text view, which has no public field and is kept privately.
        sViewsWithIds.put(R.id.selectorIV, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public SpReportItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots in total, matching indexes 0 to 2 read in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SpReportItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full refresh and replaces the all-ones starting value, so
                // hasPendingBindings stays true until the first executeBindings clears it.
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
        // Returns false for any id other than itemReportData, so generic callers can tell this row
        // ignored the variable.
        boolean variableSet = true;
        if (BR.itemReportData == variableId) {
            setItemReportData((com.fd.spice.android.main.bean.ReportInfoVO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemReportData(@Nullable com.fd.spice.android.main.bean.ReportInfoVO ItemReportData) {
        this.mItemReportData = ItemReportData;
        synchronized(this) {
            // OR keeps a pending full refresh: 0x2 | 0x1 gives 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemReportData);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (field count 0), so change callbacks never trigger a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fd.spice.android.main.bean.ReportInfoVO itemReportData = mItemReportData;
        java.lang.String contentVal = null;

        // Either flag passes the 0x3 mask; with null data contentVal stays null and the text view
        // is cleared.
        if ((dirtyFlags & 0x3L) != 0) {



                if (itemReportData != null) {
                    // read itemReportData.content
                    contentVal = itemReportData.getContent();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, contentVal);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemReportData
        flag 1 (0x2L): null
    flag mapping end*/
}
