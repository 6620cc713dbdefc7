/*
 * Finds the root ConstraintLayout and three child views of the companymanager layout with
 * mapBindings, passes the children to the parent constructor and keeps the CompanyManagerVM it is
 * given. Besides the model, mDirtyFlags is the only mutable state. It is set by invalidateAll,
 * tested by hasPendingBindings and cleared by executeBindings, each under the object's lock.
 */
package com.fd.spice.android.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fd.spice.android.main.BR;
import com.fd.spice.android.main.R;
import com.fd.spice.android.main.companymanager.CompanyManagerVM;

public class SpMainActivityCompanymanagerBindingImpl extends SpMainActivityCompanymanagerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.closePageBtn, 1);
        sViewsWithIds.put(R.id.tabLayCompanyManager, 2);
        // The viewpager is slot 3 and the tab layout slot 2, so the constructor reads bindings[3]
        // for companyInfoViewpager.
        sViewsWithIds.put(R.id.companyInfoViewpager, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SpMainActivityCompanymanagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root at 0 and the three ids at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SpMainActivityCompanymanagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (com.fd.spice.android.main.views.mzbannerview.CstViewPager) bindings[3]
            , (com.fd.spice.android.main.tablayout.SlidingTabLayout) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Requests the first rebind; until it runs, hasPendingBindings returns true.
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
        // Any id other than BR.compannyManagerViewModel returns false; null is accepted and clears
        // the model.
        if (BR.compannyManagerViewModel == variableId) {
            setCompannyManagerViewModel((CompanyManagerVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCompannyManagerViewModel(@Nullable CompanyManagerVM CompannyManagerViewModel) {
        this.mCompannyManagerViewModel = CompannyManagerViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flags; the views keep whatever the layout gave them.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
