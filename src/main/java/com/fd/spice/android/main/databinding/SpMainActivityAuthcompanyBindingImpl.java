/*
 * Concrete binding for the company layout. At construction it walks the inflated tree once,
 * collects the views listed in the id table into an array, and passes them to the superclass
 * fields. A single dirty-flag word records whether a rebind is pending: invalidateAll sets it and
 * requests a rebind, and executeBindings clears it without writing to any view. The view model
 * setter only stores the reference and no observable fields are tracked, so changes in the view
 * model never reach the views through this class.
 */
package com.fd.spice.android.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fd.spice.android.main.BR;
import com.fd.spice.android.main.R;

public class SpMainActivityAuthcompanyBindingImpl extends SpMainActivityAuthcompanyBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, with slot 0 kept for the root; for
        // example R.id.closePageBtn lands in bindings[1] and R.id.commitBtn in bindings[30].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.closePageBtn, 1);
        sViewsWithIds.put(R.id.fullScreenCL, 2);
        sViewsWithIds.put(R.id.titleTV, 3);
        sViewsWithIds.put(R.id.authCompanyLL, 4);
        sViewsWithIds.put(R.id.realCompanyTitleTV, 5);
        sViewsWithIds.put(R.id.edtCompanyName, 6);
        sViewsWithIds.put(R.id.idCompanyCodeTitleTV, 7);
        sViewsWithIds.put(R.id.edtCompanyCode, 8);
        sViewsWithIds.put(R.id.promptCompanyCodeTV, 9);
        sViewsWithIds.put(R.id.realNameLengcyTitleTV, 10);
        sViewsWithIds.put(R.id.edtCompanyPersonName, 11);
        sViewsWithIds.put(R.id.companyPersonIDCardTitleTV, 12);
        sViewsWithIds.put(R.id.edtCompanyPersonIDCard, 13);
        sViewsWithIds.put(R.id.promptCompanyPersonIDCardTV, 14);
        sViewsWithIds.put(R.id.companyCertPNGLL, 15);
        sViewsWithIds.put(R.id.companyCertPngTitleTV, 16);
        sViewsWithIds.put(R.id.companyCertIV, 17);
        sViewsWithIds.put(R.id.delCompanyCertIV, 18);
        sViewsWithIds.put(R.id.lookCompanyCertTV, 19);
        sViewsWithIds.put(R.id.companyConfirmPNGLL, 20);
        sViewsWithIds.put(R.id.companyConfirmPngTitleTV, 21);
        sViewsWithIds.put(R.id.companyConfirmIV, 22);
        sViewsWithIds.put(R.id.delCompanyConfirmIV, 23);
        sViewsWithIds.put(R.id.lookCompanyComfirmTV, 24);
        sViewsWithIds.put(R.id.descFirstTV, 25);
        sViewsWithIds.put(R.id.descSecondTV, 26);
        sViewsWithIds.put(R.id.descThreeTV, 27);
        sViewsWithIds.put(R.id.descFourTV, 28);
        sViewsWithIds.put(R.id.bottomCommitLL, 29);
        sViewsWithIds.put(R.id.commitBtn, 30);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SpMainActivityAuthcompanyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 is the array size: the root plus the 30 ids in the table. The count must stay at
        // least one more than the highest slot in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private SpMainActivityAuthcompanyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because no observable is watched. Each slot is cast to
        // the type of the matching superclass parameter; for example bindings[6], filled from
        // R.id.edtCompanyName, goes in as the 19th view argument, edtCompanyName.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.Button) bindings[30]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[22]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            );
        // Slot 0 holds the root ConstraintLayout found by mapBindings.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag after mapBindings has read it; setRootTag then records this
        // binding on the root, so a later DataBindingUtil lookup on the same view returns it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests the first rebind, replacing the all-ones initial
        // flag value.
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
        if (BR.certViewModel == variableId) {
            setCertViewModel((com.fd.spice.android.main.spiceauth.SpiceAuthViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCertViewModel(@Nullable com.fd.spice.android.main.spiceauth.SpiceAuthViewModel CertViewModel) {
        this.mCertViewModel = CertViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
