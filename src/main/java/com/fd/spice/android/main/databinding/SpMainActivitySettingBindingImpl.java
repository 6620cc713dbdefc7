/*
 * Concrete binding for the settings layout: it maps the inflated tree into a 27-slot array, hands
 * the 26 id-bearing views to the parent constructor and keeps the root ConstraintLayout itself.
 * Binding state is one dirty-flag word guarded by this object's monitor. invalidateAll marks it
 * and requests a rebind, and executeBindings clears it without writing to any view.
 */
package com.fd.spice.android.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fd.spice.android.main.BR;
import com.fd.spice.android.main.R;
import com.fd.spice.android.main.setting.SettingVM;

public class SpMainActivitySettingBindingImpl extends SpMainActivitySettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no included sub-layouts, mapBindings has nothing to expand. sViewsWithIds maps each
        // view id to its slot in the bindings array, starting at 1 because slot 0 holds the root.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.closePageBtn, 1);
        sViewsWithIds.put(R.id.userInfoLL, 2);
        sViewsWithIds.put(R.id.baseInfoLL, 3);
        sViewsWithIds.put(R.id.baseInfoFirstLine, 4);
        sViewsWithIds.put(R.id.userCertLL, 5);
        sViewsWithIds.put(R.id.userCertPromptTV, 6);
        sViewsWithIds.put(R.id.baseInfoSecondLine, 7);
        sViewsWithIds.put(R.id.yuanquCertLL, 8);
        sViewsWithIds.put(R.id.baseInfoThreeLine, 9);
        sViewsWithIds.put(R.id.addressManagerLL, 10);
        sViewsWithIds.put(R.id.mineQuanYiLL, 11);
        sViewsWithIds.put(R.id.recommendLL, 12);
        sViewsWithIds.put(R.id.recommendSwitch, 13);
        sViewsWithIds.put(R.id.aboutAndFeedBackInfoLL, 14);
        sViewsWithIds.put(R.id.aboutSpiceInfoLL, 15);
        sViewsWithIds.put(R.id.versionInfoTV, 16);
        sViewsWithIds.put(R.id.zhuxiaoInfoFirstLine, 17);
        sViewsWithIds.put(R.id.zhuxiaoLL, 18);
        sViewsWithIds.put(R.id.aboutInfoFirstLine, 19);
        sViewsWithIds.put(R.id.feedBackLL, 20);
        sViewsWithIds.put(R.id.aboutPrivateInfoLL, 21);
        sViewsWithIds.put(R.id.userProtocolLL, 22);
        sViewsWithIds.put(R.id.infoFirstLine, 23);
        sViewsWithIds.put(R.id.userPrivateLL, 24);
        sViewsWithIds.put(R.id.logoutTV, 25);
        sViewsWithIds.put(R.id.firstAboutTV, 26);
    }
    @NonNull
    private final ConstraintLayout rootConstraintLayout;

    public SpMainActivitySettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the array size: the root at index 0 plus the 26 indices registered above. A new id
        // needs both a new index and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private SpMainActivitySettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable fields and selects views by index in the parent's parameter order.
        // For example, bindings[14] becomes aboutAndFeedBackInfoLL because
        // R.id.aboutAndFeedBackInfoLL was put at 14.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[14]
            , (View) bindings[19]
            , (LinearLayout) bindings[21]
            , (LinearLayout) bindings[15]
            , (LinearLayout) bindings[10]
            , (View) bindings[4]
            , (LinearLayout) bindings[3]
            , (View) bindings[7]
            , (View) bindings[9]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[20]
            , (TextView) bindings[26]
            , (View) bindings[23]
            , (TextView) bindings[25]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[12]
            , (Switch) bindings[13]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[6]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[24]
            , (LinearLayout) bindings[22]
            , (TextView) bindings[16]
            , (LinearLayout) bindings[8]
            , (View) bindings[17]
            , (LinearLayout) bindings[18]
            );
        this.rootConstraintLayout = (ConstraintLayout) bindings[0];
        // Clears the tag mapBindings read from the root. setRootTag then records this binding on
        // the root view, and invalidateAll schedules the first bind.
        this.rootConstraintLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit this class sets; any nonzero value makes hasPendingBindings
                // report true.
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
        // Accepts only the settingViewModel id; any other id leaves state unchanged and returns
        // false, so the caller knows it was not handled.
        if (BR.settingViewModel == variableId) {
            setSettingViewModel((SettingVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSettingViewModel(@Nullable SettingVM SettingViewModel) {
        // Only stores the reference; no dirty bit is set and no rebind is requested.
        this.mSettingViewModel = SettingViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole bind step, and no view is written to.
            // hasPendingBindings stays false until invalidateAll sets a bit again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
