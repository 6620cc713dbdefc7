/*
 * Binds a dialog layout with a LinearLayout root and two TextViews looked up by id, using plain
 * view binding. Inflation always goes through bind. bind looks up each child in turn and returns
 * the binding only if both are found; otherwise it throws naming the missing view.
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

public final class SpMainDialogGoauthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView confirmTV;

  @NonNull
  public final TextView continueTV;

  private SpMainDialogGoauthBinding(@NonNull LinearLayout rootView, @NonNull TextView confirmTV,
      @NonNull TextView continueTV) {
    this.rootView = rootView;
    this.confirmTV = confirmTV;
    this.continueTV = continueTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpMainDialogGoauthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpMainDialogGoauthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view to parent only when asked, so parent must be non-null
    // in that case.
    View root = inflater.inflate(R.layout.sp_main_dialog_goauth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpMainDialogGoauthBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id of the first one not found.
    int id;
    // A break jumps straight past the return to the error path. For example, if confirmTV is found
    // but continueTV is not, the block exits with id equal to R.id.continueTV.
    missingId: {
      id = R.id.confirmTV;
      TextView confirmTV = rootView.findViewById(id);
      if (confirmTV == null) {
        break missingId;
      }

      id = R.id.continueTV;
      TextView continueTV = rootView.findViewById(id);
      if (continueTV == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new SpMainDialogGoauthBinding((LinearLayout) rootView, confirmTV, continueTV);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
