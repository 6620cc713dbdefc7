/*
 * Builds the concrete view binding for the add-supply screen. A static table gives each view with
 * an id a slot number, the data binding library's mapBindings fills an array of views by those
 * slots, and the private constructor casts each slot to its widget type and hands the views to the
 * superclass. One view-model variable can be stored, but executeBindings writes nothing to any
 * view, so a rebind pass only clears the dirty flag. After the super call the constructor must run
 * setRootTag and invalidateAll, which schedules one such pass.
 */
package com.fd.spice.android.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fd.spice.android.main.BR;
import com.fd.spice.android.main.R;

/**
 * Holds no expression state beyond the stored view model and the dirty flag; the views are handed
 * to the superclass constructor, and only the root is kept here.
 */
public class SpMainActivityAddsupplyBindingImpl extends SpMainActivityAddsupplyBinding {

    /**
     * There are no included sub-layouts, so this stays null and mapBindings has no include slots
     * to fill.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout view ids to slot indexes in the bindings array; slot 0 is not listed because the
     * root ConstraintLayout takes it.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run from 1 to 106 with no gaps, one per id. Adding a view with an id here also
        // means raising the array size passed to mapBindings (107) and casting the new slot in the
        // constructor.
        sViewsWithIds = new SparseIntArray();
        // Example: closePageBtn gets slot 1, so mapBindings stores that view at bindings[1], which
        // the constructor casts to LinearLayout.
        sViewsWithIds.put(R.id.closePageBtn, 1);
        sViewsWithIds.put(R.id.titleTV, 2);
        sViewsWithIds.put(R.id.supplyScrollView, 3);
        sViewsWithIds.put(R.id.fullScreenCL, 4);
        sViewsWithIds.put(R.id.needEnterLL, 5);
        sViewsWithIds.put(R.id.pinZhongTitleTV, 6);
        sViewsWithIds.put(R.id.choosePinTypeLL, 7);
        sViewsWithIds.put(R.id.typeLabelTV, 8);
        sViewsWithIds.put(R.id.chandiTitleTV, 9);
        sViewsWithIds.put(R.id.chooseChanDiLocalLL, 10);
        sViewsWithIds.put(R.id.chanDiInfoTV, 11);
        sViewsWithIds.put(R.id.stockNumTitleTV, 12);
        sViewsWithIds.put(R.id.stockNumEventLL, 13);
        sViewsWithIds.put(R.id.stockNumSelIV, 14);
        sViewsWithIds.put(R.id.stockNumSelTV, 15);
        sViewsWithIds.put(R.id.stockNumVeryLL, 16);
        sViewsWithIds.put(R.id.stockNumVerySelIV, 17);
        sViewsWithIds.put(R.id.stockNumVerySelTV, 18);
        sViewsWithIds.put(R.id.stockNumEnterLL, 19);
        sViewsWithIds.put(R.id.edtStockNum, 20);
        sViewsWithIds.put(R.id.chooseStockUnitLL, 21);
        sViewsWithIds.put(R.id.stockUnitTV, 22);
        sViewsWithIds.put(R.id.priceTitleTV, 23);
        sViewsWithIds.put(R.id.priceRangeEventLL, 24);
        sViewsWithIds.put(R.id.priceRangeSelIV, 25);
        sViewsWithIds.put(R.id.priceRangeTV, 26);
        sViewsWithIds.put(R.id.priceOneEventLL, 27);
        sViewsWithIds.put(R.id.priceOneSelIV, 28);
        sViewsWithIds.put(R.id.priceOneTV, 29);
        sViewsWithIds.put(R.id.priceMianYiEventLL, 30);
        sViewsWithIds.put(R.id.priceMianYiSelIV, 31);
        sViewsWithIds.put(R.id.priceMianYiTV, 32);
        sViewsWithIds.put(R.id.priceLL, 33);
        sViewsWithIds.put(R.id.priceOneInfoLL, 34);
        sViewsWithIds.put(R.id.priceAllFlagTV, 35);
        sViewsWithIds.put(R.id.edtAllPrice, 36);
        sViewsWithIds.put(R.id.priceRangeInfoLL, 37);
        sViewsWithIds.put(R.id.priceMinFlagTV, 38);
        sViewsWithIds.put(R.id.edtMinPrice, 39);
        sViewsWithIds.put(R.id.priceMaxFlagTV, 40);
        sViewsWithIds.put(R.id.edtMaxPrice, 41);
        sViewsWithIds.put(R.id.orgiProducerTitleTV, 42);
        sViewsWithIds.put(R.id.chooseOrgiProducerLL, 43);
        sViewsWithIds.put(R.id.orgiProducerTV, 44);
        sViewsWithIds.put(R.id.expreTimeTitleTV, 45);
        sViewsWithIds.put(R.id.expreTimelLL, 46);
        sViewsWithIds.put(R.id.expreTimeTV, 47);
        sViewsWithIds.put(R.id.expretimePromptTV, 48);
        sViewsWithIds.put(R.id.linkTitleTV, 49);
        sViewsWithIds.put(R.id.linkInfoLL, 50);
        sViewsWithIds.put(R.id.linkInfoTV, 51);
        sViewsWithIds.put(R.id.skuAddressInfoLL, 52);
        sViewsWithIds.put(R.id.linkNameTV, 53);
        sViewsWithIds.put(R.id.linkMobileTV, 54);
        sViewsWithIds.put(R.id.addressInfoTV, 55);
        sViewsWithIds.put(R.id.guigeInfoLL, 56);
        sViewsWithIds.put(R.id.edtGuige, 57);
        sViewsWithIds.put(R.id.edtGuigePromptTV, 58);
        sViewsWithIds.put(R.id.edtGuiGeShengYuTV, 59);
        sViewsWithIds.put(R.id.edtJiaGongType, 60);
        sViewsWithIds.put(R.id.rvSkuTypeLabel, 61);
        sViewsWithIds.put(R.id.noNeedYangPinEventLL, 62);
        sViewsWithIds.put(R.id.noNeedYangPinSelIV, 63);
        sViewsWithIds.put(R.id.needYangPinEventLL, 64);
        sViewsWithIds.put(R.id.needYangPinSelIV, 65);
        sViewsWithIds.put(R.id.sendYangPinFirstLL, 66);
        sViewsWithIds.put(R.id.edtJiYangNum, 67);
        sViewsWithIds.put(R.id.sendYangPinSecondLL, 68);
        sViewsWithIds.put(R.id.choosePayFangshiLL, 69);
        sViewsWithIds.put(R.id.payFangShiTV, 70);
        // Each del… view takes the slot after its partner: firstPhotoIV is at 71 and
        // delfirstPhotoIV at 72. The constructor casts the first to ShapeableImageView and the
        // second to ImageView.
        sViewsWithIds.put(R.id.firstPhotoIV, 71);
        sViewsWithIds.put(R.id.delfirstPhotoIV, 72);
        sViewsWithIds.put(R.id.secondPhotoIV, 73);
        sViewsWithIds.put(R.id.delsecondPhotoIV, 74);
        sViewsWithIds.put(R.id.threePhotoIV, 75);
        sViewsWithIds.put(R.id.delThreePhotoIV, 76);
        sViewsWithIds.put(R.id.fourPhotoIV, 77);
        sViewsWithIds.put(R.id.delFourPhotoIV, 78);
        sViewsWithIds.put(R.id.fivePhotoIV, 79);
        sViewsWithIds.put(R.id.delFivePhotoIV, 80);
        sViewsWithIds.put(R.id.addPhotoIV, 81);
        sViewsWithIds.put(R.id.lineFirstBrandPhotoLL, 82);
        sViewsWithIds.put(R.id.firstBrandPhotoIV, 83);
        sViewsWithIds.put(R.id.delfirstBrandPhotoIV, 84);
        sViewsWithIds.put(R.id.secondBrandPhotoIV, 85);
        sViewsWithIds.put(R.id.delsecondBrandPhotoIV, 86);
        sViewsWithIds.put(R.id.threeBrandPhotoIV, 87);
        sViewsWithIds.put(R.id.delThreeBrandPhotoIV, 88);
        sViewsWithIds.put(R.id.fourBrandPhotoIV, 89);
        sViewsWithIds.put(R.id.delFourBrandPhotoIV, 90);
        sViewsWithIds.put(R.id.fiveBrandPhotoIV, 91);
        sViewsWithIds.put(R.id.delFiveBrandPhotoIV, 92);
        sViewsWithIds.put(R.id.addLineFirstBrandPhotoIV, 93);
        sViewsWithIds.put(R.id.lineSecondBrandPhotoLL, 94);
        sViewsWithIds.put(R.id.sixBrandPhotoIV, 95);
        sViewsWithIds.put(R.id.delsixBrandPhotoIV, 96);
        sViewsWithIds.put(R.id.sevenBrandPhotoIV, 97);
        sViewsWithIds.put(R.id.delsevenBrandPhotoIV, 98);
        sViewsWithIds.put(R.id.eightBrandPhotoIV, 99);
        sViewsWithIds.put(R.id.deleightBrandPhotoIV, 100);
        sViewsWithIds.put(R.id.nineBrandPhotoIV, 101);
        sViewsWithIds.put(R.id.delnineBrandPhotoIV, 102);
        sViewsWithIds.put(R.id.addLineSecondBrandPhotoIV, 103);
        sViewsWithIds.put(R.id.supplyEventTV, 104);
        sViewsWithIds.put(R.id.progressBarLife, 105);
        // createPurchaseLL takes slot 106, the highest, which is why mapBindings is asked for 107
        // entries.
        sViewsWithIds.put(R.id.createPurchaseLL, 106);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * A nonzero value means a rebind is pending. It starts at -1 with all bits set, invalidateAll
     * sets it to 0x2 in the constructor, and executeBindings sets it back to 0. Reads and writes
     * happen under the instance lock.
     */
    private long mDirtyFlags = -1L;

