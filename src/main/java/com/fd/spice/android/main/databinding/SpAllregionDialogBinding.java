/*
 * Holds the nine child views of the sp_allregion_dialog layout, among them four RecyclerViews and
 * an ImageButton, under a LinearLayout root. inflate builds the tree from
 * R.layout.sp_allregion_dialog and hands it to bind. bind resolves each view by id in a fixed
 * order and constructs the binding only if all of them are present. The constructor is private, so
 * instances come only from bind, and every field is non-null once a binding exists.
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

public final class SpAllregionDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView chinaCountTV;

  @NonNull
  public final ImageButton closeProvinceIV;

  @NonNull
  public final TextView csProvinceBtnTV;

  @NonNull
  public final RecyclerView rvProvinceFirst;

  @NonNull
  public final RecyclerView rvProvinceSecond;

  @NonNull
  public final RecyclerView rvProvinceThree;

  @NonNull
  public final RecyclerView rvWorldArea;

  @NonNull
  public final TextView titleTV;

  @NonNull
  public final TextView worldCountTV;

  /**
   * Arguments are stored as given with no checks; bind is the only caller and has already rejected
   * nulls.
   */
  private SpAllregionDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView chinaCountTV,
      @NonNull ImageButton closeProvinceIV, @NonNull TextView csProvinceBtnTV,
      @NonNull RecyclerView rvProvinceFirst, @NonNull RecyclerView rvProvinceSecond,
      @NonNull RecyclerView rvProvinceThree, @NonNull RecyclerView rvWorldArea,
      @NonNull TextView titleTV, @NonNull TextView worldCountTV) {
    this.rootView = rootView;
    this.chinaCountTV = chinaCountTV;
    this.closeProvinceIV = closeProvinceIV;
    this.csProvinceBtnTV = csProvinceBtnTV;
    this.rvProvinceFirst = rvProvinceFirst;
    this.rvProvinceSecond = rvProvinceSecond;
    this.rvProvinceThree = rvProvinceThree;
    this.rvWorldArea = rvWorldArea;
    this.titleTV = titleTV;
    this.worldCountTV = worldCountTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpAllregionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no layout parameters from a parent and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpAllregionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Adding the view by hand afterwards lets the parent's
    // layout parameters apply while keeping the add under the attachToParent switch, which needs a
    // non-null parent when true.
    View root = inflater.inflate(R.layout.sp_allregion_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpAllregionDialogBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so the error can name the missing view.
    int id;
    missingId: {
      // Lookups run in declaration order starting with chinaCountTV, so when several views are
      // absent the error names the first of them.
      id = R.id.chinaCountTV;
      TextView chinaCountTV = rootView.findViewById(id);
      if (chinaCountTV == null) {
        break missingId;
      }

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

      id = R.id.rvProvinceFirst;
      RecyclerView rvProvinceFirst = rootView.findViewById(id);
      if (rvProvinceFirst == null) {
        break missingId;
      }

      id = R.id.rvProvinceSecond;
      RecyclerView rvProvinceSecond = rootView.findViewById(id);
      if (rvProvinceSecond == null) {
        break missingId;
      }

      id = R.id.rvProvinceThree;
      RecyclerView rvProvinceThree = rootView.findViewById(id);
      if (rvProvinceThree == null) {
        break missingId;
      }

      id = R.id.rvWorldArea;
      RecyclerView rvWorldArea = rootView.findViewById(id);
      if (rvWorldArea == null) {
        break missingId;
      }

      id = R.id.titleTV;
      TextView titleTV = rootView.findViewById(id);
      if (titleTV == null) {
        break missingId;
      }

      id = R.id.worldCountTV;
      TextView worldCountTV = rootView.findViewById(id);
      if (worldCountTV == null) {
        break missingId;
      }

      // Casting rootView requires the layout's root element to be a LinearLayout; any other type
      // throws ClassCastException.
      return new SpAllregionDialogBinding((LinearLayout) rootView, chinaCountTV, closeProvinceIV,
          csProvinceBtnTV, rvProvinceFirst, rvProvinceSecond, rvProvinceThree, rvWorldArea,
          titleTV, worldCountTV);
    }
    // getResourceName turns the failing id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
