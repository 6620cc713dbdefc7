/*
 * Shows a ConsultVo's title in the one text view of the consult grid row that this class writes.
 * setSkuConsultData, or setVariable with the matching id, records the item and raises dirty bit
 * 0x1, while invalidateAll sets bit 0x2. executeBindings takes and clears the flags under the
 * object's lock, and writes the title when either bit is set. The remaining views, found through
 * the id table, are only exposed as fields for other code to use.
 */
package com.fd.spice.android.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fd.spice.android.main.BR;
import com.fd.spice.android.main.R;

public class SpSkuconsultGridItemBindingImpl extends SpSkuconsultGridItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.itemContentLL, 2);
        sViewsWithIds.put(R.id.shopPicIV, 3);
        sViewsWithIds.put(R.id.consultTagTV, 4);
        sViewsWithIds.put(R.id.timeTV, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public SpSkuconsultGridItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root, the bound text view and the four views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SpSkuconsultGridItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Leaves only bit 0x2 set, so the first pass writes the title, which is null when no item
        // has been given yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every earlier bit with 0x2, which the 0x3 mask in executeBindings still
                // matches.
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
        // Any id other than skuConsultData returns false and leaves the binding unchanged.
        if (BR.skuConsultData == variableId) {
            setSkuConsultData((com.fd.spice.android.main.bean.homesquare.ConsultVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSkuConsultData(@Nullable com.fd.spice.android.main.bean.homesquare.ConsultVo SkuConsultData) {
        this.mSkuConsultData = SkuConsultData;
        synchronized(this) {
            // The title is not written here; it appears only after the requested rebind runs
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.skuConsultData);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because the zero local field count means no observable fields are tracked.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags together under the lock means a set that arrives
            // during binding keeps its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fd.spice.android.main.bean.homesquare.ConsultVo skuConsultData = mSkuConsultData;
        java.lang.String skuConsultDataTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the title stays null, and the setText call below clears the
                // text view. For example, flags of 0x1 after a set give 0x1 & 0x3 = 1, so the
                // title is read and written.
                if (skuConsultData != null) {
                    // read skuConsultData.title
                    skuConsultDataTitle = skuConsultData.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, skuConsultDataTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): skuConsultData
        flag 1 (0x2L): null
    flag mapping end*/
}
