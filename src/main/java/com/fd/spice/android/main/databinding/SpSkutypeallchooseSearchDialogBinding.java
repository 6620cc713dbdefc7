/*
 * Binds the search variant of the SKU type choose dialog,
 * R.layout.sp_skutypeallchoose_search_dialog. It adds a search row with an EditText and a clear
 * icon to the list, buttons and title. inflate builds the tree and bind resolves all ten required
 * views by id before constructing the binding. The first absent view stops the lookups and is
 * reported by resource name in a NullPointerException, so no half-filled binding exists.
 */
package com.fd.spice.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fd.spice.android.main.R;

public final class SpSkutypeallchooseSearchDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView clearIV;

  @NonNull
  public final ImageButton closeIV;

  @NonNull
  public final TextView confirmTV;

  @NonNull
  public final Button csConfirmBtn;

  @NonNull
  public final EditText edtSearchContent;

  @NonNull
  public final TextView resetInfoTV;

  @NonNull
  public final RecyclerView rvSkuType;

  @NonNull
  public final LinearLayout searchLL;

  @NonNull
  public final FrameLayout tabEventFL;

  @NonNull
  public final TextView titleTV;

  private SpSkutypeallchooseSearchDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView clearIV, @NonNull ImageButton closeIV, @NonNull TextView confirmTV,
      @NonNull Button csConfirmBtn, @NonNull EditText edtSearchContent,
      @NonNull TextView resetInfoTV, @NonNull RecyclerView rvSkuType,
      @NonNull LinearLayout searchLL, @NonNull FrameLayout tabEventFL, @NonNull TextView titleTV) {
    this.rootView = rootView;
    this.clearIV = clearIV;
    this.closeIV = closeIV;
    this.confirmTV = confirmTV;
    this.csConfirmBtn = csConfirmBtn;
    this.edtSearchContent = edtSearchContent;
    this.resetInfoTV = resetInfoTV;
    this.rvSkuType = rvSkuType;
    this.searchLL = searchLL;
    this.tabEventFL = tabEventFL;
    this.titleTV = titleTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpSkutypeallchooseSearchDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root is built detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpSkutypeallchooseSearchDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false gives correct layout params while keeping the add
    // under this method's control.
    View root = inflater.inflate(R.layout.sp_skutypeallchoose_search_dialog, parent, false);
    if (attachToParent) {
      // Adding happens only when asked, and then parent must be non-null or a NullPointerException
      // is thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpSkutypeallchooseSearchDialogBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Every lookup breaks out of this labeled block on the first null, skipping the rest and the
    // constructor.
    missingId: {
      id = R.id.clearIV;
      // clearIV is checked first, so when it and edtSearchContent are both absent, the error names
      // clearIV.
      ImageView clearIV = rootView.findViewById(id);
      if (clearIV == null) {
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

      id = R.id.edtSearchContent;
      // The search field is required just like the other views; its absence aborts the bind with
      // edtSearchContent's name.
      EditText edtSearchContent = rootView.findViewById(id);
      if (edtSearchContent == null) {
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

      id = R.id.searchLL;
      LinearLayout searchLL = rootView.findViewById(id);
      if (searchLL == null) {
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

      // The root is cast without a check; a non-LinearLayout root throws ClassCastException here.
      return new SpSkutypeallchooseSearchDialogBinding((LinearLayout) rootView, clearIV, closeIV,
          confirmTV, csConfirmBtn, edtSearchContent, resetInfoTV, rvSkuType, searchLL, tabEventFL,
          titleTV);
    }
    // Only reached through a break, so id holds the view that failed; getResourceName yields a
    // name such as package:id/searchLL for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
