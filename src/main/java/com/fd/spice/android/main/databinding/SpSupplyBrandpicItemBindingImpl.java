/*
 * Binds a FileDTO item to a single image view. Setting the item marks it dirty and requests a
 * rebind; executeBindings later reads the item's file URL and loads it into the
 * ShapeableImageView. mDirtyFlags carries the state between these steps: 1 means the item changed
 * and 2 means everything was invalidated.
 */
package com.fd.spice.android.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fd.spice.android.main.BR;
import com.fd.spice.android.main.bean.FileDTO;
import com.google.android.material.imageview.ShapeableImageView;

import me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter;

public class SpSupplyBrandpicItemBindingImpl extends SpSupplyBrandpicItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ShapeableImageView mboundView1;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public SpSupplyBrandpicItemBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings gathers the layout's two views into an array, with the root at index 0 and
        // the image at index 1, which the private constructor unpacks.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    private SpSupplyBrandpicItemBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objects) {
        super(dataBindingComponent, view, 0);
        this.mDirtyFlags = -1L;
        this.mboundView0 = (ConstraintLayout) objects[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ShapeableImageView) objects[1];
        this.mboundView1.setTag(null);
        this.setRootTag(view);
        // Sets the flags to 2 so the first binding pass runs the image step even if no item is
        // ever set, passing a null URL in that case.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled = true;
        if (BR.itemFileData == variableId) {
            this.setItemFileData((FileDTO) variable);
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public void setItemFileData(@Nullable FileDTO itemFileData) {
        this.mItemFileData = itemFileData;
        synchronized (this) {
            // Bit 1 records that the item changed; OR-ing keeps any invalidate bit that is already
            // pending.
            this.mDirtyFlags |= 1;
        }
        this.notifyPropertyChanged(BR.itemFileData);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing the flags under the lock means a setter that runs after this
            // snapshot leaves its bit set for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String fileUrl = null;
        FileDTO itemFileData = this.mItemFileData;
        // Masking with 3 keeps both bits. The flags are 1 after setItemFileData and 2 after
        // invalidateAll, and either value gives a non-zero result that reloads the image.
        long itemFileDataDirty = dirtyFlags & 3;
        if (itemFileDataDirty != 0L && itemFileData != null) {
            fileUrl = itemFileData.getFileUrl();
        }
        if (itemFileDataDirty != 0L) {
            ViewAdapter.setImageUri(this.mboundView1, fileUrl, 0);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind here.
        return false;
    }
}
