/*
 * Binds the linkman fragment layout to a UserLinkmanVM so that the pull-to-refresh layout runs the
 * view model's refresh and load-more commands. The constructor maps the tree into six slots,
 * passes them to the parent, clears the binding tags and marks everything dirty. Setting the view
 * model sets a dirty bit and schedules a rebind. executeBindings takes and clears the bits under
 * the lock and reapplies both commands through one adapter call.
 */
package com.fd.spice.android.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fd.spice.android.main.BR;
import com.fd.spice.android.main.R;

public class SpFragmentLinkmanBindingImpl extends SpFragmentLinkmanBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 2 to 5. The root (slot 0) and the refresh layout (slot 1) are found
     * by their binding tags instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rvLinkManHome, 2);
        sViewsWithIds.put(R.id.noDataLL, 3);
        sViewsWithIds.put(R.id.noDataIV, 4);
        sViewsWithIds.put(R.id.noDataTV, 5);
    }

    public SpFragmentLinkmanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root, the refresh layout and the four listed ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SpFragmentLinkmanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, is passed up as fullScreenCL, so the root is reachable through that
        // public parent field rather than a private one.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // Both tagged views lose the tag mapBindings used to locate them.
        this.fullScreenCL.setTag(null);
        this.homeSmartRefreshLayout.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flags with 0x2 and schedules a first pass. That pass
        // binds the commands even with no view model set, passing null for each.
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
        if (BR.linkmanViewModel == variableId) {
            setLinkmanViewModel((com.fd.spice.android.main.spicemine.contactlinkman.UserLinkmanVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLinkmanViewModel(@Nullable com.fd.spice.android.main.spicemine.contactlinkman.UserLinkmanVM LinkmanViewModel) {
        this.mLinkmanViewModel = LinkmanViewModel;
        synchronized(this) {
            // Bit 0x1 marks the view model as changed. Together with a pending invalidation (0x2),
            // the flags become 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.linkmanViewModel);
        // Schedules executeBindings instead of running it now, so repeated sets before the next
        // pass cost one rebind.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and resets the flags in one locked step, so bits set by a concurrent setter during
        // this pass survive for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.goldze.mvvmhabit.binding.command.BindingCommand<java.lang.Boolean> linkmanViewModelOnRefreshLoadCommand = null;
        com.fd.spice.android.main.spicemine.contactlinkman.UserLinkmanVM linkmanViewModel = mLinkmanViewModel;
        // Any set bit reapplies the commands. A null view model sends null for both the refresh
        // and load-more commands.
        if ((dirtyFlags & 0x3L) != 0) {
                // read LinkmanViewModel.onRefreshLoadCommand
                linkmanViewModelOnRefreshLoadCommand = (linkmanViewModel != null) ? linkmanViewModel.onRefreshLoadCommand : null;


            me.goldze.mvvmhabit.binding.viewadapter.refresh.ViewAdapter.onRefreshAndLoadMoreCommand(this.homeSmartRefreshLayout, linkmanViewModelOnRefreshLoadCommand, (linkmanViewModel != null) ? linkmanViewModel.onLoadMoreCommand : null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): LinkmanViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
