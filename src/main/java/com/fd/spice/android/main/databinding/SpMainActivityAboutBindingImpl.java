/*
 * Backs the about screen binding with the concrete wiring for its fourteen id views under a
 * ConstraintLayout root. The constructor maps each id to a fixed slot of a bindings array, passes
 * the views to the superclass in its parameter order, and marks the binding dirty. The layout
 * reads no variables, so setSettingViewModel only stores the reference, and executeBindings just
 * clears the dirty flags without touching any view. setVariable accepts only BR.settingViewModel
 * and rejects every other id.
 */
package com.fd.spice.android.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fd.spice.android.main.BR;
import com.fd.spice.android.main.R;

public class SpMainActivityAboutBindingImpl extends SpMainActivityAboutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every child view here is found by id, and none by binding tag. Slots 1 to 14 follow the
        // id order listed here, and slot 0 is kept for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.closePageBtn, 1);
        sViewsWithIds.put(R.id.aboutInfoLL, 2);
        sViewsWithIds.put(R.id.userProtocolLL, 3);
        sViewsWithIds.put(R.id.userPrivateLL, 4);
        sViewsWithIds.put(R.id.copySpiceUrlTV, 5);
        sViewsWithIds.put(R.id.copyFudaFTUrlTV, 6);
        sViewsWithIds.put(R.id.copyCustomerEMailTV, 7);
        sViewsWithIds.put(R.id.customerPhoneLL, 8);
        sViewsWithIds.put(R.id.customerFirstPhoneLL, 9);
        sViewsWithIds.put(R.id.customerSecondPhoneLL, 10);
        sViewsWithIds.put(R.id.customerThreePhoneLL, 11);
        sViewsWithIds.put(R.id.versionInfoLL, 12);
        sViewsWithIds.put(R.id.tv_version_name, 13);
        sViewsWithIds.put(R.id.firstAboutTV, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SpMainActivityAboutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 15 is the root plus fourteen id views. Adding or removing an id in the map
        // above means changing this count too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private SpMainActivityAboutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the superclass that no observable local fields are watched, which agrees
        // with onFieldChange returning false. The array slots are reordered to match the
        // superclass parameters. For example, bindings[2], aboutInfoLL, comes first.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[12]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Only the root carries a binding tag to clear, since every other view was matched by id.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // invalidateAll runs after mboundView0 is set and schedules a pass that only resets the
        // flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 replaces the all-ones start value, so hasPendingBindings reports true until
                // the first executeBindings pass clears it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only invalidateAll sets a bit, because assigning the view model adds none. After the
            // first pass this returns false until the next invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this id is recognised. For any other id, false is returned and the variable is
        // ignored.
        if (BR.settingViewModel == variableId) {
            setSettingViewModel((com.fd.spice.android.main.setting.SettingVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSettingViewModel(@Nullable com.fd.spice.android.main.setting.SettingVM SettingViewModel) {
        // No dirty bit is set and no rebind is requested, so assigning a new view model changes
        // nothing on screen by itself.
        this.mSettingViewModel = SettingViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields, this always reports that no rebind is needed.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, because the layout has no expressions to
            // evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
