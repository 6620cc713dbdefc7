/*
 * Concrete binding for the purchase-detail layout. mapBindings collects the root and the 52
 * id-bearing views into an array, and the constructor casts each slot and stores it through the
 * parent constructor. A single dirty-flag word tracks whether a rebind is pending: invalidateAll
 * sets it and requests a rebind, executeBindings clears it, and hasPendingBindings reads it, each
 * under the instance lock. No observable fields are tracked, and the model setter only stores the
 * reference, so executeBindings writes nothing to the views.
 */
package com.fd.spice.android.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fd.spice.android.main.BR;
import com.fd.spice.android.main.R;

public class SpMainActivityPurchasedetailBindingImpl extends SpMainActivityPurchasedetailBinding {

    /**
     * Null, so mapBindings has no included layouts to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id in the layout to its slot in the bindings array. Slot 0 is the root, so
     * ids start at 1. A new id-bearing view needs an entry here, a larger array size in the public
     * constructor, and its slot passed in the right argument position.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, R.id.detailScrollView goes to slot 1, and the constructor casts bindings[1]
        // to NestedScrollView for the detailScrollView field.
        sViewsWithIds.put(R.id.detailScrollView, 1);
        sViewsWithIds.put(R.id.purchaseBanner, 2);
        sViewsWithIds.put(R.id.countDownTimerTV, 3);
        sViewsWithIds.put(R.id.purchaseTitleTV, 4);
        sViewsWithIds.put(R.id.purchaseTagLL, 5);
        sViewsWithIds.put(R.id.priceAndShareInfoLL, 6);
        sViewsWithIds.put(R.id.minPriceTV, 7);
        sViewsWithIds.put(R.id.dayueIV, 8);
        sViewsWithIds.put(R.id.maxPriceTV, 9);
        sViewsWithIds.put(R.id.priceUnit, 10);
        sViewsWithIds.put(R.id.sharePurchaseDetailIV, 11);
        sViewsWithIds.put(R.id.purchaseExtendInfoLL, 12);
        sViewsWithIds.put(R.id.lineFirst, 13);
        sViewsWithIds.put(R.id.purchaseDetailInfoLL, 14);
        sViewsWithIds.put(R.id.orgiChandiFirstTV, 15);
        sViewsWithIds.put(R.id.orgiChandiSecondTV, 16);
        sViewsWithIds.put(R.id.orgiChandiThreeTV, 17);
        sViewsWithIds.put(R.id.orgiChandiFourTV, 18);
        sViewsWithIds.put(R.id.orgiChandiFiveTV, 19);
        sViewsWithIds.put(R.id.lineSecond, 20);
        sViewsWithIds.put(R.id.firstPurchaseNumLL, 21);
        sViewsWithIds.put(R.id.purchaseNumInfoTV, 22);
        sViewsWithIds.put(R.id.lineThree, 23);
        sViewsWithIds.put(R.id.threeLinkInfoLL, 24);
        sViewsWithIds.put(R.id.linkUserInfoTV, 25);
        sViewsWithIds.put(R.id.lineInsert, 26);
        sViewsWithIds.put(R.id.insertLinkPhoneInfoLL, 27);
        sViewsWithIds.put(R.id.linkPhoneInfoTV, 28);
        sViewsWithIds.put(R.id.lineFour, 29);
        sViewsWithIds.put(R.id.fourAddressInfoLL, 30);
        // addressInfoTV sits at slot 31, yet it is the first view argument below, because the
        // parent constructor orders by name, not by slot.
        sViewsWithIds.put(R.id.addressInfoTV, 31);
        sViewsWithIds.put(R.id.lineFive, 32);
        sViewsWithIds.put(R.id.fiveJiYongInfoLL, 33);
        sViewsWithIds.put(R.id.jiYongInfoTV, 34);
        sViewsWithIds.put(R.id.lineEnd, 35);
        sViewsWithIds.put(R.id.extendInfoLL, 36);
        sViewsWithIds.put(R.id.extendTV, 37);
        sViewsWithIds.put(R.id.extenImgView, 38);
        sViewsWithIds.put(R.id.fenGeView, 39);
        sViewsWithIds.put(R.id.purchasePriceCountLL, 40);
        sViewsWithIds.put(R.id.purchaseCountTV, 41);
        sViewsWithIds.put(R.id.choosePricePurchaseLL, 42);
        sViewsWithIds.put(R.id.rvSKUSupply, 43);
        sViewsWithIds.put(R.id.bottomLL, 44);
        sViewsWithIds.put(R.id.linkWantByTV, 45);
        sViewsWithIds.put(R.id.tabEventFL, 46);
        sViewsWithIds.put(R.id.closePurchaseOrderTV, 47);
        sViewsWithIds.put(R.id.updatePurchaseOrderTV, 48);
        sViewsWithIds.put(R.id.headllLL, 49);
        sViewsWithIds.put(R.id.purchaseBackHeadBgIV, 50);
        sViewsWithIds.put(R.id.kefuHeadBgIV, 51);
        sViewsWithIds.put(R.id.minePurchaseMgrIV, 52);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the view tree and fills an array of 53 entries: the highest slot, 52, plus
     * one for the root at slot 0.
     */
    public SpMainActivityPurchasedetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 53, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its field type. A slot whose view is of a different class throws
     * ClassCastException here, during construction.
     */
    private SpMainActivityPurchasedetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are registered, which is why onFieldChange never has anything to react
        // to.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[31]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.view.View) bindings[39]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.TextView) bindings[34]
            , (android.widget.ImageView) bindings[51]
            , (android.view.View) bindings[35]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[32]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[23]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[52]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[50]
            , (com.stx.xhb.androidx.XBanner) bindings[2]
            , (android.widget.TextView) bindings[41]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[22]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[43]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.FrameLayout) bindings[46]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.TextView) bindings[48]
            );
        // Slot 0 always holds the layout root, a ConstraintLayout, which is kept apart from the
        // parent's named fields.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag on the root view now that the view mapping is done.
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so a later lookup from that view returns this
        // instance.
        setRootTag(root);
        // Marks the binding dirty straight away, so a rebind is scheduled as soon as the binding
        // exists.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the whole flag word instead of setting one bit; any nonzero value
                // counts as pending. The field starts as all ones, so hasPendingBindings is
                // already true before this runs.
                mDirtyFlags = 0x2L;
        }
        // Called after the lock is released; the base decides when executeBindings actually runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True for any nonzero word, for example 0x2 after invalidateAll. It is false only
            // once executeBindings has reset the word to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter for callers that know only the variable id at runtime. It returns true only
     * for BR.purchaseViewModel and reports false for any other id. Null passes the cast, but a
     * non-null value of another type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.purchaseViewModel == variableId) {
            setPurchaseViewModel((com.fd.spice.android.main.purchaseinfo.PurchaseInfoVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model without touching the dirty flags or calling requestRebind, so this call by
     * itself refreshes no view.
     */
    public void setPurchaseViewModel(@Nullable com.fd.spice.android.main.purchaseinfo.PurchaseInfoVM PurchaseViewModel) {
        this.mPurchaseViewModel = PurchaseViewModel;
    }

    /**
     * Always false: with no observable fields registered, no field change can call for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the flags to 0. No expression here reads the view model, so nothing is written
     * to the views.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
