/*
 * Concrete binding for the quotation list item. It maps the inflated view tree into slots, assigns
 * them to the base-class fields, and pushes values from the bound SkuQuotationVo into four views.
 * Setting the variable, or calling invalidateAll, marks bits in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the object lock, reads the item's fields
 * once, and writes the linkman name, the source address text, the quotation count text and the
 * user picture. Only the setter and invalidateAll set bits, since onFieldChange ignores every
 * field change.
 */
package com.fd.spice.android.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fd.spice.android.main.BR;
import com.fd.spice.android.main.R;

public class SpSkupurchaseinfoItemBindingImpl extends SpSkupurchaseinfoItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.userCertIV, 5);
    sViewsWithIds.put(R.id.quotationTimeTV, 6);
    sViewsWithIds.put(R.id.companyCertLL, 7);
    sViewsWithIds.put(R.id.companyCertIV, 8);
    sViewsWithIds.put(R.id.companyCertNameTV, 9);
    sViewsWithIds.put(R.id.parkCertLL, 10);
    sViewsWithIds.put(R.id.parkCertIV, 11);
    sViewsWithIds.put(R.id.parkCertNameTV, 12);
    sViewsWithIds.put(R.id.producerOrgCertLL, 13);
    sViewsWithIds.put(R.id.producerOrgCertIV, 14);
    sViewsWithIds.put(R.id.lastPriceTV, 15);
    sViewsWithIds.put(R.id.newPriceTV, 16);
    sViewsWithIds.put(R.id.eventQuationLL, 17);
    sViewsWithIds.put(R.id.eventLeftTV, 18);
    sViewsWithIds.put(R.id.eventLine, 19);
    sViewsWithIds.put(R.id.eventRightTV, 20);
    sViewsWithIds.put(R.id.eventALLTV, 21);
    sViewsWithIds.put(R.id.quotationStatusIV, 22);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView2;

  public SpSkupurchaseinfoItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 23 is the slot count and must stay above every slot index used; the largest here is 22.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
  }
  private SpSkupurchaseinfoItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // No observable local fields, which matches onFieldChange returning false. The casts follow
    // the base constructor's parameter order, for example producerOrgNameTV takes slot 4 and
    // quotationNumTV takes slot 3.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[8]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[18]
        , (android.view.View) bindings[19]
        , (android.widget.LinearLayout) bindings[17]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[16]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.TextView) bindings[12]
        , (android.widget.ImageView) bindings[14]
        , (android.widget.LinearLayout) bindings[13]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.ImageView) bindings[22]
        , (android.widget.TextView) bindings[6]
        , (android.widget.ImageView) bindings[5]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tag each expression-bound view carried in the inflated layout once that view has
    // been mapped.
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.producerOrgNameTV.setTag(null);
    this.quotationNumTV.setTag(null);
    this.userFaceIV.setTag(null);
    // Attaches this binding to the root view so later lookups on the same root can find it.
    setRootTag(root);
    // Sets the full-invalidation bit so the first executeBindings fills every view even before any
    // item is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment is enough: bit 0x2 alone makes every expression in executeBindings run,
        // so older bits need not be kept.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit means the views are stale, including the all-ones initial value.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Returns false for any other id, so a generic caller can tell that the variable does not
    // belong to this layout.
    if (BR.itemSkuQuotationData == variableId) {
      setItemSkuQuotationData((com.fd.spice.android.main.bean.skupurchase.SkuQuotationVo) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItemSkuQuotationData(@Nullable com.fd.spice.android.main.bean.skupurchase.SkuQuotationVo ItemSkuQuotationData) {
    this.mItemSkuQuotationData = ItemSkuQuotationData;
    synchronized(this) {
      // Bit 0x1 marks the item as changed. It is ORed in so that a pending full invalidation is
      // not lost.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.itemSkuQuotationData);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so nothing here triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copy and reset under the lock, so a setter running during binding sets fresh bits that
    // schedule another pass instead of being wiped.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.fd.spice.android.main.bean.skupurchase.SkuQuotationVo itemSkuQuotationData = mItemSkuQuotationData;
    java.lang.String itemSkuQuotationDataLinkmanName = null;
    java.lang.String stringFormatHSourceAddressItemSkuQuotationData = null;
    java.lang.String itemSkuQuotationDataUserPicture = null;
    java.lang.String stringFormatHQuotationitemSkuQuotationDataQuotationNum = null;
    java.lang.Object itemSkuQuotationDataQuotationNum = null;
    java.lang.String itemSkuQuotationDataSourceAddressNames = null;

    // Mask 0x3 covers both the item bit and the full-invalidation bit, so either one recomputes
    // all four values.
    if ((dirtyFlags & 0x3L) != 0) {



                // With a null item every local stays null, and string concatenation then embeds
                // the text null, so quotationNumTV reads the fixed prefix, then null, then the
                // fixed suffix.
                if (itemSkuQuotationData != null) {
                    // read itemSkuQuotationData.quotationNum
                    itemSkuQuotationDataQuotationNum = itemSkuQuotationData.getQuotationNum();
                    // read itemSkuQuotationData.linkmanName
                    itemSkuQuotationDataLinkmanName = itemSkuQuotationData.getLinkmanName();
                    // read itemSkuQuotationData.sourceAddressNames
                    itemSkuQuotationDataSourceAddressNames = itemSkuQuotationData.getSourceAddressNames();
                    // read itemSkuQuotationData.userPicture
                    itemSkuQuotationDataUserPicture = itemSkuQuotationData.getUserPicture();
                }


                // read @{"报价" + itemSkuQuotationData.quotationNum}
                stringFormatHQuotationitemSkuQuotationDataQuotationNum = "报价" + itemSkuQuotationDataQuotationNum;
                // read @{"货源地：" + itemSkuQuotationData.sourceAddressNames}
                stringFormatHSourceAddressItemSkuQuotationData = "货源地：" + itemSkuQuotationDataSourceAddressNames;


                // read @{"报价" + itemSkuQuotationData.quotationNum + "次"}
                stringFormatHQuotationitemSkuQuotationDataQuotationNum = stringFormatHQuotationitemSkuQuotationDataQuotationNum + "次";
    }
    // Example: quotationNum 12 puts the fixed prefix, then 12, then the fixed suffix in
    // quotationNumTV. quotationNum is read as an Object, so its string form is what gets joined.
    if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemSkuQuotationDataLinkmanName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.producerOrgNameTV, stringFormatHSourceAddressItemSkuQuotationData);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quotationNumTV, stringFormatHQuotationitemSkuQuotationDataQuotationNum);
            // The picture URL goes to the image adapter together with 0 as its last argument.
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.userFaceIV, itemSkuQuotationDataUserPicture, 0);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): itemSkuQuotationData
      flag 1 (0x2L): null
    flag mapping end*/
}
