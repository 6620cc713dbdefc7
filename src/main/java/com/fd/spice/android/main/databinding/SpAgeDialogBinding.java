/*
 * Holds the views of the sp_age_dialog layout: a LinearLayout root, a WheelView and two text
 * views. inflate builds the tree, and bind looks the three views up by id. bind fails with a
 * NullPointerException on the first view that is absent.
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

import com.contrarywind.view.WheelView;
import com.fd.spice.android.main.R;

public final class SpAgeDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WheelView ageWheelView;

  @NonNull
  public final TextView cancelTV;

  @NonNull
  public final TextView confirmBtn;

  private SpAgeDialogBinding(@NonNull LinearLayout rootView, @NonNull WheelView ageWheelView,
      @NonNull TextView cancelTV, @NonNull TextView confirmBtn) {
    this.rootView = rootView;
    this.ageWheelView = ageWheelView;
    this.cancelTV = cancelTV;
    this.confirmBtn = confirmBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpAgeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree; the caller must place getRoot() in a window or parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpAgeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent's layout parameters apply without adding the
    // view. The view is added afterwards only when asked, and attachToParent true with a null
    // parent throws.
    View root = inflater.inflate(R.layout.sp_age_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpAgeDialogBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so the error can name the missing view.
    int id;
    missingId: {
      id = R.id.ageWheelView;
      WheelView ageWheelView = rootView.findViewById(id);
      if (ageWheelView == null) {
        break missingId;
      }

      id = R.id.cancelTV;
      TextView cancelTV = rootView.findViewById(id);
      if (cancelTV == null) {
        break missingId;
      }

      id = R.id.confirmBtn;
      TextView confirmBtn = rootView.findViewById(id);
      if (confirmBtn == null) {
        break missingId;
      }

      // The cast requires the root of the layout to be a LinearLayout.
      return new SpAgeDialogBinding((LinearLayout) rootView, ageWheelView, cancelTV, confirmBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
