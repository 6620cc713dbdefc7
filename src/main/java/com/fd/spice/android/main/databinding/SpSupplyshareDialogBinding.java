/*
 * Gives typed access to the views of the sp_supplyshare_dialog layout. inflate builds the view
 * tree from that layout and delegates to bind. bind resolves each of the sixteen required children
 * by ID and hands them, with the root, to the private constructor. The constructor only assigns
 * final fields. A binding therefore exists only when every view was found, and it keeps pointing
 * at the same views for its whole life.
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

public final class SpSupplyshareDialogBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind requires the inflated root to be a LinearLayout.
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
  public final LinearLayout saveToLocalLL;

  @NonNull
  public final LinearLayout shareContentLL;

  @NonNull
  public final ShapeableImageView sharePicIV;

  @NonNull
  public final LinearLayout shareVXCircleLL;

  @NonNull
  public final LinearLayout shareVXLL;

  @NonNull
  public final ShapeableImageView shopPicIV;

  @NonNull
  public final TextView stockNumTV;

  @NonNull
  public final LinearLayout supplyTagLL;

  @NonNull
  public final TextView supplyTitleTV;

  /**
   * Called only from bind once all sixteen lookups have succeeded, so each argument is non-null.
   */
  private SpSupplyshareDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeShareIV,
      @NonNull LinearLayout copyLinkLL, @NonNull ImageView dayueIV, @NonNull TextView maxPriceTV,
      @NonNull TextView minPriceTV, @NonNull TextView originSupplyTV, @NonNull TextView priceUnit,
      @NonNull LinearLayout saveToLocalLL, @NonNull LinearLayout shareContentLL,
      @NonNull ShapeableImageView sharePicIV, @NonNull LinearLayout shareVXCircleLL,
      @NonNull LinearLayout shareVXLL, @NonNull ShapeableImageView shopPicIV,
      @NonNull TextView stockNumTV, @NonNull LinearLayout supplyTagLL,
      @NonNull TextView supplyTitleTV) {
    this.rootView = rootView;
    this.closeShareIV = closeShareIV;
    this.copyLinkLL = copyLinkLL;
    this.dayueIV = dayueIV;
    this.maxPriceTV = maxPriceTV;
    this.minPriceTV = minPriceTV;
    this.originSupplyTV = originSupplyTV;
    this.priceUnit = priceUnit;
    this.saveToLocalLL = saveToLocalLL;
    this.shareContentLL = shareContentLL;
    this.sharePicIV = sharePicIV;
    this.shareVXCircleLL = shareVXCircleLL;
    this.shareVXLL = shareVXLL;
    this.shopPicIV = shopPicIV;
    this.stockNumTV = stockNumTV;
    this.supplyTagLL = supplyTagLL;
    this.supplyTitleTV = supplyTitleTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpSupplyshareDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout params from the XML have no container to be resolved
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpSupplyshareDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is false here and done separately below, so the value handed to bind is the
    // layout's own root and not the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.sp_supplyshare_dialog, parent, false);
    // With attachToParent true, a null parent fails at addView, so callers must pass a parent in
    // that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpSupplyshareDialogBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one ends the lookup with an exception.
    int id;
    missingId: {
      id = R.id.closeShareIV;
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
      // sharePicIV and shopPicIV are assigned as ShapeableImageView, so a view with either ID but
      // a different type would fail here with ClassCastException.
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

      id = R.id.stockNumTV;
      TextView stockNumTV = rootView.findViewById(id);
      if (stockNumTV == null) {
        break missingId;
      }

      id = R.id.supplyTagLL;
      LinearLayout supplyTagLL = rootView.findViewById(id);
      if (supplyTagLL == null) {
        break missingId;
      }

      id = R.id.supplyTitleTV;
      TextView supplyTitleTV = rootView.findViewById(id);
      if (supplyTitleTV == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a layout with a different root element throws here.
      return new SpSupplyshareDialogBinding((LinearLayout) rootView, closeShareIV, copyLinkLL,
          dayueIV, maxPriceTV, minPriceTV, originSupplyTV, priceUnit, saveToLocalLL, shareContentLL,
          sharePicIV, shareVXCircleLL, shareVXLL, shopPicIV, stockNumTV, supplyTagLL,
          supplyTitleTV);
    }
    // id holds the last ID attempted, which is the missing one. If dayueIV is absent, closeShareIV
    // and copyLinkLL are found first, and the exception message names the dayueIV resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
