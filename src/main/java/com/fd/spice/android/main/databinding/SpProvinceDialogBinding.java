/*
 * Wraps a dialog layout that has a close ImageButton, two text views and three RecyclerViews under
 * a LinearLayout root. inflate creates the hierarchy and passes it to bind. bind resolves all six
 * views by ID in the order the fields are declared. If any lookup returns null, bind skips
 * construction and throws a NullPointerException whose message carries that view's resource name.
 * Otherwise it returns a binding holding every view.
 */
package com.fd.spice.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fd.spice.android.main.R;

public final class SpProvinceDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton closeProvinceIV;

  @NonNull
  public final TextView csProvinceBtnTV;

  @NonNull
  public final RecyclerView rvProvinceFirst;

  @NonNull
  public final RecyclerView rvProvinceSecond;

  @NonNull
  public final RecyclerView rvProvinceThree;

  @NonNull
  public final TextView titleTV;

  private SpProvinceDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton closeProvinceIV, @NonNull TextView csProvinceBtnTV,
      @NonNull RecyclerView rvProvinceFirst, @NonNull RecyclerView rvProvinceSecond,
      @NonNull RecyclerView rvProvinceThree, @NonNull TextView titleTV) {
    this.rootView = rootView;
    this.closeProvinceIV = closeProvinceIV;
    this.csProvinceBtnTV = csProvinceBtnTV;
    this.rvProvinceFirst = rvProvinceFirst;
    this.rvProvinceSecond = rvProvinceSecond;
    this.rvProvinceThree = rvProvinceThree;
    this.titleTV = titleTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpProvinceDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the result is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpProvinceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that a parent, if given, only supplies layout parameters. With
    // attachToParent true, the parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.sp_province_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpProvinceDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its ID in id before the search. If rvProvinceSecond is absent, for
    // example, the break leaves id at that ID and the later views are never looked up.
    missingId: {
      id = R.id.closeProvinceIV;
      ImageButton closeProvinceIV = rootView.findViewById(id);
      if (closeProvinceIV == null) {
        break missingId;
      }

      id = R.id.csProvinceBtnTV;
      TextView csProvinceBtnTV = rootView.findViewById(id);
      if (csProvinceBtnTV == null) {
        break missingId;
      }

      id = R.id.rvProvinceFirst;
      RecyclerView rvProvinceFirst = rootView.findViewById(id);
      if (rvProvinceFirst == null) {
        break missingId;
      }

      id = R.id.rvProvinceSecond;
      RecyclerView rvProvinceSecond = rootView.findViewById(id);
      if (rvProvinceSecond == null) {
        break missingId;
      }

      id = R.id.rvProvinceThree;
      RecyclerView rvProvinceThree = rootView.findViewById(id);
      if (rvProvinceThree == null) {
        break missingId;
      }

      id = R.id.titleTV;
      TextView titleTV = rootView.findViewById(id);
      if (titleTV == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout's top element must be one.
      return new SpProvinceDialogBinding((LinearLayout) rootView, closeProvinceIV, csProvinceBtnTV,
          rvProvinceFirst, rvProvinceSecond, rvProvinceThree, titleTV);
    }
    // Only reached by a break. The resource name makes the failure readable in the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
