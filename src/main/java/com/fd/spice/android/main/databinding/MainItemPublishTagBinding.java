/*
 * Binds the layout main_item_publish_tag, whose FrameLayout root must contain a TextView with ID
 * tvTag. Both inflate overloads pass through bind, which either returns a complete binding or
 * throws.
 */
package com.fd.spice.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fd.spice.android.main.R;

public final class MainItemPublishTagBinding implements ViewBinding {
  /**
   * The inflated root, cast to FrameLayout in bind and returned as-is by getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvTag;

  private MainItemPublishTagBinding(@NonNull FrameLayout rootView, @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainItemPublishTagBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached root with no parent layout params; the caller is responsible for adding
    // it to a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainItemPublishTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false makes the call return the item root rather than parent, while parent
    // still supplies layout params; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.main_item_publish_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainItemPublishTagBinding bind(@NonNull View rootView) {
    int id;
    // If tvTag is absent, the break leaves id set to R.id.tvTag for the error message below.
    missingId: {
      id = R.id.tvTag;
      TextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      // The root must itself be a FrameLayout for this cast to pass.
      return new MainItemPublishTagBinding((FrameLayout) rootView, tvTag);
    }
    // Builds the message from the resource name of the missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
