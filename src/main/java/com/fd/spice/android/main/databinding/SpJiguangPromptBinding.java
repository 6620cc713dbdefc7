/*
 * Wraps the sp_jiguang_prompt layout, whose root is a FrameLayout with no child views exposed. The
 * inflate overloads inflate the layout and pass the result to bind, which only checks for null and
 * casts.
 */
package com.fd.spice.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.fd.spice.android.main.R;

public final class SpJiguangPromptBinding implements ViewBinding {
    private final FrameLayout rootView;

    private SpJiguangPromptBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static SpJiguangPromptBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflating with false and then calling addView still takes layout parameters from the parent.
     * The parent must not be null when attachToParent is true.
     */
    public static SpJiguangPromptBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.sp_jiguang_prompt, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * A root that is not a FrameLayout fails with a ClassCastException at the cast.
     */
    public static SpJiguangPromptBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new SpJiguangPromptBinding((FrameLayout) rootView);
    }
}
