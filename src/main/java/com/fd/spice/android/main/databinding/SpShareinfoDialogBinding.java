/*
 * View binding for the sp_shareinfo_dialog layout. bind looks up one ImageView and five
 * LinearLayouts by id under a LinearLayout root and exposes them as public final fields. It throws
 * a NullPointerException naming the first missing view. Both inflate overloads inflate without
 * attaching, optionally add the view to the parent, and then go through bind, so a layout that
 * lacks any of the six ids fails in the same way on every path. Nothing is kept but the view
 * references.
 */
package com.fd.spice.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fd.spice.android.main.R;

public final class SpShareinfoDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeShareIV;

  @NonNull
  public final LinearLayout copyLinkLL;

  @NonNull
  public final LinearLayout saveToLocalLL;

  @NonNull
  public final LinearLayout shareContentLL;

  @NonNull
  public final LinearLayout shareVXCircleLL;

  @NonNull
  public final LinearLayout shareVXLL;

  private SpShareinfoDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeShareIV, @NonNull LinearLayout copyLinkLL,
      @NonNull LinearLayout saveToLocalLL, @NonNull LinearLayout shareContentLL,
      @NonNull LinearLayout shareVXCircleLL, @NonNull LinearLayout shareVXLL) {
    this.rootView = rootView;
    this.closeShareIV = closeShareIV;
    this.copyLinkLL = copyLinkLL;
    this.saveToLocalLL = saveToLocalLL;
    this.shareContentLL = shareContentLL;
    this.shareVXCircleLL = shareVXCircleLL;
    this.shareVXLL = shareVXLL;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpShareinfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpShareinfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root, not the parent. bind needs that
    // root to search for the ids.
    View root = inflater.inflate(R.layout.sp_shareinfo_dialog, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpShareinfoDialogBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID, reported if that view is missing
    int id;
    // Lookups run in a fixed order: close, copy, save, content, share-circle, share. The first
    // missing view breaks out with id naming it, so later ids are never checked.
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

      // Reached only when all six lookups succeeded. The cast needs the root to be a LinearLayout.
      return new SpShareinfoDialogBinding((LinearLayout) rootView, closeShareIV, copyLinkLL,
          saveToLocalLL, shareContentLL, shareVXCircleLL, shareVXLL);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
