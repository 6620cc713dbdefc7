/*
 * Gives typed access to the price quotation chooser dialog: a LinearLayout root and five text
 * views. inflate builds the layout from resources and passes it to bind. bind resolves each view
 * by ID in declaration order and returns a binding only when all five exist. The first missing
 * view ends the search and is reported in a NullPointerException.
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

public final class SpPricequotationchooseDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAgreePrice;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvNOAgreePrice;

  @NonNull
  public final TextView tvWaitPrice;

  private SpPricequotationchooseDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAgreePrice, @NonNull TextView tvAll, @NonNull TextView tvCancel,
      @NonNull TextView tvNOAgreePrice, @NonNull TextView tvWaitPrice) {
    this.rootView = rootView;
    this.tvAgreePrice = tvAgreePrice;
    this.tvAll = tvAll;
    this.tvCancel = tvCancel;
    this.tvNOAgreePrice = tvNOAgreePrice;
    this.tvWaitPrice = tvWaitPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpPricequotationchooseDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach the result.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpPricequotationchooseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached even when a parent is given, then added manually. When
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.sp_pricequotationchoose_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpPricequotationchooseDialogBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets every failed lookup jump to the single error path with id still
    // holding the missing view's ID.
    missingId: {
      id = R.id.tvAgreePrice;
      TextView tvAgreePrice = rootView.findViewById(id);
      if (tvAgreePrice == null) {
        break missingId;
      }

      id = R.id.tvAll;
      TextView tvAll = rootView.findViewById(id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvNOAgreePrice;
      TextView tvNOAgreePrice = rootView.findViewById(id);
      if (tvNOAgreePrice == null) {
        break missingId;
      }

      id = R.id.tvWaitPrice;
      TextView tvWaitPrice = rootView.findViewById(id);
      if (tvWaitPrice == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout.
      return new SpPricequotationchooseDialogBinding((LinearLayout) rootView, tvAgreePrice, tvAll,
          tvCancel, tvNOAgreePrice, tvWaitPrice);
    }
    // getResourceName gives the package-qualified name, so the message identifies exactly which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
