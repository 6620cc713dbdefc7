/*
 * Binds the layout main_layout_tab, whose RelativeLayout root must contain a TextView with ID
 * tv_tab_title, exposed as the field tvTabTitle. Both inflate overloads funnel into bind, which
 * either returns a complete binding or throws.
 */
package com.fd.spice.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fd.spice.android.main.R;

public final class MainLayoutTabBinding implements ViewBinding {
  /**
   * The RelativeLayout root; getRoot returns this same instance.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvTabTitle;

  private MainLayoutTabBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvTabTitle) {
    this.rootView = rootView;
    this.tvTabTitle = tvTabTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainLayoutTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the tab root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainLayoutTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns the tab root that bind needs; the optional
    // addView below does the attaching, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.main_layout_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainLayoutTabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The field is tvTabTitle, but the lookup uses R.id.tv_tab_title; renaming the ID in the
      // layout breaks this lookup.
      id = R.id.tv_tab_title;
      TextView tvTabTitle = rootView.findViewById(id);
      if (tvTabTitle == null) {
        break missingId;
      }

      // Reached only when the title view was found; the cast requires a RelativeLayout root.
      return new MainLayoutTabBinding((RelativeLayout) rootView, tvTabTitle);
    }
    // The exception message carries the full resource name of the missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
