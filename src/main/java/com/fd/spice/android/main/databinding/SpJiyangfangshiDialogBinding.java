/*
 * Wraps the sp_jiyangfangshi_dialog layout: a LinearLayout root holding three TextViews, namely a
 * cancel option and the DaoFu and JiFu pay options. The inflate overloads inflate the layout,
 * optionally add it to a parent, and pass it to bind. bind looks up each child by id and fails
 * with the name of the first one that is missing.
 */
package com.fd.spice.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.fd.spice.android.main.R;

public final class SpJiyangfangshiDialogBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView tvCancel;

    public final TextView tvDaoFuPay;

    public final TextView tvJiFuPay;

    private SpJiyangfangshiDialogBinding(LinearLayout rootView, TextView tvCancel,
            TextView tvDaoFuPay, TextView tvJiFuPay) {
        this.rootView = rootView;
        this.tvCancel = tvCancel;
        this.tvDaoFuPay = tvDaoFuPay;
        this.tvJiFuPay = tvJiFuPay;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static SpJiyangfangshiDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SpJiyangfangshiDialogBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Attaching is done separately, so bind always receives the inflated root itself and never
        // the parent. A null parent is only allowed when attachToParent is false.
        View root = inflater.inflate(R.layout.sp_jiyangfangshi_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SpJiyangfangshiDialogBinding bind(View rootView) {
        int id;
        // Each lookup stores its id in id before searching. On the first missing view, break
        // leaves the block with id still naming that view, and no later lookups run.
        missingId: {
            id = R.id.tvCancel;
            TextView tvCancel = rootView.findViewById(id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tvDaoFuPay;
            TextView tvDaoFuPay = rootView.findViewById(id);
            if (tvDaoFuPay == null) {
                break missingId;
            }

            id = R.id.tvJiFuPay;
            TextView tvJiFuPay = rootView.findViewById(id);
            if (tvJiFuPay == null) {
                break missingId;
            }

            return new SpJiyangfangshiDialogBinding((LinearLayout) rootView, tvCancel, tvDaoFuPay,
                    tvJiFuPay);
        }
        // Only the first missing id is reported. For example, if tvCancel exists but tvDaoFuPay
        // does not, the message names tvDaoFuPay and tvJiFuPay is never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
