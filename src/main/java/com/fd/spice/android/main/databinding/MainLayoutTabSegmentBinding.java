/*
 * Binds the layout main_layout_tab_segment, whose RelativeLayout root must contain a LinearLayout
 * llTap and a TextView tvTabTitle; unlike the icon tab layouts, it has no icon view. Both inflate
 * overloads go through bind, which throws instead of returning a partial binding.
 */
package com.fd.spice.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fd.spice.android.main.R;

public final class MainLayoutTabSegmentBinding implements ViewBinding {
  /**
   * The RelativeLayout root, returned directly by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llTap;

  @NonNull
  public final TextView tvTabTitle;

  private MainLayoutTabSegmentBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llTap, @NonNull TextView tvTabTitle) {
    this.rootView = rootView;
    this.llTap = llTap;
    this.tvTabTitle = tvTabTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainLayoutTabSegmentBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is created detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainLayoutTabSegmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so bind always gets the segment root; addView below runs only on
    // request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.main_layout_tab_segment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainLayoutTabSegmentBinding bind(@NonNull View rootView) {
    int id;
    // Only two lookups happen here, ll_tap and then tv_tab_title. If ll_tap is missing, the
    // message names it even when the title view is also absent.
    missingId: {
      id = R.id.ll_tap;
      LinearLayout llTap = rootView.findViewById(id);
      if (llTap == null) {
        break missingId;
      }

      id = R.id.tv_tab_title;
      TextView tvTabTitle = rootView.findViewById(id);
      if (tvTabTitle == null) {
        break missingId;
      }

      // Reached only when both views were found; the root must be a RelativeLayout for this cast.
      return new MainLayoutTabSegmentBinding((RelativeLayout) rootView, llTap, tvTabTitle);
    }
    // The exception text includes the resource name of whichever ID failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
