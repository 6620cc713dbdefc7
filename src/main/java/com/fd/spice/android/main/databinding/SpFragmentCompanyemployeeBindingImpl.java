/*
 * Connects the employee screen's SmartRefreshLayout to two commands on CompanyManagerVM, one for
 * refresh and one for load-more. The constructor maps six views, hands five to the base class and
 * starts a full rebind. setCompanyViewModel and invalidateAll set bits in mDirtyFlags and request
 * a rebind, and executeBindings takes the bits under lock and passes both commands to the refresh
 * adapter in one call. Only the view model reference is tracked, so reassigning its command fields
 * afterwards has no effect until the view model is set again.
 */
package com.fd.spice.android.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fd.spice.android.main.BR;
import com.fd.spice.android.main.R;

public class SpFragmentCompanyemployeeBindingImpl extends SpFragmentCompanyemployeeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 2 to 5 are views looked up by id. Slot 0 is the root and slot 1 is the refresh
        // layout, the one view with a binding expression.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rvCompanyEmployeeHome, 2);
        sViewsWithIds.put(R.id.noDataLL, 3);
        sViewsWithIds.put(R.id.noDataIV, 4);
        sViewsWithIds.put(R.id.noDataTV, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SpFragmentCompanyemployeeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, for indices 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SpFragmentCompanyemployeeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // Clears the marker tag on the bound views once they are mapped.
        this.homeSmartRefreshLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called after every field is assigned; it also overwrites the all-ones field initializer
        // with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full rebind (0x2) replaces any pending bits; 0x2 is enough because
                // executeBindings checks 0x1 and 0x2 together.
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
        if (BR.companyViewModel == variableId) {
            setCompanyViewModel((com.fd.spice.android.main.companymanager.CompanyManagerVM) variable);
        }
        else {
            // Unknown ids return false so the caller can tell the variable was not taken.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCompanyViewModel(@Nullable com.fd.spice.android.main.companymanager.CompanyManagerVM CompanyViewModel) {
        // Stored before the flag is raised, so the pass that sees bit 0x1 reads the new view
        // model.
        this.mCompanyViewModel = CompanyViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.companyViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing in one locked step keeps a concurrent setter's bit for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fd.spice.android.main.companymanager.CompanyManagerVM companyViewModel = mCompanyViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand<Boolean> onLoadMoreCommandCompanyViewModel = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand<Boolean> onRefreshLoadCommandCompanyViewModel = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // Without a view model, both commands stay null and the refresh layout receives
                // two nulls.
                if (companyViewModel != null) {
                    // read companyViewModel.onLoadMoreCommand
                    onLoadMoreCommandCompanyViewModel = companyViewModel.onLoadMoreCommand;
                    // read companyViewModel.onRefreshLoadCommand
                    onRefreshLoadCommandCompanyViewModel = companyViewModel.onRefreshLoadCommand;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both commands go through a single adapter call, so refresh and load-more are always
            // rebound together.
            me.goldze.mvvmhabit.binding.viewadapter.refresh.ViewAdapter.onRefreshAndLoadMoreCommand(this.homeSmartRefreshLayout, onRefreshLoadCommandCompanyViewModel, onLoadMoreCommandCompanyViewModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): companyViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
