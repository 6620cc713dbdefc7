/*
 * Wraps a section-header layout whose root view is itself the TextView, using plain view binding
 * with no dirty-state tracking. The rootView and tvSection fields refer to the same object. Both
 * inflate overloads end in bind.
 */
package com.fd.spice.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fd.spice.android.main.R;

public final class SpMainAreacodeSectionBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvSection;

  private SpMainAreacodeSectionBinding(@NonNull TextView rootView, @NonNull TextView tvSection) {
    this.rootView = rootView;
    this.tvSection = tvSection;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpMainAreacodeSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpMainAreacodeSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and then adds the view by hand when asked. A null parent with
    // attachToParent true would throw at addView.
    View root = inflater.inflate(R.layout.sp_main_areacode_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpMainAreacodeSectionBinding bind(@NonNull View rootView) {
    // The explicit check gives a NullPointerException that names the argument instead of failing
    // later at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must itself be a TextView, or this cast throws ClassCastException.
    TextView tvSection = (TextView) rootView;

    return new SpMainAreacodeSectionBinding((TextView) rootView, tvSection);
  }
}
