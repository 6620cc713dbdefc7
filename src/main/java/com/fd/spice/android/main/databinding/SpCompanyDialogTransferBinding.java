/*
 * Binds the sp_company_dialog_transfer layout: two EditTexts and three TextViews under a
 * LinearLayout root. inflate loads R.layout.sp_company_dialog_transfer and passes it to bind. bind
 * looks each view up by id and constructs the binding only once all five are found.
 */
package com.fd.spice.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fd.spice.android.main.R;

public final class SpCompanyDialogTransferBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelTV;

  @NonNull
  public final TextView confirmTV;

  @NonNull
  public final EditText edtCode;

  @NonNull
  public final EditText edtPhone;

  @NonNull
  public final TextView getCodeTV;

  private SpCompanyDialogTransferBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelTV, @NonNull TextView confirmTV, @NonNull EditText edtCode,
      @NonNull EditText edtPhone, @NonNull TextView getCodeTV) {
    this.rootView = rootView;
    this.cancelTV = cancelTV;
    this.confirmTV = confirmTV;
    this.edtCode = edtCode;
    this.edtPhone = edtPhone;
    this.getCodeTV = getCodeTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpCompanyDialogTransferBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached tree without parent layout parameters; the caller places getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpCompanyDialogTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false and added by hand only when attachToParent is true; that
    // path needs a non-null parent.
    View root = inflater.inflate(R.layout.sp_company_dialog_transfer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpCompanyDialogTransferBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so the error can name the missing view.
    int id;
    missingId: {
      // Views are resolved in the order cancelTV, confirmTV, edtCode, edtPhone, getCodeTV, and the
      // first one missing ends the search.
      id = R.id.cancelTV;
      TextView cancelTV = rootView.findViewById(id);
      if (cancelTV == null) {
        break missingId;
      }

      id = R.id.confirmTV;
      TextView confirmTV = rootView.findViewById(id);
      if (confirmTV == null) {
        break missingId;
      }

      id = R.id.edtCode;
      EditText edtCode = rootView.findViewById(id);
      if (edtCode == null) {
        break missingId;
      }

      id = R.id.edtPhone;
      EditText edtPhone = rootView.findViewById(id);
      if (edtPhone == null) {
        break missingId;
      }

      id = R.id.getCodeTV;
      TextView getCodeTV = rootView.findViewById(id);
      if (getCodeTV == null) {
        break missingId;
      }

      // The cast to LinearLayout requires the layout root to be of that type; otherwise it throws
      // ClassCastException.
      return new SpCompanyDialogTransferBinding((LinearLayout) rootView, cancelTV, confirmTV,
          edtCode, edtPhone, getCodeTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the resource name of the view that failed, taken from the id held at
    // the break.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
