/*
 * Binds the province-index dialog layout: it inflates R.layout.sp_provinceindex_dialog or takes a
 * view that is already inflated, looks up five child views by id, and exposes them as final fields
 * next to the LinearLayout root. Both inflate overloads end in bind, so bind is the one place
 * where lookups and the missing-view check happen, and a binding object exists only when every
 * view was found.
 */
package com.fd.spice.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fd.spice.android.main.R;

public final class SpProvinceindexDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton closeProvinceIV;

  @NonNull
  public final TextView csProvinceBtnTV;

  @NonNull
  public final Button csResetBtn;

  @NonNull
  public final RecyclerView rvProvinceIndex;

  @NonNull
  public final TextView titleTV;

  private SpProvinceindexDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton closeProvinceIV, @NonNull TextView csProvinceBtnTV,
      @NonNull Button csResetBtn, @NonNull RecyclerView rvProvinceIndex,
      @NonNull TextView titleTV) {
    this.rootView = rootView;
    this.closeProvinceIV = closeProvinceIV;
    this.csProvinceBtnTV = csProvinceBtnTV;
    this.csResetBtn = csResetBtn;
    this.rvProvinceIndex = rvProvinceIndex;
    this.titleTV = titleTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpProvinceindexDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpProvinceindexDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached; parent, when given, only supplies layout parameters
    // for the root. Attaching happens afterwards with addView, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.sp_provinceindex_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpProvinceindexDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so when a break leaves the labelled block, id
    // still names the first view that was not found, in the order below.
    missingId: {
      id = R.id.closeProvinceIV;
      ImageButton closeProvinceIV = rootView.findViewById(id);
      if (closeProvinceIV == null) {
        break missingId;
      }

      id = R.id.csProvinceBtnTV;
      TextView csProvinceBtnTV = rootView.findViewById(id);
      if (csProvinceBtnTV == null) {
        break missingId;
      }

      id = R.id.csResetBtn;
      Button csResetBtn = rootView.findViewById(id);
      if (csResetBtn == null) {
        break missingId;
      }

      id = R.id.rvProvinceIndex;
      RecyclerView rvProvinceIndex = rootView.findViewById(id);
      if (rvProvinceIndex == null) {
        break missingId;
      }

      id = R.id.titleTV;
      TextView titleTV = rootView.findViewById(id);
      if (titleTV == null) {
        break missingId;
      }

      // The cast needs the root view itself to be a LinearLayout; any other root class fails here
      // with ClassCastException instead of the missing-view error.
      return new SpProvinceindexDialogBinding((LinearLayout) rootView, closeProvinceIV,
          csProvinceBtnTV, csResetBtn, rvProvinceIndex, titleTV);
    }
    // getResourceName turns the int id back into its full resource name, so the message names the
    // view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