    /**
     * Public entry point for an inflated layout. mapBindings walks the root's view tree and
     * returns a 107-slot array, placing the root at slot 0 and each view whose id is in
     * sViewsWithIds at its mapped slot.
     */
    public SpMainActivityAddsupplyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 107, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled array. Each cast below throws ClassCastException if the widget at that
     * slot has a different type, so a type change in the layout must be mirrored here.
     */
    private SpMainActivityAddsupplyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the count of observed local fields, which matches onFieldChange tracking
        // none. The views follow the superclass's parameter order, not slot order: the first is
        // slot 93 and the last is slot 8.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[93]
            , (android.widget.ImageView) bindings[103]
            , (android.widget.ImageView) bindings[81]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[69]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[106]
            , (android.widget.ImageView) bindings[92]
            , (android.widget.ImageView) bindings[80]
            , (android.widget.ImageView) bindings[90]
            , (android.widget.ImageView) bindings[78]
            , (android.widget.ImageView) bindings[88]
            , (android.widget.ImageView) bindings[76]
            , (android.widget.ImageView) bindings[100]
            , (android.widget.ImageView) bindings[84]
            , (android.widget.ImageView) bindings[72]
            , (android.widget.ImageView) bindings[102]
            , (android.widget.ImageView) bindings[86]
            , (android.widget.ImageView) bindings[74]
            , (android.widget.ImageView) bindings[98]
            , (android.widget.ImageView) bindings[96]
            , (android.widget.EditText) bindings[36]
            , (android.widget.TextView) bindings[59]
            , (android.widget.EditText) bindings[57]
            , (android.widget.TextView) bindings[58]
            , (android.widget.EditText) bindings[67]
            , (android.widget.EditText) bindings[60]
            , (android.widget.EditText) bindings[41]
            , (android.widget.EditText) bindings[39]
            , (android.widget.EditText) bindings[20]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[99]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[45]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.TextView) bindings[48]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[83]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[71]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[91]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[79]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[89]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[77]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[56]
            , (android.widget.LinearLayout) bindings[82]
            , (android.widget.LinearLayout) bindings[94]
            , (android.widget.LinearLayout) bindings[50]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[49]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[64]
            , (android.widget.ImageView) bindings[65]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[101]
            , (android.widget.LinearLayout) bindings[62]
            , (android.widget.ImageView) bindings[63]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[35]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.TextView) bindings[40]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[38]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[23]
            , (android.widget.ProgressBar) bindings[105]
            , (androidx.recyclerview.widget.RecyclerView) bindings[61]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[85]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[73]
            , (android.widget.LinearLayout) bindings[66]
            , (android.widget.LinearLayout) bindings[68]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[97]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[95]
            , (android.widget.LinearLayout) bindings[52]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[104]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[87]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[75]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            );
        // The root is kept as a private field rather than passed to the superclass, since it has
        // no entry in the id table.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the marker tag the library used to find the root in the inflated tree, leaving
        // the view's tag free.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later lookup of the binding from that view
        // returns this instance.
        setRootTag(root);
        // Marks the binding dirty and requests the first rebind, so hasPendingBindings reports
        // true until that pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock orders this write with the read in hasPendingBindings and the reset in
        // executeBindings.
        synchronized(this) {
                // This overwrites the flag rather than OR-ing into it, so earlier bits are
                // dropped; 0x2 is the only bit this class ever sets.
                mDirtyFlags = 0x2L;
        }
        // Schedules a pending-bindings pass, which calls executeBindings and resets the flag to 0.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock, so a concurrent invalidateAll or reset is seen whole. Any
            // nonzero value counts, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter keyed by a BR id. It returns true only for supplyViewModel, so callers that
     * set variables by id can detect ids this layout does not declare.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.supplyViewModel == variableId) {
            // A null value passes the cast and is stored; an object of any other type throws
            // ClassCastException.
            setSupplyViewModel((com.fd.spice.android.main.supplyinfo.SKUSupplyDetailVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSupplyViewModel(@Nullable com.fd.spice.android.main.supplyinfo.SKUSupplyDetailVM SupplyViewModel) {
        // Only stores the reference: no dirty bit is set and no rebind is requested, because
        // executeBindings reads no variable.
        this.mSupplyViewModel = SupplyViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so there is never a
        // change to react to.
        return false;
    }

    /**
     * Runs during a rebind pass. It writes nothing to views and only clears the dirty flag, after
     * which hasPendingBindings returns false.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
