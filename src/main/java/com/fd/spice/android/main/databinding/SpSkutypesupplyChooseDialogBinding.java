/*
 * Holds direct references to the views of the sp_skutypesupply_choose_dialog layout so callers can
 * reach them without doing their own lookups. A caller gets an instance from inflate, which
 * inflates the layout and passes the root to bind. A caller can also call bind directly on a view
 * tree inflated elsewhere. bind finds each of the fourteen required child views by ID and hands
 * them, with the root, to the private constructor, which stores them in final fields. If any
 * required view is absent, bind throws rather than returning a partly filled binding.
 */
package com.fd.spice.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fd.spice.android.main.R;

public final class SpSkutypesupplyChooseDialogBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and exposed only through getRoot; bind requires it to be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomLL;

  @NonNull
  public final ImageButton closeProvinceIV;

  @NonNull
  public final TextView confirmTV;

  @NonNull
  public final TextView exchangeLinkTV;

  @NonNull
  public final TextView orgChandiExtendTV;

  @NonNull
  public final TextView resetInfoTV;

  @NonNull
  public final RecyclerView rvSkuProducerOrg;

  @NonNull
  public final RecyclerView rvSkuType;

  @NonNull
  public final RecyclerView rvSkuTypeLabel;

  @NonNull
  public final LinearLayout showZhanKaiLL;

  @NonNull
  public final LinearLayout showZhanKaiProducerLL;

  @NonNull
  public final FrameLayout tabSupplyFL;

  @NonNull
  public final TextView titleTV;

  @NonNull
  public final TextView typeExtendTV;

  /**
   * Only bind calls this, and only after it has found every child, so no field of a constructed
   * instance is null.
   */
  private SpSkutypesupplyChooseDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomLL, @NonNull ImageButton closeProvinceIV,
      @NonNull TextView confirmTV, @NonNull TextView exchangeLinkTV,
      @NonNull TextView orgChandiExtendTV, @NonNull TextView resetInfoTV,
      @NonNull RecyclerView rvSkuProducerOrg, @NonNull RecyclerView rvSkuType,
      @NonNull RecyclerView rvSkuTypeLabel, @NonNull LinearLayout showZhanKaiLL,
      @NonNull LinearLayout showZhanKaiProducerLL, @NonNull FrameLayout tabSupplyFL,
      @NonNull TextView titleTV, @NonNull TextView typeExtendTV) {
    this.rootView = rootView;
    this.bottomLL = bottomLL;
    this.closeProvinceIV = closeProvinceIV;
    this.confirmTV = confirmTV;
    this.exchangeLinkTV = exchangeLinkTV;
    this.orgChandiExtendTV = orgChandiExtendTV;
    this.resetInfoTV = resetInfoTV;
    this.rvSkuProducerOrg = rvSkuProducerOrg;
    this.rvSkuType = rvSkuType;
    this.rvSkuTypeLabel = rvSkuTypeLabel;
    this.showZhanKaiLL = showZhanKaiLL;
    this.showZhanKaiProducerLL = showZhanKaiProducerLL;
    this.tabSupplyFL = tabSupplyFL;
    this.titleTV = titleTV;
    this.typeExtendTV = typeExtendTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpSkutypesupplyChooseDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpSkutypesupplyChooseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attachment
    // is false here and done below, because inflating with attachment would return the parent
    // instead of the layout's own root.
    View root = inflater.inflate(R.layout.sp_skutypesupply_choose_dialog, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup searches the whole subtree under rootView, so a view with the matching ID at any
   * depth satisfies it.
   */
  @NonNull
  public static SpSkutypesupplyChooseDialogBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one ends the lookup with an exception.
    int id;
    missingId: {
      id = R.id.bottomLL;
      LinearLayout bottomLL = rootView.findViewById(id);
      if (bottomLL == null) {
        break missingId;
      }

      id = R.id.closeProvinceIV;
      ImageButton closeProvinceIV = rootView.findViewById(id);
      if (closeProvinceIV == null) {
        break missingId;
      }

      id = R.id.confirmTV;
      TextView confirmTV = rootView.findViewById(id);
      if (confirmTV == null) {
        break missingId;
      }

      id = R.id.exchangeLinkTV;
      TextView exchangeLinkTV = rootView.findViewById(id);
      if (exchangeLinkTV == null) {
        break missingId;
      }

      id = R.id.orgChandiExtendTV;
      TextView orgChandiExtendTV = rootView.findViewById(id);
      if (orgChandiExtendTV == null) {
        break missingId;
      }

      id = R.id.resetInfoTV;
      TextView resetInfoTV = rootView.findViewById(id);
      if (resetInfoTV == null) {
        break missingId;
      }

      id = R.id.rvSkuProducerOrg;
      RecyclerView rvSkuProducerOrg = rootView.findViewById(id);
      if (rvSkuProducerOrg == null) {
        break missingId;
      }

      id = R.id.rvSkuType;
      RecyclerView rvSkuType = rootView.findViewById(id);
      if (rvSkuType == null) {
        break missingId;
      }

      id = R.id.rvSkuTypeLabel;
      RecyclerView rvSkuTypeLabel = rootView.findViewById(id);
      if (rvSkuTypeLabel == null) {
        break missingId;
      }

      id = R.id.showZhanKaiLL;
      LinearLayout showZhanKaiLL = rootView.findViewById(id);
      if (showZhanKaiLL == null) {
        break missingId;
      }

      id = R.id.showZhanKaiProducerLL;
      LinearLayout showZhanKaiProducerLL = rootView.findViewById(id);
      if (showZhanKaiProducerLL == null) {
        break missingId;
      }

      id = R.id.tabSupplyFL;
      FrameLayout tabSupplyFL = rootView.findViewById(id);
      if (tabSupplyFL == null) {
        break missingId;
      }

      id = R.id.titleTV;
      TextView titleTV = rootView.findViewById(id);
      if (titleTV == null) {
        break missingId;
      }

      id = R.id.typeExtendTV;
      TextView typeExtendTV = rootView.findViewById(id);
      if (typeExtendTV == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout; any other root type makes
      // this throw ClassCastException.
      return new SpSkutypesupplyChooseDialogBinding((LinearLayout) rootView, bottomLL,
          closeProvinceIV, confirmTV, exchangeLinkTV, orgChandiExtendTV, resetInfoTV,
          rvSkuProducerOrg, rvSkuType, rvSkuTypeLabel, showZhanKaiLL, showZhanKaiProducerLL,
          tabSupplyFL, titleTV, typeExtendTV);
    }
    // Reached only through a break, so id still holds the ID of the first view not found. For
    // example, if confirmTV is missing, the lookups for bottomLL and closeProvinceIV succeed, and
    // the message names the confirmTV resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
