/*
 * Binds the purchase-list fragment layout to a MinePurchaseVM so that the pull-to-refresh layout
 * runs the view model's refresh and load-more commands. The constructor maps the inflated tree
 * into six slots, keeps the root privately, clears the binding tags and marks everything dirty.
 * Setting the view model sets a dirty bit and schedules a rebind. executeBindings takes and clears
 * the bits under the object lock, reads both commands into locals and applies them together.
 */
package com.fd.spice.android.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fd.spice.android.main.BR;
import com.fd.spice.android.main.R;

public class SpFragmentMinepurchaseBindingImpl extends SpFragmentMinepurchaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rvMinePurchaseHome, 2);
        sViewsWithIds.put(R.id.noDataLL, 3);
        sViewsWithIds.put(R.id.noDataIV, 4);
        sViewsWithIds.put(R.id.noDataTV, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SpFragmentMinepurchaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root, the refresh layout and the four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SpFragmentMinepurchaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.homeSmartRefreshLayout.setTag(null);
        // The root is not passed to the parent, so it is held only in this private field.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2 and schedules the first pass. That pass
        // binds even without a view model, passing null commands.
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
        if (BR.minePurchseVM == variableId) {
            setMinePurchseVM((com.fd.spice.android.main.minepurchase.MinePurchaseVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMinePurchseVM(@Nullable com.fd.spice.android.main.minepurchase.MinePurchaseVM MinePurchseVM) {
        this.mMinePurchseVM = MinePurchseVM;
        synchronized(this) {
            // Bit 0x1 means the view model changed. With a pending invalidation (0x2), the flags
            // read 0x3, and either bit triggers the rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.minePurchseVM);
        // Defers the rebind, so several sets before the next pass produce a single
        // executeBindings.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and resets the flags in one locked step, so bits set concurrently are kept for
        // the following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.goldze.mvvmhabit.binding.command.BindingCommand<java.lang.Boolean> minePurchseVMOnLoadMoreCommand = null;
        com.fd.spice.android.main.minepurchase.MinePurchaseVM minePurchseVM = mMinePurchseVM;
        me.goldze.mvvmhabit.binding.command.BindingCommand<java.lang.Boolean> minePurchseVMOnRefreshLoadCommand = null;
        // Both commands are read only when bit 0x1 or 0x2 is set. A null view model leaves both
        // locals null, and the adapter receives nulls.
        if ((dirtyFlags & 0x3L) != 0) {
                // read MinePurchseVM.onLoadMoreCommand
                minePurchseVMOnLoadMoreCommand = (minePurchseVM != null) ? minePurchseVM.onLoadMoreCommand : null;
                // read MinePurchseVM.onRefreshLoadCommand
                minePurchseVMOnRefreshLoadCommand = (minePurchseVM != null) ? minePurchseVM.onRefreshLoadCommand : null;


            me.goldze.mvvmhabit.binding.viewadapter.refresh.ViewAdapter.onRefreshAndLoadMoreCommand(this.homeSmartRefreshLayout, minePurchseVMOnRefreshLoadCommand, minePurchseVMOnLoadMoreCommand);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): MinePurchseVM
        flag 1 (0x2L): null
    flag mapping end*/
}
