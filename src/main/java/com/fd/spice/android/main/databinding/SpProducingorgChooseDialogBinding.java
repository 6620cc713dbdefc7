/*
 * Exposes the views of a choice dialog: a close ImageButton, two text views and a RecyclerView,
 * all under a LinearLayout root. bind locates them by ID in field order. It either returns the
 * populated binding or throws a NullPointerException naming the first ID it could not find. The
 * inflate overloads only build the hierarchy before calling bind.
 */
package com.fd.spice.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fd.spice.android.main.R;

public final class SpProducingorgChooseDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton closeProvinceIV;

  @NonNull
  public final TextView csProvinceBtnTV;

  @NonNull
  public final RecyclerView rvProvince;

  @NonNull
  public final TextView titleTV;

  private SpProducingorgChooseDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton closeProvinceIV, @NonNull TextView csProvinceBtnTV,
      @NonNull RecyclerView rvProvince, @NonNull TextView titleTV) {
    this.rootView = rootView;
    this.closeProvinceIV = closeProvinceIV;
    this.csProvinceBtnTV = csProvinceBtnTV;
    this.rvProvince = rvProvince;
    this.titleTV = titleTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpProducingorgChooseDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpProducingorgChooseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView keeps the parent's layout parameters while
    // deferring attachment. A true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.sp_producingorg_choose_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpProducingorgChooseDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so on a break it names the view that was not found,
    // such as rvProvince if only the list is missing.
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

      id = R.id.rvProvince;
      RecyclerView rvProvince = rootView.findViewById(id);
      if (rvProvince == null) {
        break missingId;
      }

      id = R.id.titleTV;
      TextView titleTV = rootView.findViewById(id);
      if (titleTV == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout.
      return new SpProducingorgChooseDialogBinding((LinearLayout) rootView, closeProvinceIV,
          csProvinceBtnTV, rvProvince, titleTV);
    }
    // Builds the exception text from the resource name rather than the raw integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
