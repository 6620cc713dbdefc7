/*
 * Wraps the sp_linkman_popview layout: a LinearLayout root with delete and set-top rows and a
 * set-top TextView. The inflate overloads inflate the layout and pass it to bind. bind stores the
 * root twice, as rootView and as contentLLView, then looks up the three children by id, failing
 * with the first missing one.
 */
package com.fd.spice.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.fd.spice.android.main.R;

public final class SpLinkmanPopviewBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final LinearLayout contentLLView;

    public final LinearLayout deleteLinkmanLL;

    public final LinearLayout setTopLL;

    public final TextView setTopTV;

    private SpLinkmanPopviewBinding(LinearLayout rootView, LinearLayout contentLLView,
            LinearLayout deleteLinkmanLL, LinearLayout setTopLL, TextView setTopTV) {
        this.rootView = rootView;
        this.contentLLView = contentLLView;
        this.deleteLinkmanLL = deleteLinkmanLL;
        this.setTopLL = setTopLL;
        this.setTopTV = setTopTV;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static SpLinkmanPopviewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SpLinkmanPopviewBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.sp_linkman_popview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root is cast to LinearLayout, so a root of any other type fails here before any lookup
     * runs.
     */
    public static SpLinkmanPopviewBinding bind(View rootView) {
        // The root view itself is the content container.
        LinearLayout contentLLView = (LinearLayout) rootView;
        // id always holds the most recent id that was looked up, which is the one reported if its
        // view is null.
        int id;
        missingId: {
            id = R.id.deleteLinkmanLL;
            LinearLayout deleteLinkmanLL = rootView.findViewById(id);
            if (deleteLinkmanLL == null) {
                break missingId;
            }

            id = R.id.setTopLL;
            LinearLayout setTopLL = rootView.findViewById(id);
            if (setTopLL == null) {
                break missingId;
            }

            id = R.id.setTopTV;
            TextView setTopTV = rootView.findViewById(id);
            if (setTopTV == null) {
                break missingId;
            }

            // contentLLView and rootView refer to the same object, so changes made through one are
            // seen through the other.
            return new SpLinkmanPopviewBinding((LinearLayout) rootView, contentLLView,
                    deleteLinkmanLL, setTopLL, setTopTV);
        }
        // For example, if deleteLinkmanLL exists but setTopLL does not, the message names setTopLL
        // and setTopTV is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
