/*
 * Wraps the views of the sp_skutype_choose_dialog layout, a LinearLayout root with twelve required
 * child views, in one object with a public final field for each child. inflate builds the view
 * tree and hands it to bind. bind looks up each child by id in a fixed order and either returns a
 * new instance or throws, naming the first id it could not find. getRoot returns the top view.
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

/**
 * Instances come only from bind through the private constructor, so once an instance exists every
 * field is non-null.
 */
public final class SpSkutypeChooseDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomLL;

  @NonNull
  public final ImageButton closeProvinceIV;

  @NonNull
  public final TextView confirmTV;

  @NonNull
  public final TextView producerChinaTV;

  @NonNull
  public final TextView producerGuoWaiTV;

  @NonNull
  public final TextView promptExtendTV;

  @NonNull
  public final TextView resetInfoTV;

  @NonNull
  public final RecyclerView rvSkuType;

  @NonNull
  public final RecyclerView rvSkuTypeLabel;

  @NonNull
  public final LinearLayout showZhanKaiLL;

  @NonNull
  public final FrameLayout tabSupplyFL;

  @NonNull
  public final TextView titleTV;

  /**
   * Stores the views exactly as bind found them and makes no checks of its own.
   */
  private SpSkutypeChooseDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomLL, @NonNull ImageButton closeProvinceIV,
      @NonNull TextView confirmTV, @NonNull TextView producerChinaTV,
      @NonNull TextView producerGuoWaiTV, @NonNull TextView promptExtendTV,
      @NonNull TextView resetInfoTV, @NonNull RecyclerView rvSkuType,
      @NonNull RecyclerView rvSkuTypeLabel, @NonNull LinearLayout showZhanKaiLL,
      @NonNull FrameLayout tabSupplyFL, @NonNull TextView titleTV) {
    this.rootView = rootView;
    this.bottomLL = bottomLL;
    this.closeProvinceIV = closeProvinceIV;
    this.confirmTV = confirmTV;
    this.producerChinaTV = producerChinaTV;
    this.producerGuoWaiTV = producerGuoWaiTV;
    this.promptExtendTV = promptExtendTV;
    this.resetInfoTV = resetInfoTV;
    this.rvSkuType = rvSkuType;
    this.rvSkuTypeLabel = rvSkuTypeLabel;
    this.showZhanKaiLL = showZhanKaiLL;
    this.tabSupplyFL = tabSupplyFL;
    this.titleTV = titleTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpSkutypeChooseDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not turned into layout
    // parameters for any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpSkutypeChooseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view afterwards, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.sp_skutype_choose_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpSkutypeChooseDialogBinding bind(@NonNull View rootView) {
    // id holds the id being looked up, so after a break it names the missing view.
    int id;
    // Each lookup breaks out of this labelled block at the first null and skips construction. For
    // example, if bottomLL is found but closeProvinceIV is not, id stays R.id.closeProvinceIV and
    // the later views are never searched.
    missingId: {
      id = R.id.bottomLL;
      LinearLayout bottomLL = (LinearLayout) rootView.findViewById(id);
      if (bottomLL == null) {
        break missingId;
      }

      id = R.id.closeProvinceIV;
      ImageButton closeProvinceIV = (ImageButton) rootView.findViewById(id);
      if (closeProvinceIV == null) {
        break missingId;
      }

      id = R.id.confirmTV;
      TextView confirmTV = (TextView) rootView.findViewById(id);
      if (confirmTV == null) {
        break missingId;
      }

      id = R.id.producerChinaTV;
      TextView producerChinaTV = (TextView) rootView.findViewById(id);
      if (producerChinaTV == null) {
        break missingId;
      }

      id = R.id.producerGuoWaiTV;
      TextView producerGuoWaiTV = (TextView) rootView.findViewById(id);
      if (producerGuoWaiTV == null) {
        break missingId;
      }

      id = R.id.promptExtendTV;
      TextView promptExtendTV = (TextView) rootView.findViewById(id);
      if (promptExtendTV == null) {
        break missingId;
      }

      id = R.id.resetInfoTV;
      TextView resetInfoTV = (TextView) rootView.findViewById(id);
      if (resetInfoTV == null) {
        break missingId;
      }

      id = R.id.rvSkuType;
      RecyclerView rvSkuType = (RecyclerView) rootView.findViewById(id);
      if (rvSkuType == null) {
        break missingId;
      }

      id = R.id.rvSkuTypeLabel;
      RecyclerView rvSkuTypeLabel = (RecyclerView) rootView.findViewById(id);
      if (rvSkuTypeLabel == null) {
        break missingId;
      }

      id = R.id.showZhanKaiLL;
      LinearLayout showZhanKaiLL = (LinearLayout) rootView.findViewById(id);
      if (showZhanKaiLL == null) {
        break missingId;
      }

      id = R.id.tabSupplyFL;
      FrameLayout tabSupplyFL = (FrameLayout) rootView.findViewById(id);
      if (tabSupplyFL == null) {
        break missingId;
      }

      id = R.id.titleTV;
      TextView titleTV = (TextView) rootView.findViewById(id);
      if (titleTV == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a tree whose top view is another type fails
      // with ClassCastException.
      return new SpSkutypeChooseDialogBinding((LinearLayout) rootView, bottomLL, closeProvinceIV,
          confirmTV, producerChinaTV, producerGuoWaiTV, promptExtendTV, resetInfoTV, rvSkuType,
          rvSkuTypeLabel, showZhanKaiLL, tabSupplyFL, titleTV);
    }
    // Reached only after a break; the id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
