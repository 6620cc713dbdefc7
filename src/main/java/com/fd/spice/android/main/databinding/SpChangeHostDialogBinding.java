/*
 * Binds the sp_change_host_dialog layout, a LinearLayout root holding nine TextViews. inflate
 * loads R.layout.sp_change_host_dialog and passes the tree to bind. bind finds each TextView by id
 * and builds the binding only when all nine exist. Callers reach the views through the public
 * final fields and the root through getRoot.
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

public final class SpChangeHostDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCurrHost;

  @NonNull
  public final TextView tvDev1Host;

  @NonNull
  public final TextView tvDev2Host;

  @NonNull
  public final TextView tvK8SHost;

  @NonNull
  public final TextView tvProdK8SHost;

  @NonNull
  public final TextView tvReleaseHost;

  @NonNull
  public final TextView tvUATHost;

  @NonNull
  public final TextView tvUATK8SHost;

  /**
   * The constructor is private, so bind is the only way to obtain an instance. The argument order
   * must match the order in which bind passes the views.
   */
  private SpChangeHostDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvCurrHost, @NonNull TextView tvDev1Host, @NonNull TextView tvDev2Host,
      @NonNull TextView tvK8SHost, @NonNull TextView tvProdK8SHost, @NonNull TextView tvReleaseHost,
      @NonNull TextView tvUATHost, @NonNull TextView tvUATK8SHost) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvCurrHost = tvCurrHost;
    this.tvDev1Host = tvDev1Host;
    this.tvDev2Host = tvDev2Host;
    this.tvK8SHost = tvK8SHost;
    this.tvProdK8SHost = tvProdK8SHost;
    this.tvReleaseHost = tvReleaseHost;
    this.tvUATHost = tvUATHost;
    this.tvUATK8SHost = tvUATK8SHost;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout passed to the constructor, the same view that was given to bind.
    return rootView;
  }

  @NonNull
  public static SpChangeHostDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpChangeHostDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added to the parent only when attachToParent is true, so
    // the parent must not be null in that case.
    View root = inflater.inflate(R.layout.sp_change_host_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpChangeHostDialogBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so the error can name the missing view.
    int id;
    missingId: {
      // Lookups run in declaration order from tvCancel to tvUATK8SHost, so when several views are
      // absent only the first is reported.
      id = R.id.tvCancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvCurrHost;
      TextView tvCurrHost = rootView.findViewById(id);
      if (tvCurrHost == null) {
        break missingId;
      }

      id = R.id.tvDev1Host;
      TextView tvDev1Host = rootView.findViewById(id);
      if (tvDev1Host == null) {
        break missingId;
      }

      id = R.id.tvDev2Host;
      TextView tvDev2Host = rootView.findViewById(id);
      if (tvDev2Host == null) {
        break missingId;
      }

      id = R.id.tvK8SHost;
      TextView tvK8SHost = rootView.findViewById(id);
      if (tvK8SHost == null) {
        break missingId;
      }

      id = R.id.tvProdK8SHost;
      TextView tvProdK8SHost = rootView.findViewById(id);
      if (tvProdK8SHost == null) {
        break missingId;
      }

      id = R.id.tvReleaseHost;
      TextView tvReleaseHost = rootView.findViewById(id);
      if (tvReleaseHost == null) {
        break missingId;
      }

      id = R.id.tvUATHost;
      TextView tvUATHost = rootView.findViewById(id);
      if (tvUATHost == null) {
        break missingId;
      }

      id = R.id.tvUATK8SHost;
      TextView tvUATK8SHost = rootView.findViewById(id);
      if (tvUATK8SHost == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the cast needs the layout's root to be a
      // LinearLayout.
      return new SpChangeHostDialogBinding((LinearLayout) rootView, tvCancel, tvCurrHost,
          tvDev1Host, tvDev2Host, tvK8SHost, tvProdK8SHost, tvReleaseHost, tvUATHost, tvUATK8SHost);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException rather than as a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
