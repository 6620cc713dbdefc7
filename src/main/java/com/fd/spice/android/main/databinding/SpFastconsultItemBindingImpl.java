/*
 * Binds one consult list item to a ConsultVo: the item's title goes into a TextView and its cover
 * address into an image view. The constructor finds the views once through mapBindings. After
 * that, a long bit mask records what has changed. setItemConsultData and invalidateAll set bits
 * and request a rebind, and executeBindings later takes and clears the mask under the object lock
 * and pushes the values into the views. No observable fields are watched, so a change inside the
 * same ConsultVo shows only after the item is set again or invalidateAll is called.
 */
package com.fd.spice.android.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fd.spice.android.main.BR;
import com.fd.spice.android.main.R;

public class SpFastconsultItemBindingImpl extends SpFastconsultItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps the ids of views with no binding expression to their slots in the bindings array.
        // Slots 0 to 2 hold the root, the title TextView and the cover image, and these are found
        // through their layout tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fastContentTV, 3);
        sViewsWithIds.put(R.id.rvFastConsultImg, 4);
        sViewsWithIds.put(R.id.shareConsultLL, 5);
        sViewsWithIds.put(R.id.timeTV, 6);
        sViewsWithIds.put(R.id.lineView, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public SpFastconsultItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 is the size of the bindings array, one slot for each index from 0 to 7 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SpFastconsultItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the layout tags that marked the bound views, so later tag lookups no longer see
        // them.
        this.coverIV.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Ties this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Runs last so the first binding pass starts only after every view field is set. It also
        // replaces the all-ones initial mask, because field initializers run before this
        // constructor body.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything. It is assigned rather than ORed, so a pending
                // 0x1 is dropped, but nothing is lost because executeBindings tests both bits
                // together.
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
        // Any other id returns false, telling the caller this layout has no such variable.
        if (BR.itemConsultData == variableId) {
            setItemConsultData((com.fd.spice.android.main.bean.homesquare.ConsultVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemConsultData(@Nullable com.fd.spice.android.main.bean.homesquare.ConsultVo ItemConsultData) {
        // The field is written before the dirty bit is raised, so a pass that sees the bit also
        // sees the new item.
        this.mItemConsultData = ItemConsultData;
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
            // The snapshot and the clear happen inside one lock. A setter that runs after this
            // point raises its bit again and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemConsultDataTitle = null;
        com.fd.spice.android.main.bean.homesquare.ConsultVo itemConsultData = mItemConsultData;
        java.lang.String itemConsultDataCover = null;

        // Example: after setItemConsultData the mask is 0x1, and 0x1 & 0x3 is nonzero; the first
        // pass, with mask 0x2, also passes. A mask of 0 skips all view work.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, title and cover stay null, so the text is cleared and the
                // image adapter receives a null address.
                if (itemConsultData != null) {
                    // read itemConsultData.title
                    itemConsultDataTitle = itemConsultData.getTitle();
                    // read itemConsultData.cover
                    itemConsultDataCover = itemConsultData.getCover();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.coverIV, itemConsultDataCover, 0);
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
