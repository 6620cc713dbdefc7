/*
 * Binds one message row: the two tagged TextViews show the title and content of a MessageVO, and
 * five views with ids are exposed through the fields of SpMessageItemBinding. mapBindings fills
 * eight slots; the constructor keeps slots 0 to 2 in private fields and passes slots 3 to 7 up.
 * setMessageData stores the item, sets flag 0 and schedules a pass; executeBindings snapshots and
 * clears the flags, then reads getMessageTitle and getMessageContent once each and writes both
 * texts.
 */
package com.fd.spice.android.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fd.spice.android.main.BR;
import com.fd.spice.android.main.R;

public class SpMessageItemBindingImpl extends SpMessageItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, slots 1, 2 the views tagged binding_N, then the views found by id
        // in layout order.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bottoLineView, 3);
        sViewsWithIds.put(R.id.detailInfoTV, 4);
        sViewsWithIds.put(R.id.lookDetailLL, 5);
        sViewsWithIds.put(R.id.readTagFL, 6);
        sViewsWithIds.put(R.id.timeTV, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Shows the title, taken from messageData.getMessageTitle in executeBindings.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Shows the content, taken from messageData.getMessageContent in executeBindings.
     */
    @NonNull
    private final android.widget.TextView mboundView2;

    public SpMessageItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root, the two tagged text views at 1 and 2, and the five ids at 3 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SpMessageItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 and 2 have no id and no public field, so only slots 3 to 7 reach the super
        // constructor.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // Each tag only served to locate its view during mapping, so it is cleared once the view
        // is held.
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 makes the next pass rewrite both texts even if no item was set.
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
        // Other ids return false; a value that is not a MessageVO fails at the cast.
        if (BR.messageData == variableId) {
            setMessageData((com.fd.spice.android.main.bean.message.MessageVO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessageData(@Nullable com.fd.spice.android.main.bean.message.MessageVO MessageData) {
        this.mMessageData = MessageData;
        synchronized(this) {
            // ORs in flag 0 so a pending flag 1 survives; 0x2 becomes 0x3 on a fresh binding.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.messageData);
        // Schedules the pass instead of running it, so several updates before it bind once.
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
            // Snapshot and reset happen under one lock, so a setter arriving afterwards sets a new
            // flag and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fd.spice.android.main.bean.message.MessageVO messageData = mMessageData;
        java.lang.String messageDataMessageTitle = null;
        java.lang.String messageDataMessageContent = null;

        // After setMessageData the flags hold at least 0x1, so 0x1 & 0x3 is non-zero and both
        // strings are read; with flags 0 both blocks are skipped.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null item leaves both strings null, and those nulls still go to setText below.
                if (messageData != null) {
                    // read messageData.messageTitle
                    messageDataMessageTitle = messageData.getMessageTitle();
                    // read messageData.messageContent
                    messageDataMessageContent = messageData.getMessageContent();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText skips views whose current text already matches, so
            // rebinding the same item does not reset them.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, messageDataMessageTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, messageDataMessageContent);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): messageData
        flag 1 (0x2L): null
    flag mapping end*/
}
