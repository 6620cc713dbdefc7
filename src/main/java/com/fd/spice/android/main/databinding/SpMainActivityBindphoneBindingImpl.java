/*
 * Builds the bindphone binding by finding its views in one pass and keeps the LoginRegVM it is
 * given. The constructor has mapBindings fill an array whose slot 0 is the root ConstraintLayout
 * and whose slots 1 to 13 follow the id table in the static block, then marks the binding dirty.
 * mDirtyFlags is set by invalidateAll, read by hasPendingBindings and cleared by executeBindings,
 * each under the object's lock. No step writes view model values into the views.
 */
package com.fd.spice.android.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fd.spice.android.main.BR;
import com.fd.spice.android.main.R;

public class SpMainActivityBindphoneBindingImpl extends SpMainActivityBindphoneBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slot number decides which constructor argument receives a view: R.id.bindPhoneBtn
        // maps to 13, so bindings[13] becomes the Button field bindPhoneBtn.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.backLL, 1);
        sViewsWithIds.put(R.id.titleTV, 2);
        sViewsWithIds.put(R.id.tipBindPhoneTV, 3);
        sViewsWithIds.put(R.id.phoneInfoLL, 4);
        sViewsWithIds.put(R.id.chooseAreaLL, 5);
        sViewsWithIds.put(R.id.chooseAreaTV, 6);
        sViewsWithIds.put(R.id.edtPhone, 7);
        sViewsWithIds.put(R.id.clearPhoneIV, 8);
        sViewsWithIds.put(R.id.codeInfoLL, 9);
        sViewsWithIds.put(R.id.edtCode, 10);
        sViewsWithIds.put(R.id.clearCodeIV, 11);
        sViewsWithIds.put(R.id.getCodeTV, 12);
        sViewsWithIds.put(R.id.bindPhoneBtn, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SpMainActivityBindphoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the array size: the root in slot 0 plus 13 mapped ids, so index 13 is the last
        // valid slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private SpMainActivityBindphoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.Button) bindings[13]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones and replaces it with
        // 0x2L, so a rebind is requested once the binding is built.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only BR.loginRegViewModel is accepted; any other id returns false and changes nothing. A
        // value of another type fails the cast with ClassCastException, while null passes and
        // clears the model.
        if (BR.loginRegViewModel == variableId) {
            setLoginRegViewModel((com.fd.spice.android.main.loginreg.LoginRegVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoginRegViewModel(@Nullable com.fd.spice.android.main.loginreg.LoginRegVM LoginRegViewModel) {
        // Sets no dirty flag and requests no rebind, so the views are left as they are.
        this.mLoginRegViewModel = LoginRegViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // After this, hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
