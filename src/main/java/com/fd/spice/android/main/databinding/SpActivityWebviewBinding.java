/*
 * Binds the layout sp_activity_webview to six views under a ConstraintLayout root: the plain View
 * bottomView, the LinearLayouts closePageBtn, headView and webViewContentLayout, the TextView
 * titleTV and the XWebView xWebView. Both inflate overloads end in bind, which checks the views
 * one by one in that order. If any is missing, bind throws naming the first absent ID, so a
 * binding never holds a null field.
 */
package com.fd.spice.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fd.spice.android.base.widget.webview.XWebView;
import com.fd.spice.android.main.R;

public final class SpActivityWebviewBinding implements ViewBinding {
  /**
   * The ConstraintLayout root; getRoot returns this exact instance.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any view class with the bottomView ID satisfies the lookup.
   */
  @NonNull
  public final View bottomView;

  @NonNull
  public final LinearLayout closePageBtn;

  @NonNull
  public final LinearLayout headView;

  @NonNull
  public final TextView titleTV;

  @NonNull
  public final LinearLayout webViewContentLayout;

  @NonNull
  public final XWebView xWebView;

  private SpActivityWebviewBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomView,
      @NonNull LinearLayout closePageBtn, @NonNull LinearLayout headView,
      @NonNull TextView titleTV, @NonNull LinearLayout webViewContentLayout,
      @NonNull XWebView xWebView) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.closePageBtn = closePageBtn;
    this.headView = headView;
    this.titleTV = titleTV;
    this.webViewContentLayout = webViewContentLayout;
    this.xWebView = xWebView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root has no parent layout params and stays detached
    // until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the call returns the page root and parent only supplies
    // layout params. This matters because bind must receive the ConstraintLayout root, not parent.
    // When attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.sp_activity_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpActivityWebviewBinding bind(@NonNull View rootView) {
    int id;
    // The six lookups share one labeled block. id is overwritten before each lookup, so on a break
    // it holds exactly the ID that failed. For example, if titleTV and xWebView are both absent,
    // the break happens at titleTV, and only that ID appears in the message.
    missingId: {
      id = R.id.bottomView;
      View bottomView = rootView.findViewById(id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.closePageBtn;
      LinearLayout closePageBtn = rootView.findViewById(id);
      if (closePageBtn == null) {
        break missingId;
      }

      id = R.id.headView;
      LinearLayout headView = rootView.findViewById(id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.titleTV;
      TextView titleTV = rootView.findViewById(id);
      if (titleTV == null) {
        break missingId;
      }

      id = R.id.webViewContentLayout;
      LinearLayout webViewContentLayout = rootView.findViewById(id);
      if (webViewContentLayout == null) {
        break missingId;
      }

      id = R.id.xWebView;
      // The view found under xWebView must be an XWebView or a subclass for this assignment to
      // succeed.
      XWebView xWebView = rootView.findViewById(id);
      if (xWebView == null) {
        break missingId;
      }

      // Reached only when all six views were found; the root must be a ConstraintLayout for the
      // cast.
      return new SpActivityWebviewBinding((ConstraintLayout) rootView, bottomView, closePageBtn,
          headView, titleTV, webViewContentLayout, xWebView);
    }
    // Converts the missing int ID into its package:type/entry resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
