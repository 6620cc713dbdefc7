/*
 * Holds the views of a poster layout: three ShapeableImageViews and two text views inside a
 * LinearLayout root. bind checks the five child IDs in order and throws a NullPointerException
 * with the first missing ID's resource name. If all five are found, it builds the binding. The
 * inflate overloads only create the hierarchy and pass it to bind.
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
import com.google.android.material.imageview.ShapeableImageView;

public final class SpPosterItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not looked up by ID in bind. It is the root cast to LinearLayout, so it is the same object
   * that getRoot returns.
   */
  @NonNull
  public final LinearLayout contentLL;

  @NonNull
  public final ShapeableImageView faceIV;

  @NonNull
  public final TextView inviteCodeTV;

  @NonNull
  public final ShapeableImageView invitePosterIV;

  @NonNull
  public final TextView nicknameTV;

  @NonNull
  public final ShapeableImageView vxCodeIV;

  private SpPosterItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout contentLL,
      @NonNull ShapeableImageView faceIV, @NonNull TextView inviteCodeTV,
      @NonNull ShapeableImageView invitePosterIV, @NonNull TextView nicknameTV,
      @NonNull ShapeableImageView vxCodeIV) {
    this.rootView = rootView;
    this.contentLL = contentLL;
    this.faceIV = faceIV;
    this.inviteCodeTV = inviteCodeTV;
    this.invitePosterIV = invitePosterIV;
    this.nicknameTV = nicknameTV;
    this.vxCodeIV = vxCodeIV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpPosterItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached hierarchy; the caller adds it to a parent later if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpPosterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent requires a non-null parent, because the root is inflated unattached
    // and then added to it manually.
    View root = inflater.inflate(R.layout.sp_poster_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpPosterItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id at the one that
    // failed. For example, a missing nicknameTV puts that view's resource name in the message.
    missingId: {
      // The root view itself is the content container
      LinearLayout contentLL = (LinearLayout) rootView;

      id = R.id.faceIV;
      ShapeableImageView faceIV = rootView.findViewById(id);
      if (faceIV == null) {
        break missingId;
      }

      id = R.id.inviteCodeTV;
      TextView inviteCodeTV = rootView.findViewById(id);
      if (inviteCodeTV == null) {
        break missingId;
      }

      id = R.id.invitePosterIV;
      ShapeableImageView invitePosterIV = rootView.findViewById(id);
      if (invitePosterIV == null) {
        break missingId;
      }

      id = R.id.nicknameTV;
      TextView nicknameTV = rootView.findViewById(id);
      if (nicknameTV == null) {
        break missingId;
      }

      id = R.id.vxCodeIV;
      ShapeableImageView vxCodeIV = rootView.findViewById(id);
      if (vxCodeIV == null) {
        break missingId;
      }

      // The same root object fills both the rootView and contentLL parameters.
      return new SpPosterItemBinding((LinearLayout) rootView, contentLL, faceIV, inviteCodeTV,
          invitePosterIV, nicknameTV, vxCodeIV);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its full resource
    // name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
