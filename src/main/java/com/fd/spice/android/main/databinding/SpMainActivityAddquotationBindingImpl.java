/*
 * Concrete binding for the add-quotation layout. A static table assigns each view that has an id a
 * slot, mapBindings fills an array of those views starting from the root, and the constructor
 * hands the slots to the superclass fields. The layout has no binding expressions, so the
 * dirty-flag cycle of invalidateAll, requestRebind and executeBindings only sets and clears flags,
 * and storing the view model changes no view.
 */
package com.fd.spice.android.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fd.spice.android.main.BR;
import com.fd.spice.android.main.R;

public class SpMainActivityAddquotationBindingImpl extends SpMainActivityAddquotationBinding {

    /**
     * No included layouts, so null is passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array, with slot 0 holding the root. For
     * example, R.id.edtAllPrice maps to 15, so the constructor casts bindings[15] to EditText for
     * edtAllPrice.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.closePageBtn, 1);
        sViewsWithIds.put(R.id.titleTV, 2);
        sViewsWithIds.put(R.id.quotationTitleInfoTV, 3);
        sViewsWithIds.put(R.id.quotationLL, 4);
        sViewsWithIds.put(R.id.orgProducerTitleTV, 5);
        sViewsWithIds.put(R.id.orgiProducerTV, 6);
        sViewsWithIds.put(R.id.priceTitleTV, 7);
        sViewsWithIds.put(R.id.priceRangeSelIV, 8);
        sViewsWithIds.put(R.id.priceRangeTV, 9);
        sViewsWithIds.put(R.id.priceOneSelIV, 10);
        sViewsWithIds.put(R.id.priceOneTV, 11);
        sViewsWithIds.put(R.id.priceLL, 12);
        sViewsWithIds.put(R.id.priceOneInfoLL, 13);
        sViewsWithIds.put(R.id.priceAllFlagTV, 14);
        sViewsWithIds.put(R.id.edtAllPrice, 15);
        sViewsWithIds.put(R.id.priceRangeInfoLL, 16);
        sViewsWithIds.put(R.id.priceMinFlagTV, 17);
        sViewsWithIds.put(R.id.edtMinPrice, 18);
        sViewsWithIds.put(R.id.priceMaxFlagTV, 19);
        sViewsWithIds.put(R.id.edtMaxPrice, 20);
        sViewsWithIds.put(R.id.linkTitleInfoTV, 21);
        sViewsWithIds.put(R.id.linkInfoLL, 22);
        sViewsWithIds.put(R.id.linkManTitleTV, 23);
        sViewsWithIds.put(R.id.edtLinkName, 24);
        sViewsWithIds.put(R.id.phoneTitleTV, 25);
        sViewsWithIds.put(R.id.edtPhone, 26);
        sViewsWithIds.put(R.id.quotationTV, 27);
    }

    public SpMainActivityAddquotationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is the array size: the root in slot 0 plus the 27 mapped views in slots 1 to 27.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private SpMainActivityAddquotationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable local fields and the slots in superclass parameter order;
        // bindings[0], the root, becomes fullScreenCL.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[24]
            , (android.widget.EditText) bindings[20]
            , (android.widget.EditText) bindings[18]
            , (android.widget.EditText) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the root's tag before setRootTag records this binding on the root view.
        this.fullScreenCL.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules its first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 sets a single dirty bit; executeBindings clears every bit whichever is set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones starting value before
            // the first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for BR.purchaseViewModel; any other id has no effect and reports
        // false. A non-null value of another type makes the cast throw ClassCastException.
        boolean variableSet = true;
        if (BR.purchaseViewModel == variableId) {
            setPurchaseViewModel((com.fd.spice.android.main.purchaseinfo.PurchaseInfoVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPurchaseViewModel(@Nullable com.fd.spice.android.main.purchaseinfo.PurchaseInfoVM PurchaseViewModel) {
        // Only stores the reference; no rebind is requested, and executeBindings reads nothing
        // from it.
        this.mPurchaseViewModel = PurchaseViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields there is nothing to react to, so every change reports that no
        // rebind is needed.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flags, because there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
