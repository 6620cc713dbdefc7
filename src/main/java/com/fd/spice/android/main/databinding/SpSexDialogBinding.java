/*
 * View binding for the sp_sex_dialog layout. bind looks up four TextViews by id under a
 * LinearLayout root and returns them as public final fields, or throws if any of them is missing.
 * inflate always inflates without attaching, adds the view to the parent itself when asked, and
 * then calls bind, so both routes run the same lookups. No state is kept apart from the view
 * references.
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

public final class SpSexDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSexNan;

  @NonNull
  public final TextView tvSexNv;

  @NonNull
  public final TextView tvSexSecret;

  private SpSexDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvSexNan, @NonNull TextView tvSexNv, @NonNull TextView tvSexSecret) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvSexNan = tvSexNan;
    this.tvSexNv = tvSexNv;
    this.tvSexSecret = tvSexSecret;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpSexDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is returned detached and the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpSexDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false even when attaching makes inflate return the layout's own root rather than the
    // parent, which bind needs. The add is done on the next lines.
    View root = inflater.inflate(R.layout.sp_sex_dialog, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpSexDialogBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID, reported if that view is missing
    int id;
    // The block is left early only by a break, and at that point id still names the view that was
    // not found. A complete set returns from inside the block.
    missingId: {
      id = R.id.tvCancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvSexNan;
      TextView tvSexNan = rootView.findViewById(id);
      if (tvSexNan == null) {
        break missingId;
      }

      id = R.id.tvSexNv;
      TextView tvSexNv = rootView.findViewById(id);
      if (tvSexNv == null) {
        break missingId;
      }

      id = R.id.tvSexSecret;
      TextView tvSexSecret = rootView.findViewById(id);
      if (tvSexSecret == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new SpSexDialogBinding((LinearLayout) rootView, tvCancel, tvSexNan, tvSexNv,
          tvSexSecret);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
