/*
 * Holds direct references to the expiry-time dialog's root LinearLayout and its five TextViews:
 * tvCancel and four tvExpreTime options. The inflate overloads create R.layout.sp_expretime_dialog
 * and pass its root to bind. bind looks up each required view by id and throws an exception naming
 * the first missing id.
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

public final class SpExpretimeDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvExpreTime15days;

  @NonNull
  public final TextView tvExpreTime30days;

  @NonNull
  public final TextView tvExpreTime7days;

  @NonNull
  public final TextView tvExpreTimeAlldays;

  /**
   * The constructor is private, so instances come only from bind, which has already confirmed that
   * every view exists.
   */
  private SpExpretimeDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvExpreTime15days, @NonNull TextView tvExpreTime30days,
      @NonNull TextView tvExpreTime7days, @NonNull TextView tvExpreTimeAlldays) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvExpreTime15days = tvExpreTime15days;
    this.tvExpreTime30days = tvExpreTime30days;
    this.tvExpreTime7days = tvExpreTime7days;
    this.tvExpreTimeAlldays = tvExpreTimeAlldays;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpExpretimeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpExpretimeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and then adds the root by hand, so bind receives the layout's own
    // root. parent must be non-null when attachToParent is true, or addView is called on null.
    View root = inflater.inflate(R.layout.sp_expretime_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpExpretimeDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching. A null result breaks out of this labeled block
    // with id still naming the missing view. For example, if tvExpreTime30days is absent, id is
    // R.id.tvExpreTime30days and the two later lookups never run.
    missingId: {
      id = R.id.tvCancel;
      TextView tvCancel = (TextView) rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvExpreTime15days;
      TextView tvExpreTime15days = (TextView) rootView.findViewById(id);
      if (tvExpreTime15days == null) {
        break missingId;
      }

      id = R.id.tvExpreTime30days;
      TextView tvExpreTime30days = (TextView) rootView.findViewById(id);
      if (tvExpreTime30days == null) {
        break missingId;
      }

      id = R.id.tvExpreTime7days;
      TextView tvExpreTime7days = (TextView) rootView.findViewById(id);
      if (tvExpreTime7days == null) {
        break missingId;
      }

      id = R.id.tvExpreTimeAlldays;
      TextView tvExpreTimeAlldays = (TextView) rootView.findViewById(id);
      if (tvExpreTimeAlldays == null) {
        break missingId;
      }

      // The cast assumes the view passed in is the layout's LinearLayout root; a view of another
      // type throws ClassCastException.
      return new SpExpretimeDialogBinding((LinearLayout) rootView, tvCancel, tvExpreTime15days,
          tvExpreTime30days, tvExpreTime7days, tvExpreTimeAlldays);
    }
    // Reached only through a break. The resource name of the missing id goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
