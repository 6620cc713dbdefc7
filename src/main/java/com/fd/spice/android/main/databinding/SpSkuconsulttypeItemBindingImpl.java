/*
 * Fills the consult-type item binding: it maps four view slots, hands slots 1 to 3 to
 * SpSkuconsulttypeItemBinding's constructor, and shows the bound SysDict's dictKey in typeTitleTV.
 * The setter, invalidateAll and executeBindings share one dirty-flag word under the instance lock,
 * with bit 0x1 for a new SysDict and 0x2 for a full refresh. The text is written only when the
 * runtime runs executeBindings after a rebind is requested.
 */
package com.fd.spice.android.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fd.spice.android.main.BR;
import com.fd.spice.android.main.R;

public class SpSkuconsulttypeItemBindingImpl extends SpSkuconsulttypeItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root; the views found by id follow in layout order.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.itemContentLL, 1);
        sViewsWithIds.put(R.id.typeLineIV, 2);
        sViewsWithIds.put(R.id.typeTitleTV, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SpSkuconsulttypeItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots are the root and the three ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SpSkuconsulttypeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1, 2 and 3 hold itemContentLL, typeLineIV and typeTitleTV, passed in that order as
        // the superclass constructor's LinearLayout, ImageView and TextView.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's marker tag; setRootTag then ties this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Requests an initial pass so typeTitleTV is set even before any SysDict arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites pending bits with 0x2, which by itself satisfies the 0x3 check in
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit remains, meaning typeTitleTV has not yet been refreshed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false; a non-null value that is not a SysDict throws
        // ClassCastException.
        if (BR.skuTypeData == variableId) {
            setSkuTypeData((com.fd.spice.android.main.bean.sysdict.SysDict) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSkuTypeData(@Nullable com.fd.spice.android.main.bean.sysdict.SysDict SkuTypeData) {
        this.mSkuTypeData = SkuTypeData;
        synchronized(this) {
            // OR under the lock keeps a pending full-refresh bit and cannot race with the reset in
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.skuTypeData);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so changes made inside the SysDict after it is set are not seen until the
        // setter or invalidateAll runs again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and reset in one locked step, so a concurrent set raises the flag for a new
            // pass.
            mDirtyFlags = 0;
        }
        com.fd.spice.android.main.bean.sysdict.SysDict skuTypeData = mSkuTypeData;
        java.lang.String skuTypeDataDictKey = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null SysDict leaves the key null and typeTitleTV receives null.
                if (skuTypeData != null) {
                    // read skuTypeData.dictKey
                    skuTypeDataDictKey = skuTypeData.getDictKey();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs for flags 0x1, 0x2 or 0x3; the shown text is dictKey, not any other dictionary
            // field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.typeTitleTV, skuTypeDataDictKey);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): skuTypeData
        flag 1 (0x2L): null
    flag mapping end*/
}
