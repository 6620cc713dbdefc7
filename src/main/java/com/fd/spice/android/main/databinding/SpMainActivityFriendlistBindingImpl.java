/*
 * Connects the friend-list layout to its binding and feeds two BindingCommand<Boolean> values from
 * ShareInviteViewModel into the refresh container. setFriendViewModel stores the model, sets dirty
 * bit 0x1, notifies listeners and requests a rebind, while invalidateAll sets bit 0x2.
 * executeBindings takes and clears the flags under a lock. When either bit is set, it reads
 * onRefreshLoadCommand and onLoadMoreCommand and passes both to
 * ViewAdapter.onRefreshAndLoadMoreCommand for homeSmartRefreshLayout.
 */
package com.fd.spice.android.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fd.spice.android.main.BR;
import com.fd.spice.android.main.R;
import com.fd.spice.android.main.share.ShareInviteViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.refresh.ViewAdapter;

public class SpMainActivityFriendlistBindingImpl extends SpMainActivityFriendlistBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only five views are listed by id; the refresh layout read from slot 1 in the constructor has
     * no entry here and is located by mapBindings from the layout itself.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.closePageBtn, 2);
        sViewsWithIds.put(R.id.gotoInviteFriendTV, 3);
        sViewsWithIds.put(R.id.rvFriendHome, 4);
        sViewsWithIds.put(R.id.noDataLL, 5);
        sViewsWithIds.put(R.id.noDataIV, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public SpMainActivityFriendlistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 covers slots 0 through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SpMainActivityFriendlistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        // Clears the tag on the refresh layout, which mapBindings located as a bound view, in the
        // same way as the root below.
        this.homeSmartRefreshLayout.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; executeBindings tests it together with the view
                // model bit through the mask 0x3.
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
        if (BR.friendViewModel == variableId) {
            setFriendViewModel((ShareInviteViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFriendViewModel(@Nullable ShareInviteViewModel FriendViewModel) {
        this.mFriendViewModel = FriendViewModel;
        synchronized(this) {
            // Bit 0x1 records that the view model changed; it is set under the lock so
            // executeBindings, which swaps the flags out under the same lock, cannot lose it.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding's friendViewModel property that it changed, before the
        // rebind is scheduled.
        notifyPropertyChanged(BR.friendViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags in one synchronized block means a change that arrives
        // while binding runs sets new bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so both commands come from the same model even if the setter
        // runs meanwhile.
        ShareInviteViewModel friendViewModel = mFriendViewModel;
        BindingCommand<Boolean> friendViewModelOnLoadMoreCommand = null;
        BindingCommand<Boolean> friendViewModelOnRefreshLoadCommand = null;

        // Mask 0x3 covers both bits: right after construction the flags are 0x2, and after
        // setFriendViewModel at least 0x1 is set, so either case takes this branch.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null model, both commands stay null and null is passed to the adapter for
                // each.
                if (friendViewModel != null) {
                    // read friendViewModel.onRefreshLoadCommand
                    friendViewModelOnRefreshLoadCommand = friendViewModel.onRefreshLoadCommand;
                    // read friendViewModel.onLoadMoreCommand
                    friendViewModelOnLoadMoreCommand = friendViewModel.onLoadMoreCommand;
                }
        }
        // The same mask is tested again, so the adapter is called whenever the commands were read
        // or left null.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewAdapter.onRefreshAndLoadMoreCommand(this.homeSmartRefreshLayout, friendViewModelOnRefreshLoadCommand, friendViewModelOnLoadMoreCommand);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
