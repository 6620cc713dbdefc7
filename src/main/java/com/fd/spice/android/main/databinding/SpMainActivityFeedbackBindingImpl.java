/*
 * Connects the feedback screen layout to its view fields and holds a SettingVM reference. The
 * constructor maps the inflated tree into an 11-slot array, using sViewsWithIds to place each view
 * that has an id in a fixed slot. It then hands the slots to the superclass in that class's
 * parameter order. mDirtyFlags is the only mutable state: invalidateAll sets it and asks for a
 * rebind, executeBindings clears it, and hasPendingBindings reports whether it is non-zero. No
 * view property is written from the view model, so a rebind only resets the flags.
 */
package com.fd.spice.android.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fd.spice.android.main.BR;
import com.fd.spice.android.main.R;
import com.fd.spice.android.main.setting.SettingVM;

public class SpMainActivityFeedbackBindingImpl extends SpMainActivityFeedbackBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is left for the root
     * ConstraintLayout, which reaches the superclass as fullScreenCL.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.closePageBtn, 1);
        sViewsWithIds.put(R.id.lineView, 2);
        sViewsWithIds.put(R.id.feedBackTitleTV, 3);
        sViewsWithIds.put(R.id.feedContentLL, 4);
        sViewsWithIds.put(R.id.edtFeedContent, 5);
        sViewsWithIds.put(R.id.contentLenTV, 6);
        sViewsWithIds.put(R.id.contactTitleTV, 7);
        sViewsWithIds.put(R.id.phoneInfoLL, 8);
        sViewsWithIds.put(R.id.edtContactPhone, 9);
        sViewsWithIds.put(R.id.feedBackTV, 10);
    }

    public SpMainActivityFeedbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is one more than the highest slot used (10), so every index read in the private
        // constructor exists.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private SpMainActivityFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields this binding tracks, matching onFieldChange,
        // which ignores every change and returns false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            );
        this.fullScreenCL.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full refresh; setSettingViewModel sets no bit of its own.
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
        // Only the settingViewModel id is accepted; any other id returns false to report that the
        // variable does not belong to this layout.
        if (BR.settingViewModel == variableId) {
            setSettingViewModel((SettingVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSettingViewModel(@Nullable SettingVM SettingViewModel) {
        // Stores the reference only: no dirty bit, property notification or rebind follows, and
        // executeBindings reads nothing from it.
        this.mSettingViewModel = SettingViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flags under the lock that invalidateAll and hasPendingBindings use; there
            // are no view updates to run.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
