/*
 * Provides the concrete binding for sp_main_fragment_home. The constructor walks the inflated tree
 * once, fills a 57-slot view array and passes it in a fixed order to the base constructor. Changes
 * are tracked with bit flags: setHomeVM raises 0x1 and invalidateAll sets 0x2, and each then asks
 * for a rebind. executeBindings takes and clears the flags under the object lock. When either bit
 * under mask 0x3 is set, it reads the view model's refresh and load-more commands and hands them
 * to the SmartRefreshLayout through the mvvmhabit ViewAdapter. setVariable is the id-based entry
 * point and sends BR.homeVM to setHomeVM.
 */
package com.fd.spice.android.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fd.spice.android.main.BR;
import com.fd.spice.android.main.R;

public class SpMainFragmentHomeBindingImpl extends SpMainFragmentHomeBinding  {

    /**
     * Null because this layout has no included sub-layouts that need their own bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view resource id to its slot in the bindings array. Slots 0 and 1 are not
        // listed; the constructor takes them as the root ConstraintLayout and the refresh layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rvConsultHome, 2);
        sViewsWithIds.put(R.id.homeHeadView, 3);
        sViewsWithIds.put(R.id.homeBanner, 4);
        sViewsWithIds.put(R.id.tabContentScrollView, 5);
        sViewsWithIds.put(R.id.eventLL, 6);
        sViewsWithIds.put(R.id.baojiaEventLL, 7);
        sViewsWithIds.put(R.id.hangqingEventLL, 8);
        sViewsWithIds.put(R.id.fudaMarketEventLL, 9);
        sViewsWithIds.put(R.id.newPurchaseEventLL, 10);
        sViewsWithIds.put(R.id.newSupplyEventLL, 11);
        sViewsWithIds.put(R.id.inviteFriendEventLL, 12);
        sViewsWithIds.put(R.id.actXBHIV, 13);
        sViewsWithIds.put(R.id.hotInfoLL, 14);
        sViewsWithIds.put(R.id.moreEventLL, 15);
        sViewsWithIds.put(R.id.firstMarketLL, 16);
        sViewsWithIds.put(R.id.firtMarketNameTV, 17);
        sViewsWithIds.put(R.id.firstmarketArrowIV, 18);
        sViewsWithIds.put(R.id.firstmarketFuTV, 19);
        sViewsWithIds.put(R.id.firstmarketPriceTV, 20);
        sViewsWithIds.put(R.id.firstmarketInfoIV, 21);
        sViewsWithIds.put(R.id.secondMarketLL, 22);
        sViewsWithIds.put(R.id.secondMarketNameTV, 23);
        sViewsWithIds.put(R.id.secondmarketArrowIV, 24);
        sViewsWithIds.put(R.id.secondmarketFuTV, 25);
        sViewsWithIds.put(R.id.secondmarketPriceTV, 26);
        sViewsWithIds.put(R.id.secondmarketInfoIV, 27);
        sViewsWithIds.put(R.id.threeMarketLL, 28);
        sViewsWithIds.put(R.id.threeMarketNameTV, 29);
        sViewsWithIds.put(R.id.threemarketArrowIV, 30);
        sViewsWithIds.put(R.id.threemarketFuTV, 31);
        // The slot numbers do not have to follow the order of these put calls. What matters is
        // that the constructor reads slot 33 as threemarketInfoIV and slot 32 as
        // threemarketPriceTV.
        sViewsWithIds.put(R.id.threemarketInfoIV, 33);
        sViewsWithIds.put(R.id.threemarketPriceTV, 32);
        sViewsWithIds.put(R.id.zhangdieInfoLL, 34);
        sViewsWithIds.put(R.id.zhangNumView, 35);
        sViewsWithIds.put(R.id.pingNumView, 36);
        sViewsWithIds.put(R.id.dieNumView, 37);
        sViewsWithIds.put(R.id.zhangNumTV, 38);
        sViewsWithIds.put(R.id.pingNumTV, 39);
        sViewsWithIds.put(R.id.dieNumTV, 40);
        sViewsWithIds.put(R.id.marketInfoLL, 41);
        sViewsWithIds.put(R.id.marketQingBaoLL, 42);
        sViewsWithIds.put(R.id.consultNewsCountTV, 43);
        sViewsWithIds.put(R.id.marketQingbaoMemoTV, 44);
        sViewsWithIds.put(R.id.lookMarketInfoTV, 45);
        sViewsWithIds.put(R.id.newsInfoEventLL, 46);
        sViewsWithIds.put(R.id.rvConsultType, 47);
        sViewsWithIds.put(R.id.headllLL, 48);
        sViewsWithIds.put(R.id.searchTV, 49);
        sViewsWithIds.put(R.id.searchImg, 50);
        sViewsWithIds.put(R.id.msgNotifyImg, 51);
        sViewsWithIds.put(R.id.newsStickyInfoEventLL, 52);
        sViewsWithIds.put(R.id.rvConsultTypeSticky, 53);
        sViewsWithIds.put(R.id.loginPromptCL, 54);
        sViewsWithIds.put(R.id.loginBtnTV, 55);
        sViewsWithIds.put(R.id.closeLoginIV, 56);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * 57 is the size of the array, covering slots 0 to 56. A new mapped view needs this count
     * raised above its slot number.
     */
    public SpMainFragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 57, sIncludes, sViewsWithIds));
    }
    /**
     * Each bindings[n] below must match the base constructor's parameter order and the slot given
     * in sViewsWithIds, or a view of the right type ends up in the wrong field.
     */
    private SpMainFragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields, which is consistent with onFieldChange
        // always returning false.
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[56]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[40]
            , (android.view.View) bindings[37]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[48]
            , (com.stx.xhb.androidx.XBanner) bindings[4]
            , (com.fd.spice.android.main.views.RecyclerViewHeader) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[55]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[54]
            , (android.widget.TextView) bindings[45]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.TextView) bindings[44]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.ImageView) bindings[51]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.LinearLayout) bindings[52]
            , (android.widget.TextView) bindings[39]
            , (android.view.View) bindings[36]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[47]
            , (androidx.recyclerview.widget.RecyclerView) bindings[53]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.TextView) bindings[49]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.HorizontalScrollView) bindings[5]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[38]
            , (android.view.View) bindings[35]
            , (android.widget.LinearLayout) bindings[34]
            );
        // Clearing the tags on slots 0 and 1 leaves these views as ordinary views once the lookup
        // has found them.
        this.homeSmartRefreshLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The root is tagged so that the binding can later be found again from the root view.
        setRootTag(root);
        // Schedules the first binding pass, so the commands are applied even if setHomeVM is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces any pending 0x1 bit. No work is lost, because
                // executeBindings tests the combined mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero flag counts as pending, whichever bit set it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Any id other than BR.homeVM returns false and leaves the binding unchanged.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.homeVM == variableId) {
            setHomeVM((com.fd.spice.android.main.spicehome.SpiceHomeVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHomeVM(@Nullable com.fd.spice.android.main.spicehome.SpiceHomeVM HomeVM) {
        // The field is written before the flag is raised, so a pass triggered by this call reads
        // the new model.
        this.mHomeVM = HomeVM;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of the homeVM property are told first; then a rebind is scheduled on the
        // binding's own timing rather than run at once.
        notifyPropertyChanged(BR.homeVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed local fields, so no field change ever forces a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A setHomeVM that arrives during this
        // pass raises fresh bits for the next pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fd.spice.android.main.spicehome.SpiceHomeVM homeVM = mHomeVM;
        // Both commands start as null. A pass with no model therefore hands null commands to the
        // refresh layout.
        me.goldze.mvvmhabit.binding.command.BindingCommand<java.lang.Boolean> homeVMOnRefreshLoadCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand<java.lang.Boolean> homeVMOnLoadMoreCommand = null;

        // With dirty flags of 0x1 or 0x2, the value AND 0x3 is non-zero, so a new model or an
        // invalidateAll both lead to a rebind.
        if ((dirtyFlags & 0x3L) != 0) {



                if (homeVM != null) {
                    // read homeVM.onRefreshLoadCommand
                    homeVMOnRefreshLoadCommand = homeVM.onRefreshLoadCommand;
                    // read homeVM.onLoadMoreCommand
                    homeVMOnLoadMoreCommand = homeVM.onLoadMoreCommand;
                }
        }
        // This check is separate from the null test on homeVM, so the adapter is still called when
        // the model is null.
        if ((dirtyFlags & 0x3L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.refresh.ViewAdapter.onRefreshAndLoadMoreCommand(this.homeSmartRefreshLayout, homeVMOnRefreshLoadCommand, homeVMOnLoadMoreCommand);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): homeVM
        flag 1 (0x2L): null
    flag mapping end*/
}
