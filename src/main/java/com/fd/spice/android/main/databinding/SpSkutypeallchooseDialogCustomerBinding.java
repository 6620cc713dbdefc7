/*
 * Binds the customer variant of the SKU type choose dialog layout,
 * R.layout.sp_skutypeallchoose_dialog_customer. It requires seven child views, with no bottom bar
 * or link row among them. inflate creates the tree and bind fills the final fields from it. bind
 * throws a NullPointerException naming the first required view it cannot find, so callers get
 * either a complete binding or none.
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

public final class SpSkutypeallchooseDialogCustomerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton closeIV;

  @NonNull
  public final TextView confirmTV;

  @NonNull
  public final Button csConfirmBtn;

  @NonNull
  public final TextView resetInfoTV;

  @NonNull
  public final RecyclerView rvSkuType;

  @NonNull
  public final FrameLayout tabEventFL;

  @NonNull
  public final TextView titleTV;

  private SpSkutypeallchooseDialogCustomerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton closeIV, @NonNull TextView confirmTV, @NonNull Button csConfirmBtn,
      @NonNull TextView resetInfoTV, @NonNull RecyclerView rvSkuType,
      @NonNull FrameLayout tabEventFL, @NonNull TextView titleTV) {
    this.rootView = rootView;
    this.closeIV = closeIV;
    this.confirmTV = confirmTV;
    this.csConfirmBtn = csConfirmBtn;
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
  public static SpSkutypeallchooseDialogCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpSkutypeallchooseDialogCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; adding the view happens below when requested.
    View root = inflater.inflate(R.layout.sp_skutypeallchoose_dialog_customer, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpSkutypeallchooseDialogCustomerBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // The first null lookup breaks out of this block, so later views are never searched for.
    missingId: {
      id = R.id.closeIV;
      // Lookup order decides which id is reported: with closeIV and rvSkuType both absent, closeIV
      // is named.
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

      // The unchecked cast requires the layout's root to be a LinearLayout, or ClassCastException
      // is thrown.
      return new SpSkutypeallchooseDialogCustomerBinding((LinearLayout) rootView, closeIV, confirmTV,
          csConfirmBtn, resetInfoTV, rvSkuType, tabEventFL, titleTV);
    }
    // Only reached after a break; getResourceName turns the failed id into a readable name such as
    // package:id/titleTV for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
