/*
 * Connects one employee row layout to a CompanyEmployeeVO. The constructor collects the row's
 * views, setItemCompanyData stores the object and marks it dirty, and executeBindings later copies
 * its icon, name, mobile and time into the views. The long bit mask mDirtyFlags is shared by the
 * setter, invalidateAll, hasPendingBindings and executeBindings, and each reads or changes it only
 * under the instance lock. Bit 0x1 means new data and bit 0x2 means a full refresh; either one
 * makes the next pass rewrite all four views.
 */
package com.fd.spice.android.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fd.spice.android.main.BR;
import com.fd.spice.android.main.R;

public class SpCompanymanagerEmployeeItemBindingImpl extends SpCompanymanagerEmployeeItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that are only found by id, and never written here, to fixed slots
        // 5 to 10 of the bindings array. Slots 0 to 4 hold the root and the four views that
        // receive data.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.itemContentLL, 5);
        sViewsWithIds.put(R.id.newFlagView, 6);
        sViewsWithIds.put(R.id.authCertIV, 7);
        sViewsWithIds.put(R.id.agreeEmployeeBtn, 8);
        sViewsWithIds.put(R.id.noagreeEmployeeBtn, 9);
        sViewsWithIds.put(R.id.removeEmployeeBtn, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SpCompanymanagerEmployeeItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into an 11-slot array, indexes 0 to 10, which the
        // private constructor then casts into the typed view fields of the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private SpCompanymanagerEmployeeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (com.mcxtzhang.swipemenulib.SwipeMenuLayout) bindings[5]
            , (android.view.View) bindings[6]
            , (android.widget.Button) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.Button) bindings[10]
            );
        // The tags that let mapping find the root and the bound views are cleared once they are
        // mapped. setRootTag then records this binding on the root, and invalidateAll schedules
        // the first pass.
        this.companyIconIV.setTag(null);
        this.createTimeTV.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.personNameTV.setTag(null);
        this.phoneNumTV.setTag(null);
        setRootTag(root);
        // Replaces the initial all-ones flag value with 0x2, so a new row is fully bound on the
        // first pass even before any data is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, so it drops any other pending bit. 0x2 alone still
                // passes the 0x3 mask in executeBindings, so nothing is skipped.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones start value that the field
            // holds until the constructor calls invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the itemCompanyData variable id is accepted; any other id returns false and leaves
        // the binding unchanged.
        if (BR.itemCompanyData == variableId) {
            setItemCompanyData((com.fd.spice.android.main.bean.companymanager.CompanyEmployeeVO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemCompanyData(@Nullable com.fd.spice.android.main.bean.companymanager.CompanyEmployeeVO ItemCompanyData) {
        this.mItemCompanyData = ItemCompanyData;
        synchronized(this) {
            // Setting bit 0x1 and then requesting a rebind defers the view updates to
            // executeBindings. A null argument is allowed and blanks the four views there.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemCompanyData);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable fields are registered and there is never a
        // field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed inside the lock, so a setter call made while views
            // are being written sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemCompanyDataName = null;
        java.lang.String itemCompanyDataMobile = null;
        java.lang.String itemCompanyDataTime = null;
        java.lang.String itemCompanyDataIcon = null;
        com.fd.spice.android.main.bean.companymanager.CompanyEmployeeVO itemCompanyData = mItemCompanyData;

        if ((dirtyFlags & 0x3L) != 0) {



                // With null data all four strings stay null, so the text views get null text and
                // the image adapter gets a null icon.
                if (itemCompanyData != null) {
                    // read itemCompanyData.name
                    itemCompanyDataName = itemCompanyData.getName();
                    // read itemCompanyData.mobile
                    itemCompanyDataMobile = itemCompanyData.getMobile();
                    // read itemCompanyData.time
                    itemCompanyDataTime = itemCompanyData.getTime();
                    // read itemCompanyData.icon
                    itemCompanyDataIcon = itemCompanyData.getIcon();
                }
        }
        // Example: after the constructor the flags are 0x2, and 0x2 & 0x3 is 2, so every view is
        // written. After setItemCompanyData they are 0x1, and the same happens.
        if ((dirtyFlags & 0x3L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.companyIconIV, itemCompanyDataIcon, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.createTimeTV, itemCompanyDataTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.personNameTV, itemCompanyDataName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneNumTV, itemCompanyDataMobile);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemCompanyData
        flag 1 (0x2L): null
    flag mapping end*/
}
