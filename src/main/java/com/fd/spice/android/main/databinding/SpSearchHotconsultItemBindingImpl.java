/*
 * Concrete binding for the hot-consult item. It fills the view slots and copies the ConsultVo
 * title into the TextView at slot 1, which is not listed in the id table. The four named views are
 * left for callers to drive. A 64-bit dirty mask coordinates the work: setItemConsultData sets
 * 0x1, invalidateAll sets 0x2, and each asks for a rebind. executeBindings takes a copy of the
 * mask and clears it under the object lock, then redraws the title if either bit was set.
 * setVariable routes the BR.itemConsultData id to the typed setter.
 */
package com.fd.spice.android.main.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fd.spice.android.main.BR;
import com.fd.spice.android.main.R;
import com.fd.spice.android.main.bean.homesquare.ConsultVo;

@SuppressLint("RestrictedApi")
public class SpSearchHotconsultItemBindingImpl extends SpSearchHotconsultItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 2 to 5 hold the named views. Slot 0 is the root and slot 1 is the title TextView
        // not listed here, which makes the 6 slots requested in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.hotIndexIV, 2);
        sViewsWithIds.put(R.id.hotIndexTV, 3);
        sViewsWithIds.put(R.id.consultStatusTV, 4);
        sViewsWithIds.put(R.id.timeTV, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public SpSearchHotconsultItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SpSearchHotconsultItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order (consultStatusTV, hotIndexIV,
        // hotIndexTV, timeTV), which is why the slot indices 4, 2, 3, 5 are not in ascending
        // order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate-all bit. executeBindings tests against 0x3, so this bit
                // alone is enough to redraw the title even when no item has been set.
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
        // Any other id leaves the binding untouched and returns false, which tells the caller the
        // variable does not belong to this layout.
        if (BR.itemConsultData == variableId) {
            setItemConsultData((ConsultVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemConsultData(@Nullable ConsultVo ItemConsultData) {
        this.mItemConsultData = ItemConsultData;
        // The bit is set before the rebind request, so the scheduled pass sees it.
        // notifyPropertyChanged informs listeners registered on this binding.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemConsultData);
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
            // Copying and zeroing the mask in one locked step means a setter call that arrives
            // during the pass sets a fresh bit and triggers another rebind, so the change is not
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemConsultDataTitle = null;
        com.fd.spice.android.main.bean.homesquare.ConsultVo itemConsultData = mItemConsultData;

        // Example: after only setItemConsultData, dirtyFlags is 0x1 and 0x1 & 0x3 = 0x1, so the
        // title is read. If the item is null the title stays null and the TextView receives null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (itemConsultData != null) {
                    // read itemConsultData.title
                    itemConsultDataTitle = itemConsultData.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemConsultDataTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemConsultData
        flag 1 (0x2L): null
    flag mapping end*/
}
