/*
 * Wraps the sp_jiguang_prompt_head layout, whose root is a FrameLayout with no child views
 * exposed. Both inflate overloads end in bind, which checks for null and casts the root.
 */
package com.fd.spice.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.fd.spice.android.main.R;

public final class SpJiguangPromptHeadBinding implements ViewBinding {
    private final FrameLayout rootView;

    private SpJiguangPromptHeadBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static SpJiguangPromptHeadBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The view is inflated without attaching, so layout parameters come from the parent, and it is
     * added by hand only when asked. A null parent with attachToParent set to true fails at
     * addView.
     */
    public static SpJiguangPromptHeadBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.sp_jiguang_prompt_head, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Only the root is kept. A root of any other type than FrameLayout causes a
     * ClassCastException.
     */
    public static SpJiguangPromptHeadBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new SpJiguangPromptHeadBinding((FrameLayout) rootView);
    }
}
