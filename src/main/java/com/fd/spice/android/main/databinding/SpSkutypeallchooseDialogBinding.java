/*
 * Holds typed references to the views of R.layout.sp_skutypeallchoose_dialog. inflate builds the
 * view tree and hands its root to bind. bind looks up the ten required child views by id and
 * throws a NullPointerException naming the first one that is absent. An instance is built only
 * when every lookup succeeds, and its final fields then keep those views for the binding's
 * lifetime. The root must be a LinearLayout, since bind casts it when constructing the instance.
 */
package com.fd.spice.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fd.spice.android.main.R;

public final class SpSkutypeallchooseDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout chooseBottomLL;

  @NonNull
  public final ImageButton closeIV;

  @NonNull
  public final TextView confirmTV;

  @NonNull
  public final Button csConfirmBtn;

  @NonNull
  public final TextView kefuPromptTV;

  @NonNull
  public final LinearLayout linkKefuLL;

  @NonNull
  public final TextView resetInfoTV;

  @NonNull
  public final RecyclerView rvSkuType;

  @NonNull
  public final FrameLayout tabEventFL;

  @NonNull
  public final TextView titleTV;

  private SpSkutypeallchooseDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout chooseBottomLL, @NonNull ImageButton closeIV,
      @NonNull TextView confirmTV, @NonNull Button csConfirmBtn, @NonNull TextView kefuPromptTV,
      @NonNull LinearLayout linkKefuLL, @NonNull TextView resetInfoTV,
      @NonNull RecyclerView rvSkuType, @NonNull FrameLayout tabEventFL, @NonNull TextView titleTV) {
    this.rootView = rootView;
    this.chooseBottomLL = chooseBottomLL;
    this.closeIV = closeIV;
    this.confirmTV = confirmTV;
    this.csConfirmBtn = csConfirmBtn;
    this.kefuPromptTV = kefuPromptTV;
    this.linkKefuLL = linkKefuLL;
    this.resetInfoTV = resetInfoTV;
    this.rvSkuType = rvSkuType;
    this.tabEventFL = tabEventFL;
    this.titleTV = titleTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpSkutypeallchooseDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the root gets no layout params from a container and the
    // caller decides where to add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpSkutypeallchooseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout attributes be resolved against it, while attaching is
    // left to the next step.
    View root = inflater.inflate(R.layout.sp_skutypeallchoose_dialog, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpSkutypeallchooseDialogBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each lookup breaks out of this block on its first null, skipping the remaining lookups and
    // the constructor.
    missingId: {
      id = R.id.chooseBottomLL;
      // Lookups run in this fixed order, so if both closeIV and titleTV are absent, the error
      // names closeIV.
      LinearLayout chooseBottomLL = rootView.findViewById(id);
      if (chooseBottomLL == null) {
        break missingId;
      }

      id = R.id.closeIV;
      ImageButton closeIV = rootView.findViewById(id);
      if (closeIV == null) {
        break missingId;
      }

      id = R.id.confirmTV;
      TextView confirmTV = rootView.findViewById(id);
      if (confirmTV == null) {
        break missingId;
      }

      id = R.id.csConfirmBtn;
      Button csConfirmBtn = rootView.findViewById(id);
      if (csConfirmBtn == null) {
        break missingId;
      }

      id = R.id.kefuPromptTV;
      TextView kefuPromptTV = rootView.findViewById(id);
      if (kefuPromptTV == null) {
        break missingId;
      }

      id = R.id.linkKefuLL;
      LinearLayout linkKefuLL = rootView.findViewById(id);
      if (linkKefuLL == null) {
        break missingId;
      }

      id = R.id.resetInfoTV;
      TextView resetInfoTV = rootView.findViewById(id);
      if (resetInfoTV == null) {
        break missingId;
      }

      id = R.id.rvSkuType;
      RecyclerView rvSkuType = rootView.findViewById(id);
      if (rvSkuType == null) {
        break missingId;
      }

      id = R.id.tabEventFL;
      FrameLayout tabEventFL = rootView.findViewById(id);
      if (tabEventFL == null) {
        break missingId;
      }

      id = R.id.titleTV;
      TextView titleTV = rootView.findViewById(id);
      if (titleTV == null) {
        break missingId;
      }

      // The root is cast unchecked; a root that is not a LinearLayout throws ClassCastException
      // here even after all lookups pass.
      return new SpSkutypeallchooseDialogBinding((LinearLayout) rootView, chooseBottomLL, closeIV,
          confirmTV, csConfirmBtn, kefuPromptTV, linkKefuLL, resetInfoTV, rvSkuType, tabEventFL,
          titleTV);
    }
    // Reached only through a break, so id holds the failed lookup; for R.id.rvSkuType the message
    // ends in its full resource name, in the form package:id/rvSkuType.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
