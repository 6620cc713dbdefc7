/*
 * Binds the three text views of the sp_wantbuydanwei_dialog layout, tvCancel, tvDunDanWei and
 * tvKGDanWei, under a LinearLayout root. inflate creates the layout and passes its root to bind,
 * which fills the fields only if all three views are found.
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

public final class SpWantbuydanweiDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDunDanWei;

  @NonNull
  public final TextView tvKGDanWei;

  private SpWantbuydanweiDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvDunDanWei, @NonNull TextView tvKGDanWei) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvDunDanWei = tvDunDanWei;
    this.tvKGDanWei = tvKGDanWei;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpWantbuydanweiDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached and without a parent, leaving the caller to place the root, for example
    // as a dialog's content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpWantbuydanweiDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sp_wantbuydanwei_dialog, parent, false);
    if (attachToParent) {
      // Here parent must be non-null, because attachToParent leads straight to addView on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpWantbuydanweiDialogBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one ends the lookup with an exception.
    int id;
    missingId: {
      id = R.id.tvCancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvDunDanWei;
      TextView tvDunDanWei = rootView.findViewById(id);
      if (tvDunDanWei == null) {
        break missingId;
      }

      id = R.id.tvKGDanWei;
      TextView tvKGDanWei = rootView.findViewById(id);
      if (tvKGDanWei == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is a LinearLayout.
      return new SpWantbuydanweiDialogBinding((LinearLayout) rootView, tvCancel, tvDunDanWei,
          tvKGDanWei);
    }
    // If tvCancel is found but tvDunDanWei is not, id is tvDunDanWei's ID and the exception names
    // that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
