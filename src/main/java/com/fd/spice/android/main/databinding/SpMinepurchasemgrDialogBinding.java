/*
 * Wraps the three text views of the purchase-management dialog layout, whose root is a
 * LinearLayout. inflate creates the view hierarchy and hands it to bind. bind looks up each
 * required child by ID and stops at the first one that is absent, throwing an exception that names
 * that ID's resource. Otherwise it returns an instance holding the root and the three views.
 */
package com.fd.spice.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fd.spice.android.main.R;

public final class SpMinepurchasemgrDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvClosePurchase;

  @NonNull
  public final TextView tvUpdatePurchase;

  private SpMinepurchasemgrDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvClosePurchase, @NonNull TextView tvUpdatePurchase) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvClosePurchase = tvClosePurchase;
    this.tvUpdatePurchase = tvUpdatePurchase;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpMinepurchasemgrDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpMinepurchasemgrDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the parent only supplies layout parameters.
    // Attaching is done by hand below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.sp_minepurchasemgr_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpMinepurchasemgrDialogBinding bind(@NonNull View rootView) {
    int id;
    // id holds the most recent lookup, so when a view is missing the exception below names exactly
    // that ID.
    missingId: {
      id = R.id.tvCancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvClosePurchase;
      TextView tvClosePurchase = rootView.findViewById(id);
      if (tvClosePurchase == null) {
        break missingId;
      }

      id = R.id.tvUpdatePurchase;
      TextView tvUpdatePurchase = rootView.findViewById(id);
      if (tvUpdatePurchase == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast fails.
      return new SpMinepurchasemgrDialogBinding((LinearLayout) rootView, tvCancel,
          tvClosePurchase, tvUpdatePurchase);
    }
    // Reached only through a break. getResourceName turns the numeric ID into a readable resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
