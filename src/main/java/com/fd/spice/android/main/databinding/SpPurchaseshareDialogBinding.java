/*
 * Binds the purchase-share dialog layout: it inflates R.layout.sp_purchaseshare_dialog or takes a
 * view that is already inflated, finds sixteen child views by id and exposes them as final fields
 * beside the LinearLayout root. Both inflate paths finish in bind, which either returns a binding
 * whose fields are all non-null or throws with the name of the first view it could not find.
 */
package com.fd.spice.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fd.spice.android.main.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class SpPurchaseshareDialogBinding implements ViewBinding {
  /**
   * The root is private and read through getRoot, which the ViewBinding interface requires; the
   * other views are public so callers reach them directly.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeShareIV;

  @NonNull
  public final LinearLayout copyLinkLL;

  @NonNull
  public final ImageView dayueIV;

  @NonNull
  public final TextView maxPriceTV;

  @NonNull
  public final TextView minPriceTV;

  @NonNull
  public final TextView originSupplyTV;

  @NonNull
  public final TextView priceUnit;

  @NonNull
  public final LinearLayout purchaseTagLL;

  @NonNull
  public final TextView purchaseTitleTV;

  @NonNull
  public final LinearLayout saveToLocalLL;

  @NonNull
  public final LinearLayout shareContentLL;

  /**
   * Two of the fields are Material ShapeableImageView rather than plain ImageView; the layout must
   * declare those classes, or the lookup in bind fails with ClassCastException.
   */
  @NonNull
  public final ShapeableImageView sharePicIV;

  @NonNull
  public final LinearLayout shareVXCircleLL;

  @NonNull
  public final LinearLayout shareVXLL;

  @NonNull
  public final ShapeableImageView shopPicIV;

  @NonNull
  public final TextView wantBuyCountTV;

  /**
   * Private, so instances come only from bind and every field has already passed its null check;
   * the argument order follows the lookup order in bind.
   */
  private SpPurchaseshareDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeShareIV, @NonNull LinearLayout copyLinkLL, @NonNull ImageView dayueIV,
      @NonNull TextView maxPriceTV, @NonNull TextView minPriceTV, @NonNull TextView originSupplyTV,
      @NonNull TextView priceUnit, @NonNull LinearLayout purchaseTagLL,
      @NonNull TextView purchaseTitleTV, @NonNull LinearLayout saveToLocalLL,
      @NonNull LinearLayout shareContentLL, @NonNull ShapeableImageView sharePicIV,
      @NonNull LinearLayout shareVXCircleLL, @NonNull LinearLayout shareVXLL,
      @NonNull ShapeableImageView shopPicIV, @NonNull TextView wantBuyCountTV) {
    this.rootView = rootView;
    this.closeShareIV = closeShareIV;
    this.copyLinkLL = copyLinkLL;
    this.dayueIV = dayueIV;
    this.maxPriceTV = maxPriceTV;
    this.minPriceTV = minPriceTV;
    this.originSupplyTV = originSupplyTV;
    this.priceUnit = priceUnit;
    this.purchaseTagLL = purchaseTagLL;
    this.purchaseTitleTV = purchaseTitleTV;
    this.saveToLocalLL = saveToLocalLL;
    this.shareContentLL = shareContentLL;
    this.sharePicIV = sharePicIV;
    this.shareVXCircleLL = shareVXCircleLL;
    this.shareVXLL = shareVXLL;
    this.shopPicIV = shopPicIV;
    this.wantBuyCountTV = wantBuyCountTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpPurchaseshareDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpPurchaseshareDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so bind runs on the layout's own root; parent, if given, lends
    // layout parameters, and attaching happens through addView, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.sp_purchaseshare_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpPurchaseshareDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and each writes its id first, so a break leaves id naming the
    // first absent view; for example, if only dayueIV and shopPicIV were absent, the message names
    // dayueIV.
    missingId: {
      id = R.id.closeShareIV;
      // findViewById searches the root and its whole subtree and, with duplicate ids, returns the
      // first match it meets; the generic result is cast on assignment, so a view of another class
      // throws ClassCastException rather than reaching the null check.
      ImageView closeShareIV = rootView.findViewById(id);
      if (closeShareIV == null) {
        break missingId;
      }

      id = R.id.copyLinkLL;
      LinearLayout copyLinkLL = rootView.findViewById(id);
      if (copyLinkLL == null) {
        break missingId;
      }

      id = R.id.dayueIV;
      ImageView dayueIV = rootView.findViewById(id);
      if (dayueIV == null) {
        break missingId;
      }

      id = R.id.maxPriceTV;
      TextView maxPriceTV = rootView.findViewById(id);
      if (maxPriceTV == null) {
        break missingId;
      }

      id = R.id.minPriceTV;
      TextView minPriceTV = rootView.findViewById(id);
      if (minPriceTV == null) {
        break missingId;
      }

      id = R.id.originSupplyTV;
      TextView originSupplyTV = rootView.findViewById(id);
      if (originSupplyTV == null) {
        break missingId;
      }

      id = R.id.priceUnit;
      TextView priceUnit = rootView.findViewById(id);
      if (priceUnit == null) {
        break missingId;
      }

      id = R.id.purchaseTagLL;
      LinearLayout purchaseTagLL = rootView.findViewById(id);
      if (purchaseTagLL == null) {
        break missingId;
      }

      id = R.id.purchaseTitleTV;
      TextView purchaseTitleTV = rootView.findViewById(id);
      if (purchaseTitleTV == null) {
        break missingId;
      }

      id = R.id.saveToLocalLL;
      LinearLayout saveToLocalLL = rootView.findViewById(id);
      if (saveToLocalLL == null) {
        break missingId;
      }

      id = R.id.shareContentLL;
      LinearLayout shareContentLL = rootView.findViewById(id);
      if (shareContentLL == null) {
        break missingId;
      }

      id = R.id.sharePicIV;
      ShapeableImageView sharePicIV = rootView.findViewById(id);
      if (sharePicIV == null) {
        break missingId;
      }

      id = R.id.shareVXCircleLL;
      LinearLayout shareVXCircleLL = rootView.findViewById(id);
      if (shareVXCircleLL == null) {
        break missingId;
      }

      id = R.id.shareVXLL;
      LinearLayout shareVXLL = rootView.findViewById(id);
      if (shareVXLL == null) {
        break missingId;
      }

      id = R.id.shopPicIV;
      ShapeableImageView shopPicIV = rootView.findViewById(id);
      if (shopPicIV == null) {
        break missingId;
      }

      id = R.id.wantBuyCountTV;
      TextView wantBuyCountTV = rootView.findViewById(id);
      if (wantBuyCountTV == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the root cast requires a LinearLayout at
      // the top of the layout.
      return new SpPurchaseshareDialogBinding((LinearLayout) rootView, closeShareIV, copyLinkLL,
          dayueIV, maxPriceTV, minPriceTV, originSupplyTV, priceUnit, purchaseTagLL,
          purchaseTitleTV, saveToLocalLL, shareContentLL, sharePicIV, shareVXCircleLL, shareVXLL,
          shopPicIV, wantBuyCountTV);
    }
    // Reached only through a break; getResourceName maps the int id back to its full resource name
    // for the message, and a missing view is reported as NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
