/*
 * Binds the message list layout: it maps the root and six views with ids into the fields of
 * SpMainActivityMsglistBinding, and hooks the MessageVM's refresh and load-more commands to the
 * SmartRefreshLayout. setMsgViewModel stores the model, sets flag 0 and schedules a pass;
 * executeBindings snapshots and clears the flags, reads both commands from the model and hands
 * them to the refresh adapter. invalidateAll sets flag 1, which forces the same work, so the
 * commands are set up on the first pass after construction.
 */
package com.fd.spice.android.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fd.spice.android.main.BR;
import com.fd.spice.android.main.R;

public class SpMainActivityMsglistBindingImpl extends SpMainActivityMsglistBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root; the views found by id follow in layout order.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.closePageBtn, 1);
        sViewsWithIds.put(R.id.homeSmartRefreshLayout, 2);
        // rvMsgHome lies inside the refresh layout and so comes third in layout order, ahead of
        // newMsgCountTV.
        sViewsWithIds.put(R.id.rvMsgHome, 3);
        sViewsWithIds.put(R.id.newMsgCountTV, 4);
        sViewsWithIds.put(R.id.noDataLL, 5);
        sViewsWithIds.put(R.id.readAllTV, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SpMainActivityMsglistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots are the root and the six ids at slots 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SpMainActivityMsglistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the field order, not slot order: rvMsgHome is the last parameter but
        // comes from slot 3, so the casts read slots 1, 2, 4, 5, 6, 3.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the tag used to find the root before setRootTag attaches this binding to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, which makes executeBindings redo every binding.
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
        // Other ids return false and change nothing; a value that is not a MessageVM fails at the
        // cast.
        if (BR.msgViewModel == variableId) {
            setMsgViewModel((com.fd.spice.android.main.message.MessageVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMsgViewModel(@Nullable com.fd.spice.android.main.message.MessageVM MsgViewModel) {
        this.mMsgViewModel = MsgViewModel;
        synchronized(this) {
            // ORs in flag 0 so a pending flag 1 is kept; on a fresh binding 0x2 becomes 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners of this binding that msgViewModel changed, by its BR id.
        notifyPropertyChanged(BR.msgViewModel);
        // Schedules executeBindings instead of running it now, so several setter calls before the
        // next pass bind once.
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
            // Copying and clearing under one lock means a setter running after this point sets a
            // new flag and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fd.spice.android.main.message.MessageVM msgViewModel = mMsgViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand<java.lang.Boolean> msgViewModelOnRefreshLoadCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand<java.lang.Boolean> msgViewModelOnLoadMoreCommand = null;

        // Mask 0x3 covers flag 0 (the model changed) and flag 1 (invalidate all); either one
        // rereads both commands.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model both commands stay null, and those nulls are still handed to
                // the adapter below.
                if (msgViewModel != null) {
                    // read msgViewModel.onRefreshLoadCommand
                    msgViewModelOnRefreshLoadCommand = msgViewModel.onRefreshLoadCommand;
                    // read msgViewModel.onLoadMoreCommand
                    msgViewModelOnLoadMoreCommand = msgViewModel.onLoadMoreCommand;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs on every pass where the mask matched, even if the model's commands are the same
            // objects as before.
            me.goldze.mvvmhabit.binding.viewadapter.refresh.ViewAdapter.onRefreshAndLoadMoreCommand(this.homeSmartRefreshLayout, msgViewModelOnRefreshLoadCommand, msgViewModelOnLoadMoreCommand);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): msgViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
