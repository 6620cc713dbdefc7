/*
 * Fills the contact row binding: it maps sixteen view slots, passes eleven id views to the
 * superclass, keeps four untagged TextViews plus the root privately, and copies six strings from
 * the bound UserLinkmanVo into text views. The setter, invalidateAll and executeBindings share one
 * dirty-flag word under the instance lock, with bit 0x1 for a new item and 0x2 for a full refresh.
 * Setting the item only schedules the update; executeBindings later reads all six values in one
 * pass and writes them together.
 */
package com.fd.spice.android.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fd.spice.android.main.BR;
import com.fd.spice.android.main.R;

public class SpMineLinkmanItemBindingImpl extends SpMineLinkmanItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, slots 1, 2, 3, 4 the views tagged binding_N, then the views found by id
        // in layout order.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.userCertIV, 5);
        sViewsWithIds.put(R.id.companyCertIV, 6);
        sViewsWithIds.put(R.id.yuanquCertIV, 7);
        sViewsWithIds.put(R.id.linkCompanyTV, 8);
        sViewsWithIds.put(R.id.addressInfoLL, 9);
        sViewsWithIds.put(R.id.wechatTitleTV, 10);
        sViewsWithIds.put(R.id.wechatTV, 11);
        sViewsWithIds.put(R.id.mainProductLL, 12);
        sViewsWithIds.put(R.id.moreEventBtn, 13);
        sViewsWithIds.put(R.id.setMainProductTV, 14);
        sViewsWithIds.put(R.id.linkContactTV, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Private TextViews from slots 1 to 4; executeBindings writes the name, phone, address and
     * main products into them in that order.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public SpMineLinkmanItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots are the root, four tagged views and the eleven ids in sViewsWithIds; the count
        // must cover the highest slot, 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private SpMineLinkmanItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the superclass parameters, not the slot numbers: addressInfoLL takes slot
        // 9, linkContactTV slot 15 and yuanquCertIV slot 7, so editing either side means keeping
        // both in step.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each tagged view's marker is cleared once it has been found, so the tags do not stay on
        // the views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Stores this binding on the root view so it can later be retrieved from that view.
        setRootTag(root);
        // Schedules a first pass so all six text views are filled, with nulls if no item is set
        // yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with the full-refresh bit, which alone is enough to
                // pass the 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means at least one of the six text writes is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for every other variable id; a non-null value that is not a UserLinkmanVo
        // throws ClassCastException in the cast.
        if (BR.itemMineLinkmanData == variableId) {
            setItemMineLinkmanData((com.fd.spice.android.main.bean.mytranscation.UserLinkmanVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemMineLinkmanData(@Nullable com.fd.spice.android.main.bean.mytranscation.UserLinkmanVo ItemMineLinkmanData) {
        this.mItemMineLinkmanData = ItemMineLinkmanData;
        synchronized(this) {
            // ORed under the lock so a full-refresh bit already pending is kept.
            mDirtyFlags |= 0x1L;
        }
        // Property listeners hear of the change before the rebind that updates the texts is
        // scheduled.
        notifyPropertyChanged(BR.itemMineLinkmanData);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so edits made to the UserLinkmanVo after it is set appear only
        // after it is set again or invalidateAll is called.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies then zeroes the flags in one locked step, so a concurrent set starts a fresh
            // pass instead of being cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fd.spice.android.main.bean.mytranscation.UserLinkmanVo itemMineLinkmanData = mItemMineLinkmanData;
        java.lang.String itemMineLinkmanDataLinkmanName = null;
        java.lang.String itemMineLinkmanDataLinkmanPhone = null;
        java.lang.String itemMineLinkmanDataLinkmanCompanyName = null;
        java.lang.String itemMineLinkmanDataLinkmanAddress = null;
        java.lang.String itemMineLinkmanDataLinkmanWechatAccount = null;
        java.lang.String itemMineLinkmanDataMainProducts = null;

        // Entered for 0x1 after a set or 0x2 after invalidateAll; with both bits clear the views
        // are left as they are.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null item leaves all six strings null, so every bound text view receives null
                // rather than its previous contact's text.
                if (itemMineLinkmanData != null) {
                    // read itemMineLinkmanData.linkmanName
                    itemMineLinkmanDataLinkmanName = itemMineLinkmanData.getLinkmanName();
                    // read itemMineLinkmanData.linkmanPhone
                    itemMineLinkmanDataLinkmanPhone = itemMineLinkmanData.getLinkmanPhone();
                    // read itemMineLinkmanData.linkmanCompanyName
                    itemMineLinkmanDataLinkmanCompanyName = itemMineLinkmanData.getLinkmanCompanyName();
                    // read itemMineLinkmanData.linkmanAddress
                    itemMineLinkmanDataLinkmanAddress = itemMineLinkmanData.getLinkmanAddress();
                    // read itemMineLinkmanData.linkmanWechatAccount
                    itemMineLinkmanDataLinkmanWechatAccount = itemMineLinkmanData.getLinkmanWechatAccount();
                    // read itemMineLinkmanData.mainProducts
                    itemMineLinkmanDataMainProducts = itemMineLinkmanData.getMainProducts();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Writes all six texts on each pass, even when only one item value differs from
            // before.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemMineLinkmanDataLinkmanName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemMineLinkmanDataLinkmanPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.linkCompanyTV, itemMineLinkmanDataLinkmanCompanyName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemMineLinkmanDataLinkmanAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.wechatTV, itemMineLinkmanDataLinkmanWechatAccount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemMineLinkmanDataMainProducts);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemMineLinkmanData
        flag 1 (0x2L): null
    flag mapping end*/
}
