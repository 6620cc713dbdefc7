/*
 * Wires a mine-supply fragment layout's pull-to-refresh container to the refresh and load-more
 * commands of a MineSupplyVM. The constructor maps the view tree, caches the views and marks
 * everything dirty. The setter stores the model and flags it. executeBindings then pushes both
 * commands to ViewAdapter. Changes inside the model are not observed, so a rebind happens only on
 * invalidateAll or a new model.
 */
package com.fd.spice.android.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fd.spice.android.main.BR;
import com.fd.spice.android.main.R;
import com.fd.spice.android.main.minesupply.MineSupplyVM;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.refresh.ViewAdapter;

public class SpFragmentMinesupplyBindingImpl extends SpFragmentMinesupplyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 0 and 1 are not in this table: bindings[0] is the root layout and bindings[1] the
        // refresh layout, so the listed ids start at slot 2.
        sViewsWithIds.put(R.id.rvMineSupplyHome, 2);
        sViewsWithIds.put(R.id.footerView, 3);
        sViewsWithIds.put(R.id.noDataLL, 4);
        sViewsWithIds.put(R.id.noDataIV, 5);
        sViewsWithIds.put(R.id.noDataTV, 6);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SpFragmentMinesupplyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 is the array length and must exceed the highest slot used, here 6 for noDataTV.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private SpFragmentMinesupplyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, so footerView from slot
        // 3 comes first; the 0 means no observable fields are watched.
        super(bindingComponent, root, 0
              , (com.scwang.smart.refresh.footer.ClassicsFooter) bindings[3]
              , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
              , (android.widget.ImageView) bindings[5]
              , (android.widget.LinearLayout) bindings[4]
              , (android.widget.TextView) bindings[6]
              , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.homeSmartRefreshLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last so the first scheduled pass finds every view field assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Plain assignment drops a pending 0x1 bit, which loses nothing because
            // executeBindings treats either bit the same way.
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
        if (BR.mineSupplyVM == variableId) {
            setMineSupplyVM((MineSupplyVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setMineSupplyVM(@Nullable MineSupplyVM MineSupplyVM) {
        this.mMineSupplyVM = MineSupplyVM;
        synchronized(this) {
            // OR keeps a pending invalidate bit, so the mask becomes 0x1 or 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.mineSupplyVM);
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
            // Reading and clearing under the lock means a setter running during binding leaves its
            // bit for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        MineSupplyVM mineSupplyVM = mMineSupplyVM;
        BindingCommand<Boolean> mineSupplyVMOnRefreshLoadCommand = null;
        BindingCommand<Boolean> mineSupplyVMOnLoadMoreCommand = null;

        // Mask 0x3 tests both flags; right after construction the mask is 0x2, so this runs even
        // with no model and passes two nulls.
        if ((dirtyFlags & 0x3L) != 0) {
            if (mineSupplyVM != null) {
                mineSupplyVMOnRefreshLoadCommand = mineSupplyVM.onRefreshLoadCommand;
                mineSupplyVMOnLoadMoreCommand = mineSupplyVM.onLoadMoreCommand;
            }

            ViewAdapter.onRefreshAndLoadMoreCommand(this.homeSmartRefreshLayout, mineSupplyVMOnRefreshLoadCommand, mineSupplyVMOnLoadMoreCommand);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mineSupplyVM
        flag 1 (0x2L): null
    flag mapping end*/
}
