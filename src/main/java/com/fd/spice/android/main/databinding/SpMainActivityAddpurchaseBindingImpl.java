/*
 * Implements the abstract binding for the sp_main_activity_addpurchase layout. A static table
 * gives every view with an id a fixed slot number. The public constructor has mapBindings walk the
 * inflated tree into a 76-slot array, and the private constructor casts those slots into the
 * superclass constructor, keeping slot 0 for the root ConstraintLayout. No view reads the
 * PurchaseInfoVM variable. The setter only stores it, onFieldChange reports no change, and
 * executeBindings just clears mDirtyFlags. As a result, the invalidateAll and requestRebind cycle
 * only moves the dirty flags between nonzero and zero.
 */
package com.fd.spice.android.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fd.spice.android.main.BR;
import com.fd.spice.android.main.R;

/**
 * Instances come from the public constructor, which needs a DataBindingComponent (possibly null)
 * and the root view of an inflated sp_main_activity_addpurchase tree.
 */
public class SpMainActivityAddpurchaseBindingImpl extends SpMainActivityAddpurchaseBinding {

    /**
     * This is null because the layout pulls in no other layouts. mapBindings therefore has no
     * included bindings to build.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * The table maps each view id to the index where mapBindings stores that view. Indices run
     * from 1 to 75 and slot 0 is left for the untagged root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, R.id.closePageBtn maps to 1, so mapBindings puts that view in bindings[1].
        // The private constructor then casts bindings[1] to LinearLayout for the superclass's
        // closePageBtn parameter.
        sViewsWithIds.put(R.id.closePageBtn, 1);
        sViewsWithIds.put(R.id.titleTV, 2);
        sViewsWithIds.put(R.id.purchaseScrollView, 3);
        sViewsWithIds.put(R.id.fullScreenCL, 4);
        sViewsWithIds.put(R.id.needEnterLL, 5);
        sViewsWithIds.put(R.id.pinZhongTitleTV, 6);
        sViewsWithIds.put(R.id.choosePinTypeLL, 7);
        sViewsWithIds.put(R.id.typeLabelTV, 8);
        sViewsWithIds.put(R.id.chandiTitleTV, 9);
        sViewsWithIds.put(R.id.chooseOrgiLocalLL, 10);
        sViewsWithIds.put(R.id.orgiProducerTV, 11);
        sViewsWithIds.put(R.id.priceTitleTV, 12);
        sViewsWithIds.put(R.id.priceRangeEventLL, 13);
        sViewsWithIds.put(R.id.priceRangeSelIV, 14);
        sViewsWithIds.put(R.id.priceRangeTV, 15);
        sViewsWithIds.put(R.id.priceOneEventLL, 16);
        sViewsWithIds.put(R.id.priceOneSelIV, 17);
        sViewsWithIds.put(R.id.priceOneTV, 18);
        sViewsWithIds.put(R.id.priceMianYiEventLL, 19);
        sViewsWithIds.put(R.id.priceMianYiSelIV, 20);
        sViewsWithIds.put(R.id.priceMianYiTV, 21);
        sViewsWithIds.put(R.id.priceLL, 22);
        sViewsWithIds.put(R.id.priceOneInfoLL, 23);
        sViewsWithIds.put(R.id.priceAllFlagTV, 24);
        sViewsWithIds.put(R.id.edtAllPrice, 25);
        sViewsWithIds.put(R.id.priceRangeInfoLL, 26);
        sViewsWithIds.put(R.id.priceMinFlagTV, 27);
        sViewsWithIds.put(R.id.edtMinPrice, 28);
        sViewsWithIds.put(R.id.priceMaxFlagTV, 29);
        sViewsWithIds.put(R.id.edtMaxPrice, 30);
        sViewsWithIds.put(R.id.buyCountTitleTV, 31);
        sViewsWithIds.put(R.id.buyCountLocalLL, 32);
        sViewsWithIds.put(R.id.edtBuyCount, 33);
        sViewsWithIds.put(R.id.chooseBuyDanWeiLL, 34);
        sViewsWithIds.put(R.id.buyUnitTV, 35);
        sViewsWithIds.put(R.id.expreTimeTitleTV, 36);
        sViewsWithIds.put(R.id.expreTimelLL, 37);
        sViewsWithIds.put(R.id.expreTimeTV, 38);
        sViewsWithIds.put(R.id.expretimePromptTV, 39);
        sViewsWithIds.put(R.id.linkTitleTV, 40);
        sViewsWithIds.put(R.id.linkInfoLL, 41);
        sViewsWithIds.put(R.id.linkInfoTV, 42);
        sViewsWithIds.put(R.id.skuAddressInfoLL, 43);
        sViewsWithIds.put(R.id.linkNameTV, 44);
        sViewsWithIds.put(R.id.linkMobileTV, 45);
        sViewsWithIds.put(R.id.addressInfoTV, 46);
        sViewsWithIds.put(R.id.guigeInfoLL, 47);
        sViewsWithIds.put(R.id.edtGuige, 48);
        sViewsWithIds.put(R.id.edtGuigePromptTV, 49);
        sViewsWithIds.put(R.id.edtGuiGeShengYuTV, 50);
        sViewsWithIds.put(R.id.edtJiaGongType, 51);
        sViewsWithIds.put(R.id.rvSkuTypeLabel, 52);
        sViewsWithIds.put(R.id.noNeedYangPinEventLL, 53);
        sViewsWithIds.put(R.id.noNeedYangPinSelIV, 54);
        sViewsWithIds.put(R.id.needYangPinEventLL, 55);
        sViewsWithIds.put(R.id.needYangPinSelIV, 56);
        sViewsWithIds.put(R.id.sendYangPinFirstLL, 57);
        sViewsWithIds.put(R.id.edtJiYangNum, 58);
        sViewsWithIds.put(R.id.sendYangPinSecondLL, 59);
        sViewsWithIds.put(R.id.choosePayFangshiLL, 60);
        sViewsWithIds.put(R.id.payFangShiTV, 61);
        // Each photo view and its delete view get consecutive slots: 62/63, 64/65, 66/67, 68/69
        // and 70/71. The constructor below reads every slot back by these same numbers.
        sViewsWithIds.put(R.id.firstPhotoIV, 62);
        sViewsWithIds.put(R.id.delfirstPhotoIV, 63);
        sViewsWithIds.put(R.id.secondPhotoIV, 64);
        sViewsWithIds.put(R.id.delsecondPhotoIV, 65);
        sViewsWithIds.put(R.id.threePhotoIV, 66);
        sViewsWithIds.put(R.id.delThreePhotoIV, 67);
        sViewsWithIds.put(R.id.fourPhotoIV, 68);
        sViewsWithIds.put(R.id.delFourPhotoIV, 69);
        sViewsWithIds.put(R.id.fivePhotoIV, 70);
        sViewsWithIds.put(R.id.delFivePhotoIV, 71);
        sViewsWithIds.put(R.id.addPhotoIV, 72);
        sViewsWithIds.put(R.id.purchaseEventTV, 73);
        sViewsWithIds.put(R.id.progressBarLife, 74);
        // 75 is the highest index. With slot 0 that makes 76 entries, the size the public
        // constructor asks mapBindings to allocate.
        sViewsWithIds.put(R.id.createSupplyLL, 75);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Callers hand over a root view that has already been inflated. The binding finds its views
     * inside that tree rather than inflating anything itself.
     */
    public SpMainActivityAddpurchaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 76 must cover the largest index in sViewsWithIds plus one. If an id were added with
        // index 76 and this count were left unchanged, mapBindings would have no slot to place
        // that view in.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 76, sIncludes, sViewsWithIds));
    }
    /**
     * Each bindings[n] cast must match the type of the view that sViewsWithIds places at n, and
     * must sit in the superclass parameter position for that field. For example, bindings[72]
     * comes first because addPhotoIV is the first parameter and R.id.addPhotoIV maps to 72.
     */
    private SpMainActivityAddpurchaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 here is the local field count: the binding observes no fields, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[72]
            , (android.widget.TextView) bindings[46]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[60]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[75]
            , (android.widget.ImageView) bindings[71]
            , (android.widget.ImageView) bindings[69]
            , (android.widget.ImageView) bindings[67]
            , (android.widget.ImageView) bindings[63]
            , (android.widget.ImageView) bindings[65]
            , (android.widget.EditText) bindings[25]
            , (android.widget.EditText) bindings[33]
            , (android.widget.TextView) bindings[50]
            , (android.widget.EditText) bindings[48]
            , (android.widget.TextView) bindings[49]
            , (android.widget.EditText) bindings[58]
            , (android.widget.EditText) bindings[51]
            , (android.widget.EditText) bindings[30]
            , (android.widget.EditText) bindings[28]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[36]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.TextView) bindings[39]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[62]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[70]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[68]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[40]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[55]
            , (android.widget.ImageView) bindings[56]
            , (android.widget.LinearLayout) bindings[53]
            , (android.widget.ImageView) bindings[54]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[24]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.TextView) bindings[29]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[27]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ProgressBar) bindings[74]
            , (android.widget.TextView) bindings[73]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[52]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[64]
            , (android.widget.LinearLayout) bindings[57]
            , (android.widget.LinearLayout) bindings[59]
            , (android.widget.LinearLayout) bindings[43]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[66]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            );
        // Slot 0 is filled by mapBindings with the root view itself, which this layout makes a
        // ConstraintLayout.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // This clears the tag the root view carries from the layout, which mapBindings used to
        // find it. The view is left with no tag of its own.
        this.mboundView0.setTag(null);
        // This records this binding on the root view, so later lookups of a binding for that view
        // find this instance.
        setRootTag(root);
        // Schedules the first binding pass. Until executeBindings runs, hasPendingBindings returns
        // true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending. After this line hasPendingBindings returns
                // true, and executeBindings later resets the flags to 0.
                mDirtyFlags = 0x2L;
        }
        // The rebind is requested after the lock is released, so the scheduled executeBindings can
        // take the same monitor without waiting on this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags is read under the same lock that invalidateAll and executeBindings use
            // to write it. So a call racing with those methods sees either the old value or the
            // new one, never a half-written long.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * setVariable lets generic code set a layout variable by its BR id. It returns true only when
     * variableId is BR.purchaseViewModel; any other id is ignored and false is returned.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.purchaseViewModel == variableId) {
            // A null value passes the cast and clears the variable. A non-null value of any other
            // class throws ClassCastException here.
            setPurchaseViewModel((com.fd.spice.android.main.purchaseinfo.PurchaseInfoVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPurchaseViewModel(@Nullable com.fd.spice.android.main.purchaseinfo.PurchaseInfoVM PurchaseViewModel) {
        // The method stores the reference only. It sets no dirty bit and requests no rebind, and
        // no view in this binding reads the value.
        this.mPurchaseViewModel = PurchaseViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observable is registered, so there is never a field
        // change to act on.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // This clears the pending state. There are no expressions to evaluate and no view
            // properties to assign, so bindings only move the flags back to zero.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
