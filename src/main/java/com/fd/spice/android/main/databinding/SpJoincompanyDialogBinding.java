/*
 * Wraps the sp_joincompany_dialog layout: a LinearLayout root with three TextViews for the auth
 * company, cancel and join company options. Inflation always goes through bind, which finds each
 * child by id in a fixed order and throws with the resource name of the first one it cannot find.
 */
package com.fd.spice.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.fd.spice.android.main.R;

public final class SpJoincompanyDialogBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView tvAuthCompany;

    public final TextView tvCancel;

    public final TextView tvJoinCompany;

    private SpJoincompanyDialogBinding(LinearLayout rootView, TextView tvAuthCompany,
            TextView tvCancel, TextView tvJoinCompany) {
        this.rootView = rootView;
        this.tvAuthCompany = tvAuthCompany;
        this.tvCancel = tvCancel;
        this.tvJoinCompany = tvJoinCompany;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static SpJoincompanyDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SpJoincompanyDialogBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The layout is inflated unattached so that bind gets the inflated root. attachToParent
        // then decides whether it is added to the parent, which must be non-null in that case.
        View root = inflater.inflate(R.layout.sp_joincompany_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SpJoincompanyDialogBinding bind(View rootView) {
        int id;
        // The lookups run in the order tvAuthCompany, tvCancel, tvJoinCompany. The first one that
        // is null breaks out with id still holding its resource id, and the rest are skipped.
        missingId: {
            id = R.id.tvAuthCompany;
            TextView tvAuthCompany = rootView.findViewById(id);
            if (tvAuthCompany == null) {
                break missingId;
            }

            id = R.id.tvCancel;
            TextView tvCancel = rootView.findViewById(id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tvJoinCompany;
            TextView tvJoinCompany = rootView.findViewById(id);
            if (tvJoinCompany == null) {
                break missingId;
            }

            return new SpJoincompanyDialogBinding((LinearLayout) rootView, tvAuthCompany, tvCancel,
                    tvJoinCompany);
        }
        // The stored id is turned into its resource name, so the message reads "Missing required
        // view with ID: " followed by that name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
