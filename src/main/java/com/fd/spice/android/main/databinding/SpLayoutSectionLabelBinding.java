/*
 * Wraps the sp_layout_section_label layout, a LinearLayout root holding a single section label
 * TextView. The inflate overloads inflate the layout, optionally attach it, and call bind, which
 * requires that label view to exist.
 */
package com.fd.spice.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.fd.spice.android.main.R;

public final class SpLayoutSectionLabelBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView tvSectionLabel;

    private SpLayoutSectionLabelBinding(LinearLayout rootView, TextView tvSectionLabel) {
        this.rootView = rootView;
        this.tvSectionLabel = tvSectionLabel;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static SpLayoutSectionLabelBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SpLayoutSectionLabelBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.sp_layout_section_label, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SpLayoutSectionLabelBinding bind(View rootView) {
        int id;
        // There is only one required view here, so the labeled block either returns the binding or
        // leaves with id set to tv_section_label.
        missingId: {
            id = R.id.tv_section_label;
            TextView tvSectionLabel = rootView.findViewById(id);
            if (tvSectionLabel == null) {
                break missingId;
            }

            return new SpLayoutSectionLabelBinding((LinearLayout) rootView, tvSectionLabel);
        }
        // Reaching this line means tv_section_label was not found under the root, and the
        // NullPointerException carries its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
