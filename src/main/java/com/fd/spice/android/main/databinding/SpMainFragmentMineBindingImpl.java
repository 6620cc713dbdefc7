/*
 * Connects the sp_main_fragment_mine layout to a SpiceMineVM. On construction it walks the
 * inflated hierarchy once, collecting 55 views into an array indexed by the slots in
 * sViewsWithIds, and passes them to the parent's fields. mDirtyFlags records pending work:
 * setMineViewModel ORs in bit 0x1 and invalidateAll assigns bit 0x2, and each then requests a
 * rebind. executeBindings reads and clears the flags under the same lock. The one binding it
 * applies gives homeSmartRefreshLayout the view model's onLoadMoreCommand as its load-more
 * command, with a null refresh command.
 */
package com.fd.spice.android.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fd.spice.android.main.BR;
import com.fd.spice.android.main.R;
import com.fd.spice.android.main.spicemine.SpiceMineVM;

/**
 * Supplies the setter and rebinding logic that SpMainFragmentMineBinding leaves abstract.
 */
public class SpMainFragmentMineBindingImpl extends SpMainFragmentMineBinding {

    /**
     * Null because no included layouts are mapped for this binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slots 0 and 1 are absent because
        // they hold the root ConstraintLayout and homeSmartRefreshLayout, which mapBindings
        // locates by their binding tags instead.
        sViewsWithIds = new SparseIntArray();
        // Example: R.id.rvConsultHome maps to slot 2, so the private constructor casts bindings[2]
        // to RecyclerView and it becomes rvConsultHome.
        sViewsWithIds.put(R.id.rvConsultHome, 2);
        sViewsWithIds.put(R.id.mineInfoHeadView, 3);
        sViewsWithIds.put(R.id.headllLL, 4);
        sViewsWithIds.put(R.id.loginInfoLL, 5);
        sViewsWithIds.put(R.id.faceIV, 6);
        sViewsWithIds.put(R.id.sexInfoIV, 7);
        sViewsWithIds.put(R.id.userInfoLL, 8);
        sViewsWithIds.put(R.id.nicknameTV, 9);
        sViewsWithIds.put(R.id.inviteCodeTV, 10);
        sViewsWithIds.put(R.id.copyInviteCodeIV, 11);
        sViewsWithIds.put(R.id.userCertInfoLL, 12);
        sViewsWithIds.put(R.id.userCertIV, 13);
        sViewsWithIds.put(R.id.companyCertIV, 14);
        sViewsWithIds.put(R.id.yuanquCertIV, 15);
        sViewsWithIds.put(R.id.loginTV, 16);
        sViewsWithIds.put(R.id.goAuthLL, 17);
        sViewsWithIds.put(R.id.goAuthEventLL, 18);
        sViewsWithIds.put(R.id.mineEventLL, 19);
        sViewsWithIds.put(R.id.minePurchaseLL, 20);
        sViewsWithIds.put(R.id.mineBaojiaLL, 21);
        sViewsWithIds.put(R.id.mineSupplyLL, 22);
        sViewsWithIds.put(R.id.linkInfoLL, 23);
        sViewsWithIds.put(R.id.commonEventLL, 24);
        sViewsWithIds.put(R.id.certCenterLL, 25);
        sViewsWithIds.put(R.id.inviteFirendLL, 26);
        sViewsWithIds.put(R.id.mineFirendLL, 27);
        sViewsWithIds.put(R.id.mineContactInviteFriendLL, 28);
        sViewsWithIds.put(R.id.companyMgrLL, 29);
        sViewsWithIds.put(R.id.mineMsgLL, 30);
        sViewsWithIds.put(R.id.newMsgIV, 31);
        sViewsWithIds.put(R.id.mineSetLL, 32);
        sViewsWithIds.put(R.id.kefuLL, 33);
        sViewsWithIds.put(R.id.companyMgrSecondLL, 34);
        sViewsWithIds.put(R.id.mylikeInfoEventLL, 35);
        sViewsWithIds.put(R.id.zujiEventLL, 36);
        sViewsWithIds.put(R.id.zujiTV, 37);
        sViewsWithIds.put(R.id.zujiLineView, 38);
        sViewsWithIds.put(R.id.favoriteEventLL, 39);
        sViewsWithIds.put(R.id.favoriteTV, 40);
        sViewsWithIds.put(R.id.lineFavoriteView, 41);
        sViewsWithIds.put(R.id.mineheadllLL, 42);
        sViewsWithIds.put(R.id.faceHeadIVBGVIEW, 43);
        sViewsWithIds.put(R.id.faceHeadIV, 44);
        sViewsWithIds.put(R.id.mineTitleTV, 45);
        sViewsWithIds.put(R.id.msgNotifyImg, 46);
        sViewsWithIds.put(R.id.mineSetIV, 47);
        sViewsWithIds.put(R.id.newsStickyInfoEventLL, 48);
        sViewsWithIds.put(R.id.zujiEventStickyLL, 49);
        sViewsWithIds.put(R.id.zujiStickyTV, 50);
        sViewsWithIds.put(R.id.zujiLineStickyView, 51);
        sViewsWithIds.put(R.id.favoriteEventStickyLL, 52);
        sViewsWithIds.put(R.id.favoriteStickyTV, 53);
        // The highest slot is 54, which is why mapBindings is asked for an array of 55 entries.
        sViewsWithIds.put(R.id.lineFavoriteStickyView, 54);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the hierarchy under root once and fills an array sized 55 with views found
     * by tag or by the ids in sViewsWithIds.
     */
    public SpMainFragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 55, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast picks the slot for the matching parent parameter, e.g. bindings[25] becomes
     * certCenterLL and bindings[1] becomes homeSmartRefreshLayout.
     */
    private SpMainFragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable local fields, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.ImageView) bindings[11]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[44]
            , (android.view.View) bindings[43]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[52]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[40]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[33]
            , (android.view.View) bindings[54]
            , (android.view.View) bindings[41]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[27]
            , (com.fd.spice.android.main.views.RecyclerViewHeader) bindings[3]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.TextView) bindings[45]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.TextView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[49]
            , (android.view.View) bindings[51]
            , (android.view.View) bindings[38]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[37]
            );
        // Clears the tag mapBindings used to find this view, now that the view is held in a field.
        this.homeSmartRefreshLayout.setTag(null);
        // Slot 0 is the root of the layout; it is kept only here, not in the parent's public
        // fields.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so that a later bind on the same view returns this
        // instance rather than mapping the hierarchy again.
        setRootTag(root);
        // Ensures the first executeBindings pass runs even if no view model is ever set, binding a
        // null load-more command.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 bit is overwritten; executeBindings
                // tests 0x3 as one mask, so either bit leads to the same work.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from setMineViewModel or invalidateAll, counts as pending until
            // executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.mineViewModel is recognised; any other id leaves the binding unchanged and
        // returns false, and a non-SpiceMineVM value for this id throws ClassCastException at the
        // cast.
        if (BR.mineViewModel == variableId) {
            setMineViewModel((com.fd.spice.android.main.spicemine.SpiceMineVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMineViewModel(@Nullable com.fd.spice.android.main.spicemine.SpiceMineVM MineViewModel) {
        // The field is written before the flag is set, so a rebind that sees 0x1 reads the new
        // model.
        this.mMineViewModel = MineViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells @Bindable observers of this binding that mineViewModel changed; requestRebind then
        // schedules executeBindings rather than running it here.
        notifyPropertyChanged(BR.mineViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with no observable local fields there is no field change that could
        // require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags inside the lock means a setter called during this pass sets
        // a bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once so both checks below use the same model, even if the setter runs
        // concurrently.
        SpiceMineVM mineViewModel = mMineViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand onLoadMoreCommandMineViewModel = null;

        // Example: after setMineViewModel the flags are 0x1 and 0x1 & 0x3 = 0x1, so the command is
        // read; after construction they are 0x2 and the check passes as well.
        if ((dirtyFlags & 0x3L) != 0) {
                // read MineViewModel.onLoadMoreCommand
                onLoadMoreCommandMineViewModel = ((mineViewModel != null) ? mineViewModel.onLoadMoreCommand : null);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Passes a null refresh command and the view model's load-more command; when the model
            // is null both are null.
            me.goldze.mvvmhabit.binding.viewadapter.refresh.ViewAdapter.onRefreshAndLoadMoreCommand(this.homeSmartRefreshLayout, (me.goldze.mvvmhabit.binding.command.BindingCommand) null, (me.goldze.mvvmhabit.binding.command.BindingCommand) onLoadMoreCommandMineViewModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mineViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
