/*
 * Binds the report dialog layout: it inflates R.layout.sp_report_dialog or takes an inflated view,
 * finds eight child views, among them an EditText, a RecyclerView and a FrameLayout, and exposes
 * them as final fields beside the LinearLayout root. bind is the single point where views are
 * looked up, so any binding returned has every field filled; otherwise it throws naming the first
 * missing view.
 */
package com.fd.spice.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fd.spice.android.main.R;

public final class SpReportDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton closeIV;

  @NonNull
  public final TextView contentLenTV;

  @NonNull
  public final Button csCommitBtn;

  @NonNull
  public final EditText edtFeedContent;

  @NonNull
  public final TextView reportBackTitleTV;

  /**
   * Typed as FrameLayout; the lookup in bind assigns to that class, so a view of another class
   * with this id fails with ClassCastException.
   */
  @NonNull
  public final FrameLayout reportContentLL;

  @NonNull
  public final RecyclerView rvReport;

  @NonNull
  public final TextView titleTV;

  private SpReportDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageButton closeIV,
      @NonNull TextView contentLenTV, @NonNull Button csCommitBtn,
      @NonNull EditText edtFeedContent, @NonNull TextView reportBackTitleTV,
      @NonNull FrameLayout reportContentLL, @NonNull RecyclerView rvReport,
      @NonNull TextView titleTV) {
    this.rootView = rootView;
    this.closeIV = closeIV;
    this.contentLenTV = contentLenTV;
    this.csCommitBtn = csCommitBtn;
    this.edtFeedContent = edtFeedContent;
    this.reportBackTitleTV = reportBackTitleTV;
    this.reportContentLL = reportContentLL;
    this.rvReport = rvReport;
    this.titleTV = titleTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpReportDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpReportDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind always receives the layout's own root; when attachToParent is
    // true the root is added with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.sp_report_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpReportDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id before the lookup, so a break out of this block leaves id holding
    // the first missing view in the order listed.
    missingId: {
      id = R.id.closeIV;
      ImageButton closeIV = rootView.findViewById(id);
      if (closeIV == null) {
        break missingId;
      }

      id = R.id.contentLenTV;
      TextView contentLenTV = rootView.findViewById(id);
      if (contentLenTV == null) {
        break missingId;
      }

      id = R.id.csCommitBtn;
      Button csCommitBtn = rootView.findViewById(id);
      if (csCommitBtn == null) {
        break missingId;
      }

      id = R.id.edtFeedContent;
      EditText edtFeedContent = rootView.findViewById(id);
      if (edtFeedContent == null) {
        break missingId;
      }

      id = R.id.reportBackTitleTV;
      TextView reportBackTitleTV = rootView.findViewById(id);
      if (reportBackTitleTV == null) {
        break missingId;
      }

      id = R.id.reportContentLL;
      FrameLayout reportContentLL = rootView.findViewById(id);
      if (reportContentLL == null) {
        break missingId;
      }

      id = R.id.rvReport;
      RecyclerView rvReport = rootView.findViewById(id);
      if (rvReport == null) {
        break missingId;
      }

      id = R.id.titleTV;
      TextView titleTV = rootView.findViewById(id);
      if (titleTV == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned views; the root must itself be a LinearLayout
      // for the cast.
      return new SpReportDialogBinding((LinearLayout) rootView, closeIV, contentLenTV, csCommitBtn,
          edtFeedContent, reportBackTitleTV, reportContentLL, rvReport, titleTV);
    }
    // getResourceName turns the numeric id into its resource name so the exception message says
    // which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
