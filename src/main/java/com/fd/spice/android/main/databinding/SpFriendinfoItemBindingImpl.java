/*
 * Binds one friend or contact row layout to a SkuSupplyExchangeLinkmanVoData item and keeps the
 * row's views in step with it. The constructor collects the row's views through mapBindings, hands
 * them to the superclass fields, and marks everything dirty. setItemFriendData stores the item,
 * sets a dirty bit and schedules a rebind. executeBindings later reads the company name, picture
 * and linkman name from the item and pushes them into two text views and one image view. The
 * shared mDirtyFlags field is guarded by this object's lock, and it is the only link between the
 * setter and the binding pass.
 */
package com.fd.spice.android.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fd.spice.android.main.BR;
import com.fd.spice.android.main.R;

public class SpFriendinfoItemBindingImpl extends SpFriendinfoItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Child views that have ids are mapped to fixed slots 4 to 11 of the bindings array. Slots
        // 1 to 3 are the three views that receive data, and they are found by their binding tags,
        // not by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.itemContentLL, 4);
        sViewsWithIds.put(R.id.timeInfoTV, 5);
        sViewsWithIds.put(R.id.userAuthCertIV, 6);
        sViewsWithIds.put(R.id.companyAuthCertIV, 7);
        sViewsWithIds.put(R.id.parkAuthCertIV, 8);
        sViewsWithIds.put(R.id.mobileInfoLL, 9);
        sViewsWithIds.put(R.id.mobileTV, 10);
        sViewsWithIds.put(R.id.callFriendPhoneIV, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SpFriendinfoItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 12 slots are the root at index 0, three tagged views at 1 to 3 and eight id views at
        // 4 to 11. Adding a view to the layout changes this count and the index map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private SpFriendinfoItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument, 0, means the binding watches no observable local fields, which
        // matches onFieldChange always returning false. The casts are listed in the superclass
        // parameter order, not in index order. For example, bindings[11] is the call image view
        // and comes first.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            );
        // Clearing the binding tags on the three data-bound views and the root stops them from
        // being matched again as unbound tagged views.
        this.companyNameTV.setTag(null);
        this.friendIconIV.setTag(null);
        this.friendPersonNameTV.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This runs last, so a rebind is only scheduled once every view field has been assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the whole-binding flag. It replaces the field's all-ones start value, so
                // the first executeBindings pass refreshes every view even before any item is set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether 0x1 for the item or 0x2 for a full invalidation, means
            // executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.itemFriendData == variableId) {
            setItemFriendData((com.fd.spice.android.main.bean.suksupply.SkuSupplyExchangeLinkmanVoData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemFriendData(@Nullable com.fd.spice.android.main.bean.suksupply.SkuSupplyExchangeLinkmanVoData ItemFriendData) {
        this.mItemFriendData = ItemFriendData;
        synchronized(this) {
            // The bit is OR-ed in so that it cannot erase a pending 0x2 full invalidation.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemFriendData);
        // The property-change notice goes to listeners on BR.itemFriendData, and the rebind
        // request then schedules executeBindings, which reads mItemFriendData.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding has no observable fields, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. If the setter runs during this
            // pass, its new bit survives and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemFriendDataCompanyName = null;
        com.fd.spice.android.main.bean.suksupply.SkuSupplyExchangeLinkmanVoData itemFriendData = mItemFriendData;
        java.lang.String itemFriendDataUserPicture = null;
        java.lang.String itemFriendDataLinkmanName = null;

        // 0x3 covers both flags. Either a new item (0x1) or a full invalidation (0x2) rereads all
        // three properties.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the three locals stay null, so the views below are given null
                // text and a null picture, which clears the row.
                if (itemFriendData != null) {
                    // read itemFriendData.companyName
                    itemFriendDataCompanyName = itemFriendData.getCompanyName();
                    // read itemFriendData.userPicture
                    itemFriendDataUserPicture = itemFriendData.getUserPicture();
                    // read itemFriendData.linkmanName
                    itemFriendDataLinkmanName = itemFriendData.getLinkmanName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.companyNameTV, itemFriendDataCompanyName);
            // The image view is loaded from the picture string with 0 as the last argument of this
            // adapter.
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.friendIconIV, itemFriendDataUserPicture, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.friendPersonNameTV, itemFriendDataLinkmanName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemFriendData
        flag 1 (0x2L): null
    flag mapping end*/
}
