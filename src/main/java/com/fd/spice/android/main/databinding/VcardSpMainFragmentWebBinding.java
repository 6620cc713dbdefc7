/*
 * Declares the view binding for the vcard_sp_main_fragment_web layout and exposes its head view
 * and its XWebView as final fields. Callers either inflate the layout through the static inflate
 * overloads or wrap an already inflated view with bind. Every path ends in the data binding
 * runtime, which builds the concrete subclass and passes the views it found into the protected
 * constructor.
 */
package com.fd.spice.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fd.spice.android.base.widget.webview.XWebView;
import com.fd.spice.android.main.R;

public abstract class VcardSpMainFragmentWebBinding extends ViewDataBinding {

    @NonNull
    public final View headView;

    @NonNull
    public final XWebView xWebView;

    /**
     * Called only by the concrete subclass once the views are found. The two view arguments must
     * be the ones matched by id in the layout, and the local field count tells the base class how
     * many observable fields it tracks.
     */
    protected VcardSpMainFragmentWebBinding(Object _bindingComponent,
            View _root, int _localFieldCount,
             View headView,
             XWebView xWebView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headView = headView;
        this.xWebView = xWebView;
    }
    @NonNull
    public static VcardSpMainFragmentWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the application-wide default binding component, so this behaves like the deprecated
        // four-argument form given that component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static VcardSpMainFragmentWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<VcardSpMainFragmentWebBinding>inflateInternal(inflater, R.layout.vcard_sp_main_fragment_web, root, attachToRoot, component);
    }
    @NonNull
    public static VcardSpMainFragmentWebBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static VcardSpMainFragmentWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so no parent layout params are applied and the caller must
        // attach the root itself.
        return ViewDataBinding.<VcardSpMainFragmentWebBinding>inflateInternal(inflater, R.layout.vcard_sp_main_fragment_web, null, false, component);
    }
    public static VcardSpMainFragmentWebBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static VcardSpMainFragmentWebBinding bind(@NonNull View view, @Nullable Object component) {
        return (VcardSpMainFragmentWebBinding)bind(component, view, R.layout.vcard_sp_main_fragment_web);
    }
}
