/*
 * Connects one company row layout to a CompanyEmployeeVO. The constructor collects the views,
 * setItemCompanyData stores the object and marks it dirty, and executeBindings copies the company
 * code with a fixed label prefix, the creation time, the icon and the mobile number into the
 * views. mDirtyFlags is read and written under the instance lock by the setter, invalidateAll,
 * hasPendingBindings and executeBindings. Bit 0x1 means new data and bit 0x2 a full refresh, and
 * either one triggers a full rewrite of the four bound views.
 */
package com.fd.spice.android.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fd.spice.android.main.BR;
import com.fd.spice.android.main.R;

public class SpCompanymanagerItemBindingImpl extends SpCompanymanagerItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 5 to 8 hold views found only by id. companyPersonNameTV is among them, so this
        // binding never writes text to it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.itemContentLL, 5);
        sViewsWithIds.put(R.id.companyPersonNameTV, 6);
        sViewsWithIds.put(R.id.authCertIV, 7);
        sViewsWithIds.put(R.id.sendCompanyManagerBtn, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SpCompanymanagerItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the size of the bindings array, covering slots 0 to 8. Slots 0 to 4 are the root
        // and the four views that receive data.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private SpCompanymanagerItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (com.mcxtzhang.swipemenulib.SwipeMenuLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[8]
            );
        // The tags on the root and on the data views are cleared after mapping. setRootTag then
        // records this binding on the root view.
        this.companyCodeTV.setTag(null);
        this.companyCreateTimeTV.setTag(null);
        this.companyIconIV.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.phoneNumTV.setTag(null);
        setRootTag(root);
        // Calls invalidateAll, which sets the flags to 0x2 so the first pass fills every bound
        // view even with no data set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any pending 0x1 bit is replaced. 0x2 still
                // passes the 0x3 mask, so the next pass rewrites everything anyway.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Before the constructor resets it, the all-ones initial value also reports pending
            // bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the itemCompanyData id is handled; other ids return false so the caller can tell
        // the variable was not set.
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
            // The bit is set under the lock before the rebind request, so executeBindings sees it
            // when it runs.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemCompanyData);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (count 0), so no field change is ever handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshotted and cleared inside the lock; changes made during the pass
            // set new bits and schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemCompanyDataCompanyCode = null;
        java.lang.String javaLangStringCompanyCode = null;
        java.lang.String itemCompanyDataMobile = null;
        java.lang.String itemCompanyDataTime = null;
        java.lang.String itemCompanyDataIcon = null;
        com.fd.spice.android.main.bean.companymanager.CompanyEmployeeVO itemCompanyData = mItemCompanyData;

        // Example: flags of 0x1 or 0x2 give a nonzero result with 0x3, so every value is re-read.
        // Flags of 0 skip both blocks and write nothing.
        if ((dirtyFlags & 0x3L) != 0) {



                // With null data, the company code, mobile, time and icon all stay null.
                if (itemCompanyData != null) {
                    // read itemCompanyData.companyCode
                    itemCompanyDataCompanyCode = itemCompanyData.getCompanyCode();
                    // read itemCompanyData.mobile
                    itemCompanyDataMobile = itemCompanyData.getMobile();
                    // read itemCompanyData.time
                    itemCompanyDataTime = itemCompanyData.getTime();
                    // read itemCompanyData.icon
                    itemCompanyDataIcon = itemCompanyData.getIcon();
                }


                // read ("团队码：") + (itemCompanyData.companyCode)
                javaLangStringCompanyCode = ("团队码：") + (itemCompanyDataCompanyCode);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The prefix is joined outside the null check. With null data or a null code, Java
            // string concatenation makes the text the prefix followed by the word null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.companyCodeTV, javaLangStringCompanyCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.companyCreateTimeTV, itemCompanyDataTime);
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.companyIconIV, itemCompanyDataIcon, 0);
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
