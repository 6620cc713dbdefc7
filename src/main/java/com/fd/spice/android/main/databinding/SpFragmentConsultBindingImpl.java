/*
 * Binds the consult fragment layout to a SpiceHomeVM so that the pull-to-refresh container runs
 * the view model's refresh and load-more commands. The public constructor maps the inflated view
 * tree into six slots and hands them to the parent binding. It then marks everything dirty, so the
 * first rebind pushes the commands. Setting the view model raises a dirty bit and requests a
 * rebind. executeBindings later takes and clears the bits under the object lock and applies both
 * commands in a single adapter call.
 */
package com.fd.spice.android.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fd.spice.android.main.BR;
import com.fd.spice.android.main.R;

public class SpFragmentConsultBindingImpl extends SpFragmentConsultBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to their slots in the bindings array. Slot 0 (the root) and slot 1 (the
     * refresh layout) are not listed here; mapBindings finds them by the binding tags they carry,
     * which the constructor later clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rvConsultHome, 2);
        sViewsWithIds.put(R.id.noDataLL, 3);
        sViewsWithIds.put(R.id.noDataIV, 4);
        sViewsWithIds.put(R.id.noDataTV, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SpFragmentConsultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root, the refresh layout, then the four ids above at indices 2 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SpFragmentConsultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // Clears the tag that mapBindings used to find this view, since the reference is now held
        // directly.
        this.homeSmartRefreshLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2 and schedules the first executeBindings.
        // That pass sees 0x2 & 0x3 != 0 and binds the commands even if no view model is set yet,
        // in which case both commands are null.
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
        if (BR.homeViewModel == variableId) {
            setHomeViewModel((com.fd.spice.android.main.spicehome.SpiceHomeVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHomeViewModel(@Nullable com.fd.spice.android.main.spicehome.SpiceHomeVM HomeViewModel) {
        this.mHomeViewModel = HomeViewModel;
        synchronized(this) {
            // Bit 0x1 records a view model change. If the 0x2 from invalidateAll is still pending,
            // the flags read 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.homeViewModel);
        // requestRebind schedules executeBindings rather than running it inline, so several setter
        // calls before the next pass bind only once.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags in one locked step, so a setter running concurrently sets
        // bits for the next pass instead of having them lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.goldze.mvvmhabit.binding.command.BindingCommand<java.lang.Boolean> homeViewModelOnRefreshLoadCommand = null;
        com.fd.spice.android.main.spicehome.SpiceHomeVM homeViewModel = mHomeViewModel;
        // Either bit, a view model change or a full invalidation, reapplies the commands. With a
        // null view model, null is passed for both.
        if ((dirtyFlags & 0x3L) != 0) {
                // read HomeViewModel.onRefreshLoadCommand
                homeViewModelOnRefreshLoadCommand = (homeViewModel != null) ? homeViewModel.onRefreshLoadCommand : null;


            me.goldze.mvvmhabit.binding.viewadapter.refresh.ViewAdapter.onRefreshAndLoadMoreCommand(this.homeSmartRefreshLayout, homeViewModelOnRefreshLoadCommand, (homeViewModel != null) ? homeViewModel.onLoadMoreCommand : null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): HomeViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
