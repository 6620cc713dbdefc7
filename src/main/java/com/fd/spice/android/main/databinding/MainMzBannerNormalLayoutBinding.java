/*
 * Binds the layout main_mz_banner_normal_layout to a LinearLayout bannerIndicatorContainer and a
 * CustomViewPager mzbannerVp under a RelativeLayout root. Its IDs and lookup order match the
 * effect banner layout, but it inflates its own resource. Both inflate overloads pass through
 * bind, which throws instead of returning a binding with a null view.
 */
package com.fd.spice.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fd.spice.android.main.R;
import com.fd.spice.android.main.views.mzbannerview.CustomViewPager;

public final class MainMzBannerNormalLayoutBinding implements ViewBinding {
  /**
   * The RelativeLayout root; getRoot returns this same instance.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bannerIndicatorContainer;

  @NonNull
  public final CustomViewPager mzbannerVp;

  private MainMzBannerNormalLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bannerIndicatorContainer, @NonNull CustomViewPager mzbannerVp) {
    this.rootView = rootView;
    this.bannerIndicatorContainer = bannerIndicatorContainer;
    this.mzbannerVp = mzbannerVp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainMzBannerNormalLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainMzBannerNormalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done during inflation, so bind always receives the banner root. The
    // optional addView needs a non-null parent.
    View root = inflater.inflate(R.layout.main_mz_banner_normal_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainMzBannerNormalLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still set, so the first missing view, in the order
    // indicator container then pager, is the one reported.
    missingId: {
      id = R.id.banner_indicator_container;
      LinearLayout bannerIndicatorContainer = rootView.findViewById(id);
      if (bannerIndicatorContainer == null) {
        break missingId;
      }

      id = R.id.mzbanner_vp;
      // The assignment requires the found view to be a CustomViewPager or a subclass of it.
      CustomViewPager mzbannerVp = rootView.findViewById(id);
      if (mzbannerVp == null) {
        break missingId;
      }

      // Reached only when both views were found; the root must be a RelativeLayout for the cast.
      return new MainMzBannerNormalLayoutBinding((RelativeLayout) rootView,
          bannerIndicatorContainer, mzbannerVp);
    }
    // The resource name of the missing ID is appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
