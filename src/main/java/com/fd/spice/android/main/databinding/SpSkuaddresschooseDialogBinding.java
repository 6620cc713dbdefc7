/*
 * Holds direct references to the views of the address-choice dialog layout: a close button, a text
 * button, a title, an empty-state block with its image, and the address RecyclerView. inflate
 * builds the view tree and passes its root to bind. bind looks up each required child by id, and
 * either returns a binding that holds all of them or throws with the first id it could not find.
 * Every field is final and set once by the private constructor.
 */
package com.fd.spice.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fd.spice.android.main.R;

/**
 * A view binding class for the layout {@code layout/sp_skuaddresschoose_dialog.xml}.
 */
@SuppressWarnings("ClassCanBeRecord")
public final class SpSkuaddresschooseDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton closeProvinceIV;

  @NonNull
  public final TextView csProvinceBtnTV;

  @NonNull
  public final ImageView noDataIV;

  @NonNull
  public final LinearLayout noDataLL;

  @NonNull
  public final RecyclerView rvAddresInfo;

  @NonNull
  public final TextView titleTV;

  private SpSkuaddresschooseDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton closeProvinceIV, @NonNull TextView csProvinceBtnTV,
      @NonNull ImageView noDataIV, @NonNull LinearLayout noDataLL,
      @NonNull RecyclerView rvAddresInfo, @NonNull TextView titleTV) {
    this.rootView = rootView;
    this.closeProvinceIV = closeProvinceIV;
    this.csProvinceBtnTV = csProvinceBtnTV;
    this.noDataIV = noDataIV;
    this.noDataLL = noDataLL;
    this.rvAddresInfo = rvAddresInfo;
    this.titleTV = titleTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpSkuaddresschooseDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpSkuaddresschooseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and then adds the view itself, so the value kept is
    // the layout root and not the parent. If attachToParent is true with a null parent, the call
    // fails at addView.
    View root = inflater.inflate(R.layout.sp_skuaddresschoose_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpSkuaddresschooseDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before it searches, so when the first null view triggers the
    // break, id holds the missing one. The checks run in field order, so only the first missing id
    // is ever reported.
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

      id = R.id.noDataIV;
      ImageView noDataIV = rootView.findViewById(id);
      if (noDataIV == null) {
        break missingId;
      }

      id = R.id.noDataLL;
      LinearLayout noDataLL = rootView.findViewById(id);
      if (noDataLL == null) {
        break missingId;
      }

      id = R.id.rvAddresInfo;
      RecyclerView rvAddresInfo = rootView.findViewById(id);
      if (rvAddresInfo == null) {
        break missingId;
      }

      id = R.id.titleTV;
      TextView titleTV = rootView.findViewById(id);
      if (titleTV == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, so a root view of any other type fails here.
      return new SpSkuaddresschooseDialogBinding((LinearLayout) rootView, closeProvinceIV,
          csProvinceBtnTV, noDataIV, noDataLL, rvAddresInfo, titleTV);
    }
    // Reached only through a break. It turns the numeric id into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
