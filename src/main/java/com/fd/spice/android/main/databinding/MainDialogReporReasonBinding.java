/*
 * Binds the dialog layout main_dialog_repor_reason to typed fields: one EditText,
 * edtReportContent, and two TextViews, tvCancel and tvSubmit. Both inflate overloads end in bind,
 * so every instance comes from bind. bind fails with an exception instead of returning a binding
 * that holds a null view.
 */
package com.fd.spice.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fd.spice.android.main.R;

public final class MainDialogReporReasonBinding implements ViewBinding {
  /**
   * The layout root that bind casts to ConstraintLayout; getRoot hands back this same object so
   * callers can place it in a window or view tree.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText edtReportContent;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSubmit;

  private MainDialogReporReasonBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText edtReportContent, @NonNull TextView tvCancel, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.edtReportContent = edtReportContent;
    this.tvCancel = tvCancel;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainDialogReporReasonBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no parent layout params and stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainDialogReporReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it uses parent only for layout params and
    // returns the layout root itself; bind needs that root. Attaching is done by hand below, and
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.main_dialog_repor_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainDialogReporReasonBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block while id still holds the ID that was not found.
    // Lookups run in field order, so only the first missing view is reported.
    missingId: {
      id = R.id.edtReportContent;
      EditText edtReportContent = rootView.findViewById(id);
      if (edtReportContent == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Reached only when all three lookups found a view; the cast requires the root view itself
      // to be a ConstraintLayout.
      return new MainDialogReporReasonBinding((ConstraintLayout) rootView, edtReportContent,
          tvCancel, tvSubmit);
    }
    // getResourceName turns the int ID into its package:type/entry name so the message names the
    // view that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
