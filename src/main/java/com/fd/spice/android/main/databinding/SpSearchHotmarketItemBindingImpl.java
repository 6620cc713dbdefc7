/*
 * Concrete hot-market item binding. It shows five fields of a TSkuPriceChangeVo (sku type name,
 * producer, spec, today's price and yesterday's price) in the TextViews at slots 1 to 5, which are
 * not listed in the id table. The named LinearLayout, line View and TextView are left for callers.
 * The dirty mask uses two bits: setItemMarketData sets 0x1, invalidateAll sets 0x2, and each asks
 * for a rebind. executeBindings takes and clears the mask under the lock. When either bit was set,
 * it reads every field once, turns the two Float prices into strings, and then writes all five
 * texts together.
 */
package com.fd.spice.android.main.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fd.spice.android.main.BR;
import com.fd.spice.android.main.R;
import com.fd.spice.android.main.bean.skupricechange.TSkuPriceChangeVo;

@SuppressLint("RestrictedApi")
public class SpSearchHotmarketItemBindingImpl extends SpSearchHotmarketItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 6 to 8 hold the named views, slot 0 is the root and slots 1 to 5 are the five text
        // views, which gives the 9 slots requested below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contentLL, 6);
        sViewsWithIds.put(R.id.zhangdieInfoTV, 7);
        sViewsWithIds.put(R.id.lineView, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public SpSearchHotmarketItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private SpSearchHotmarketItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order (contentLL, lineView, zhangdieInfoTV),
        // so the slots appear as 6, 8, 7.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // These five TextViews have no entry in the id table and are held in private fields that
        // executeBindings writes.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate-all bit. The 0x3 test in executeBindings treats it like
                // a data change.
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
        // Other ids return false and leave the current item in place.
        if (BR.itemMarketData == variableId) {
            setItemMarketData((TSkuPriceChangeVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemMarketData(@Nullable TSkuPriceChangeVo ItemMarketData) {
        // The field is assigned before the bit is set, so any pass that sees the bit also sees the
        // new item.
        this.mItemMarketData = ItemMarketData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemMarketData);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the mask in one locked step lets a setter call made during the
            // pass schedule another pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemMarketDataSpec = null;
        java.lang.Float itemMarketDataTodayPrice = null;
        java.lang.String itemMarketDataSkuTypeName = null;
        java.lang.String itemMarketDataProducer = null;
        java.lang.String itemMarketDataTodayPriceToString = null;
        java.lang.Float itemMarketDataLastdayPrice = null;
        com.fd.spice.android.main.bean.skupricechange.TSkuPriceChangeVo itemMarketData = mItemMarketData;
        java.lang.String itemMarketDataLastdayPriceToString = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // If the item is null, all five locals stay null and each text view receives null.
                if (itemMarketData != null) {
                    // read itemMarketData.spec
                    itemMarketDataSpec = itemMarketData.getSpec();
                    // read itemMarketData.todayPrice
                    itemMarketDataTodayPrice = itemMarketData.getTodayPrice();
                    // read itemMarketData.skuTypeName
                    itemMarketDataSkuTypeName = itemMarketData.getSkuTypeName();
                    // read itemMarketData.producer
                    itemMarketDataProducer = itemMarketData.getProducer();
                    // read itemMarketData.lastdayPrice
                    itemMarketDataLastdayPrice = itemMarketData.getLastdayPrice();
                }


                // Each price is converted only if present. For example, Float 12.5f becomes "12.5"
                // and a whole value of 12f becomes "12.0". A null price leaves its string null.
                if (itemMarketDataTodayPrice != null) {
                    // read itemMarketData.todayPrice.toString()
                    itemMarketDataTodayPriceToString = itemMarketDataTodayPrice.toString();
                }
                if (itemMarketDataLastdayPrice != null) {
                    // read itemMarketData.lastdayPrice.toString()
                    itemMarketDataLastdayPriceToString = itemMarketDataLastdayPrice.toString();
                }
        }
        // Uses the same 0x3 test as the read block, so the views only receive values computed in
        // this pass. For example, after invalidateAll the mask is 0x2, and 0x2 & 0x3 = 0x2, which
        // is non-zero.
        if ((dirtyFlags & 0x3L) != 0) {

            // Slot mapping: 1 is the sku type name, 2 the producer, 3 the spec, 4 today's price
            // and 5 yesterday's price.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemMarketDataSkuTypeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemMarketDataProducer);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemMarketDataSpec);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemMarketDataTodayPriceToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemMarketDataLastdayPriceToString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemMarketData
        flag 1 (0x2L): null
    flag mapping end*/
}
