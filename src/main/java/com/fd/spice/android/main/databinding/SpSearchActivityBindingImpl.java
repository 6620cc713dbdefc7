/*
 * Implements the search screen binding. It collects the views of sp_search_activity into a 61-slot
 * array, passes them to the parent's fields and links one view to the SearchSkuVM model. All state
 * lives in mDirtyFlags: setSearchViewModel sets bit 0x1, invalidateAll sets 0x2, and requestRebind
 * schedules executeBindings. executeBindings clears the flags and, if either bit was set, passes
 * the model's onLoadMoreCommand to homeSmartRefreshLayout. No observable fields are watched, so a
 * change inside the model reaches the view only when the model is set again or all bindings are
 * invalidated.
 */
package com.fd.spice.android.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fd.spice.android.main.BR;
import com.fd.spice.android.main.R;

public class SpSearchActivityBindingImpl extends SpSearchActivityBinding  {

    /**
     * Null because the layout contains no included sub-layouts that need bindings of their own.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills; for example
        // R.id.backIV goes to slot 34, which the constructor then passes as the backIV argument.
        // Slots 0 and 1 have no entry here; they hold the root and homeSmartRefreshLayout, whose
        // tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fullScreenCL, 2);
        sViewsWithIds.put(R.id.searchHistoryInfoLL, 3);
        sViewsWithIds.put(R.id.clearHistoryEventLL, 4);
        sViewsWithIds.put(R.id.rvSearchHistory, 5);
        sViewsWithIds.put(R.id.searchHQInfoLL, 6);
        sViewsWithIds.put(R.id.moreHqEventLL, 7);
        sViewsWithIds.put(R.id.rvSearchHotHQ, 8);
        sViewsWithIds.put(R.id.rvSearchInitFastConsult, 9);
        sViewsWithIds.put(R.id.searchConsultInfoLL, 10);
        sViewsWithIds.put(R.id.moreConsultEventLL, 11);
        sViewsWithIds.put(R.id.rvSearchHotConsult, 12);
        sViewsWithIds.put(R.id.searchHQContentInfoLL, 13);
        sViewsWithIds.put(R.id.hqContentMoreTitleLL, 14);
        sViewsWithIds.put(R.id.moreHQCurrEventLL, 15);
        sViewsWithIds.put(R.id.rvSearchHQContent, 16);
        sViewsWithIds.put(R.id.searchConsultContentInfoLL, 17);
        sViewsWithIds.put(R.id.consultMoreTitleLL, 18);
        sViewsWithIds.put(R.id.moreConsultCurrEventLL, 19);
        sViewsWithIds.put(R.id.rvSearchConsultContent, 20);
        sViewsWithIds.put(R.id.searchFastConsultInfoLL, 21);
        sViewsWithIds.put(R.id.fastconsultMoreTitleLL, 22);
        sViewsWithIds.put(R.id.moreFastConsultCurrEventLL, 23);
        sViewsWithIds.put(R.id.rvSearchFastConsult, 24);
        sViewsWithIds.put(R.id.searchPurchaseInfoLL, 25);
        sViewsWithIds.put(R.id.purchaseMoreTitleLL, 26);
        sViewsWithIds.put(R.id.morePurchaseCurrEventLL, 27);
        sViewsWithIds.put(R.id.rvSearchPurchaseContent, 28);
        sViewsWithIds.put(R.id.searchSupplyInfoLL, 29);
        sViewsWithIds.put(R.id.supplyMoreTitleLL, 30);
        sViewsWithIds.put(R.id.moreSupplyCurrEventLL, 31);
        sViewsWithIds.put(R.id.rvSearchSupplyContent, 32);
        sViewsWithIds.put(R.id.headllLL, 33);
        sViewsWithIds.put(R.id.backIV, 34);
        sViewsWithIds.put(R.id.edtSearchContent, 35);
        sViewsWithIds.put(R.id.searchBtn, 36);
        sViewsWithIds.put(R.id.searchInfoEventLL, 37);
        sViewsWithIds.put(R.id.searchAllEventLL, 38);
        sViewsWithIds.put(R.id.searchAllEventTV, 39);
        sViewsWithIds.put(R.id.searchAllLineIV, 40);
        sViewsWithIds.put(R.id.searchHQEventLL, 41);
        sViewsWithIds.put(R.id.searchHQEventTV, 42);
        sViewsWithIds.put(R.id.searchHQLineIV, 43);
        sViewsWithIds.put(R.id.searchConsultEventLL, 44);
        sViewsWithIds.put(R.id.searchConsultEventTV, 45);
        sViewsWithIds.put(R.id.searchConsultLineIV, 46);
        sViewsWithIds.put(R.id.searchFastConsultEventLL, 47);
        sViewsWithIds.put(R.id.searchFastConsultEventTV, 48);
        sViewsWithIds.put(R.id.searchFastConsultLineIV, 49);
        sViewsWithIds.put(R.id.searchPurchaseEventLL, 50);
        sViewsWithIds.put(R.id.searchPurchaseEventTV, 51);
        sViewsWithIds.put(R.id.searchPurchaseLineIV, 52);
        sViewsWithIds.put(R.id.searchSupplyEventLL, 53);
        sViewsWithIds.put(R.id.searchSupplyEventTV, 54);
        sViewsWithIds.put(R.id.searchSupplyLineIV, 55);
        sViewsWithIds.put(R.id.noDataLL, 56);
        sViewsWithIds.put(R.id.noDataIV, 57);
        sViewsWithIds.put(R.id.noDataTV, 58);
        sViewsWithIds.put(R.id.noDataFastConsultLL, 59);
        sViewsWithIds.put(R.id.lookMoreFastConsultTV, 60);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Allocates 61 slots because the highest slot used is 60 (lookMoreFastConsultTV); this count
     * must stay one above the largest slot number in sViewsWithIds.
     */
    public SpSearchActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 61, sIncludes, sViewsWithIds));
    }
    private SpSearchActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order. Slot 34 comes
        // first for backIV, slot 4 second for clearHistoryEventLL, and so on. The leading 0 is the
        // observable field count.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[34]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.EditText) bindings[35]
            , (android.widget.LinearLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[33]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[60]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[59]
            , (android.widget.ImageView) bindings[57]
            , (android.widget.LinearLayout) bindings[56]
            , (android.widget.TextView) bindings[58]
            , (android.widget.LinearLayout) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[32]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.Button) bindings[36]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.TextView) bindings[45]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.TextView) bindings[48]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[50]
            , (android.widget.TextView) bindings[51]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.ImageView) bindings[52]
            , (android.widget.LinearLayout) bindings[53]
            , (android.widget.TextView) bindings[54]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.ImageView) bindings[55]
            , (android.widget.LinearLayout) bindings[30]
            );
        // Sets the tags of the two slots not listed in sViewsWithIds back to null once the array
        // has been filled.
        this.homeSmartRefreshLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Called last, after every field is assigned, so the first executeBindings finds the
        // refresh layout in place; it replaces the all-ones initial value of mDirtyFlags with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, so a pending 0x1 bit is dropped. Nothing is lost,
                // because 0x2 alone still passes the 0x3 test in executeBindings and the model is
                // read from its field anyway.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the writers use; any nonzero value, including the
        // constructor's 0x2, means a rebind is pending.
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
        // Only the searchViewModel id is accepted. Any other id returns false without touching
        // state, while an object of the wrong type for that id fails the cast with
        // ClassCastException.
        if (BR.searchViewModel == variableId) {
            setSearchViewModel((com.fd.spice.android.main.searchsku.SearchSkuVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSearchViewModel(@Nullable com.fd.spice.android.main.searchsku.SearchSkuVM SearchViewModel) {
        // Stores the model first, then ORs in bit 0x1 so a pending 0x2 is kept; right after
        // construction the flags then read 0x3.
        this.mSearchViewModel = SearchViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners registered on this binding that the searchViewModel property changed,
        // before the rebind is queued.
        notifyPropertyChanged(BR.searchViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: no observable field is registered, because the local field count is 0, so
        // no field change can call for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step, so a flag set while bindings run is
            // not lost but waits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fd.spice.android.main.searchsku.SearchSkuVM searchViewModel = mSearchViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand searchViewModelOnLoadMoreCommand = null;

        // Mask 0x3 covers both bits: with flags 0x1 (new model), 0x2 (invalidateAll) or 0x3 the
        // command is read; with 0 nothing is touched.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null model leaves the command null, and the call below still runs with that
                // null.
                if (searchViewModel != null) {
                    // read searchViewModel.onLoadMoreCommand
                    searchViewModelOnLoadMoreCommand = searchViewModel.onLoadMoreCommand;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The refresh command argument is always null; only the load-more command comes from
            // the model.
            me.goldze.mvvmhabit.binding.viewadapter.refresh.ViewAdapter.onRefreshAndLoadMoreCommand(this.homeSmartRefreshLayout, (me.goldze.mvvmhabit.binding.command.BindingCommand)null, searchViewModelOnLoadMoreCommand);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): searchViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
