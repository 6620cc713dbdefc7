/*
 * Connects the supply detail screen's layout to its typed view fields and to one view-model
 * variable. The static table gives each view id a slot in the array that mapBindings fills. The
 * private constructor casts those slots into the base class's fields, and slot 0 holds the
 * ConstraintLayout root. One long of dirty bits records whether a rebind is due: invalidateAll
 * sets it and asks for a rebind, executeBindings clears it, and hasPendingBindings reports it.
 * Setting the view model only stores the reference, and executeBindings never reads it, so no view
 * is updated from it.
 */
package com.fd.spice.android.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fd.spice.android.main.BR;
import com.fd.spice.android.main.R;
import com.fd.spice.android.main.supplyinfo.SKUSupplyDetailVM;

public class SpMainActivitySupplydetailBindingImpl extends SpMainActivitySupplydetailBinding {

    /**
     * Null because the layout pulls in no included layouts, so mapBindings has no nested bindings
     * to build.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each key is a view id and each value is that view's slot in the bindings array. The
        // slots run from 1 to 58 and slot 0 is kept for the root, so the array size of 59 passed
        // to mapBindings must stay one above the highest slot. For example, R.id.supplyBanner maps
        // to slot 2, which the constructor later casts to XBanner.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.detailScrollView, 1);
        sViewsWithIds.put(R.id.supplyBanner, 2);
        sViewsWithIds.put(R.id.countDownTimerTV, 3);
        sViewsWithIds.put(R.id.supplyTitleTV, 4);
        sViewsWithIds.put(R.id.supplyTagLL, 5);
        sViewsWithIds.put(R.id.priceAndShareInfoLL, 6);
        sViewsWithIds.put(R.id.minPriceTV, 7);
        sViewsWithIds.put(R.id.dayueIV, 8);
        sViewsWithIds.put(R.id.maxPriceTV, 9);
        sViewsWithIds.put(R.id.priceUnit, 10);
        sViewsWithIds.put(R.id.shareSupplyDetailIV, 11);
        sViewsWithIds.put(R.id.stockNumTV, 12);
        sViewsWithIds.put(R.id.supplyExtendInfoLL, 13);
        sViewsWithIds.put(R.id.lineFirst, 14);
        sViewsWithIds.put(R.id.detailInfoEventLL, 15);
        sViewsWithIds.put(R.id.supplyDetailTitleTV, 16);
        sViewsWithIds.put(R.id.detailLineView, 17);
        sViewsWithIds.put(R.id.brandInfoEventLL, 18);
        sViewsWithIds.put(R.id.brandDetailTitleTV, 19);
        sViewsWithIds.put(R.id.brandLineView, 20);
        sViewsWithIds.put(R.id.lineHeadSecond, 21);
        sViewsWithIds.put(R.id.supplyDetailInfoLL, 22);
        sViewsWithIds.put(R.id.firstTypeNameLL, 23);
        sViewsWithIds.put(R.id.typeNameInfoTV, 24);
        sViewsWithIds.put(R.id.lineSecond, 25);
        sViewsWithIds.put(R.id.secondGuiGeLL, 26);
        sViewsWithIds.put(R.id.guigeInfoTV, 27);
        sViewsWithIds.put(R.id.lineThree, 28);
        sViewsWithIds.put(R.id.orgiChandiFirstTV, 29);
        sViewsWithIds.put(R.id.orgiChandiSecondTV, 30);
        sViewsWithIds.put(R.id.orgiChandiThreeTV, 31);
        sViewsWithIds.put(R.id.orgiChandiFourTV, 32);
        sViewsWithIds.put(R.id.orgiChandiFiveTV, 33);
        sViewsWithIds.put(R.id.lineInsert, 34);
        sViewsWithIds.put(R.id.orgiProducerTV, 35);
        sViewsWithIds.put(R.id.lineFour, 36);
        sViewsWithIds.put(R.id.yangpinInfoTV, 37);
        sViewsWithIds.put(R.id.lineFive, 38);
        sViewsWithIds.put(R.id.brandInfoTV, 39);
        sViewsWithIds.put(R.id.linkNameInfoTV, 40);
        sViewsWithIds.put(R.id.linkPhoneInfoTV, 41);
        sViewsWithIds.put(R.id.linkAddressInfoTV, 42);
        sViewsWithIds.put(R.id.lineEnd, 43);
        sViewsWithIds.put(R.id.rvSKUSupplyBrandPic, 44);
        sViewsWithIds.put(R.id.headllLL, 45);
        sViewsWithIds.put(R.id.backHeadBgIV, 46);
        sViewsWithIds.put(R.id.reportHeadBgIV, 47);
        sViewsWithIds.put(R.id.kefuHeadBgIV, 48);
        sViewsWithIds.put(R.id.authLeadLL, 49);
        sViewsWithIds.put(R.id.bottomLL, 50);
        sViewsWithIds.put(R.id.supplyEventTV, 51);
        sViewsWithIds.put(R.id.chooseBottomLL, 52);
        sViewsWithIds.put(R.id.exchangeLinkLL, 53);
        sViewsWithIds.put(R.id.exchangeCountTV, 54);
        sViewsWithIds.put(R.id.tabEventFL, 55);
        sViewsWithIds.put(R.id.closeSupplyOrderTV, 56);
        sViewsWithIds.put(R.id.updateSupplyOrderTV, 57);
        sViewsWithIds.put(R.id.mineSupplyMgrIV, 58);
    }
    /**
     * The layout's root view, taken from slot 0; it has no entry in the id table.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the root's view tree and uses sViewsWithIds to place each found view into
     * a 59-slot array, which the private constructor then unpacks.
     */
    public SpMainActivitySupplydetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 59, sIncludes, sViewsWithIds));
    }
    private SpMainActivitySupplydetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 declares no observable local fields, which is why onFieldChange never has anything
        // to track. The casts must follow the base constructor's parameter order, not slot order.
        // For example, the first view argument is slot 49, which the table assigns to authLeadLL.
        // Many parameters share a type, so a swapped slot would still compile but would wire the
        // wrong view. A cast that does not match the inflated view's class throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.LinearLayout) bindings[50]
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[39]
            , (android.view.View) bindings[20]
            , (android.widget.LinearLayout) bindings[52]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[15]
            , (android.view.View) bindings[17]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (android.widget.TextView) bindings[54]
            , (android.widget.LinearLayout) bindings[53]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.TextView) bindings[27]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.ImageView) bindings[48]
            , (android.view.View) bindings[43]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[38]
            , (android.view.View) bindings[36]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[34]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[28]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[58]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[35]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[47]
            , (androidx.recyclerview.widget.RecyclerView) bindings[44]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (com.stx.xhb.androidx.XBanner) bindings[2]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[51]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.FrameLayout) bindings[55]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[37]
            );
        // The root's tag is cleared before setRootTag stores this binding on the root.
        // invalidateAll then schedules the first binding pass.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces whatever bits are set with 0x2 under the lock, so the flag is never zero after
     * this, and then asks the framework to schedule executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * The flag starts as all ones and the constructor's invalidateAll sets it to 0x2, so this
     * returns true until executeBindings has run once.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.supplyViewModel is accepted, and the value is cast unchecked, so an object of
     * another type throws ClassCastException. Any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.supplyViewModel == variableId) {
            setSupplyViewModel((SKUSupplyDetailVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference. It neither sets a dirty bit nor requests a rebind, so nothing on
     * screen reacts to the new value.
     */
    @Override
    public void setSupplyViewModel(@Nullable SKUSupplyDetailVM SupplyViewModel) {
        this.mSupplyViewModel = SupplyViewModel;
    }

    /**
     * With zero observable fields, no change notification can require a rebind, so this always
     * reports false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clearing the flag under the lock is the whole binding pass; no view property is written
     * here.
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
