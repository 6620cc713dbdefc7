/*
 * Connects the parent binding's view fields to an inflated layout. At construction it walks the
 * view tree once, hands the 21 views with ids to the parent constructor and tags the root so the
 * binding can be found from that view. The certViewModel variable is only stored and no field is
 * observed, so each rebind pass through executeBindings only clears the dirty flags that
 * invalidateAll set. mDirtyFlags is the only state the methods share, and every read or write of
 * it happens under the lock on this binding.
 */
package com.fd.spice.android.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fd.spice.android.main.BR;
import com.fd.spice.android.main.R;

public class SpMainActivityAuthcompanyresultBindingImpl extends SpMainActivityAuthcompanyresultBinding {

    /**
     * No layout is included into this one, so mapBindings gets no include table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Keyed by view id and valued by slot index; slots 1 to 21 plus the root make the 22 slots
     * asked of mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root; the views found by id follow in layout order.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.authResultDetailTV, 1);
        sViewsWithIds.put(R.id.authResultInfoLL, 2);
        sViewsWithIds.put(R.id.authResultTV, 3);
        sViewsWithIds.put(R.id.authStatusIV, 4);
        sViewsWithIds.put(R.id.closePageBtn, 5);
        sViewsWithIds.put(R.id.codeContentTV, 6);
        sViewsWithIds.put(R.id.codeHeadTV, 7);
        sViewsWithIds.put(R.id.commitResultTV, 8);
        sViewsWithIds.put(R.id.companyCodeLL, 9);
        sViewsWithIds.put(R.id.companyNameLL, 10);
        sViewsWithIds.put(R.id.creditInfoLL, 11);
        sViewsWithIds.put(R.id.farenInfoLL, 12);
        sViewsWithIds.put(R.id.firstContentTV, 13);
        sViewsWithIds.put(R.id.firstHeadTV, 14);
        sViewsWithIds.put(R.id.fourContentTV, 15);
        sViewsWithIds.put(R.id.fourHeadTV, 16);
        sViewsWithIds.put(R.id.idcardInfoLL, 17);
        sViewsWithIds.put(R.id.secondContentTV, 18);
        sViewsWithIds.put(R.id.secondHeadTV, 19);
        sViewsWithIds.put(R.id.threeContentTV, 20);
        sViewsWithIds.put(R.id.threeHeadTV, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings makes an array of 22 slots, 21 ids plus the root at slot 0, and fills it from
     * the tree under root before the private constructor casts the entries.
     */
    public SpMainActivityAuthcompanyresultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private SpMainActivityAuthcompanyresultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the parent there are no observable fields, which is why onFieldChange has
        // nothing to handle; the views go in the parent's field order, which here equals slot
        // order, so bindings[1] is authResultDetailTV.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            );
        // A wrong index or a changed root type in the layout makes this cast, or those above,
        // throw ClassCastException.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's layout tag and then calling setRootTag stores this binding on the
        // root view, so a later lookup from that view finds it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags so the first scheduled pass runs executeBindings
        // once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites whatever flags were set with 0x2, a nonzero value, before a rebind is
        // requested.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Since executeBindings only resets the flags, the visible effect is that
        // hasPendingBindings reports true until that pass runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // No included bindings exist, so the flags alone decide; the result is true from
        // construction until the first executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true only for BR.certViewModel and ignores any other id; a value of another type
     * throws ClassCastException at the cast, while null passes and clears the stored model.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.certViewModel == variableId) {
            setCertViewModel((com.fd.spice.android.main.spiceauth.SpiceAuthViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCertViewModel(@Nullable com.fd.spice.android.main.spiceauth.SpiceAuthViewModel CertViewModel) {
        // No view of the layout reads it, so storing it is all.
        this.mCertViewModel = CertViewModel;
    }

    /**
     * Always false because no observable field was registered, the count given to the parent being
     * 0.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With nothing bound, zeroing the flags is the whole pass; setCertViewModel sets no flag,
        // so only invalidateAll makes hasPendingBindings true again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
