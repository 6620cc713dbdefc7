/*
 * Declares the abstract binding for the area-code layout. Public final fields hold the layout's
 * views and are assigned once by the protected constructor, which a concrete subclass calls.
 * Static inflate and bind helpers create a binding for R.layout.sp_main_activity_areacode or
 * attach one to an existing view. The view model lives in a bindable field that subclasses set.
 */
package com.fd.spice.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fd.spice.android.main.R;
import com.fd.spice.android.main.areacode.AreaCodeVM;
import com.fd.spice.android.main.areacode.IndexBar;
import com.lwkandroid.rcvadapter.ui.RcvStickyLayout;

public abstract class SpMainActivityAreacodeBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView areaRV;

    @NonNull
    public final LinearLayout backLL;

    @NonNull
    public final IndexBar indexBar;

    @NonNull
    public final View lineView;

    @NonNull
    public final RcvStickyLayout stickyLayout;

    @NonNull
    public final TextView titleTV;

    @NonNull
    public final TextView tvIndicate;

    /**
     * Written only through the subclass's setAreaViewModel; it is null until set, and the getter
     * returns it as is.
     */
    @Bindable
    protected AreaCodeVM mAreaViewModel;

    /**
     * The views arrive already found and cast by the subclass; the local field count goes straight
     * to ViewDataBinding.
     */
    protected SpMainActivityAreacodeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView areaRV
        , LinearLayout backLL
        , IndexBar indexBar
        , View lineView
        , RcvStickyLayout stickyLayout
        , TextView titleTV
        , TextView tvIndicate
    ) {
        // The superclass must be initialised before the view fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.areaRV = areaRV;
        this.backLL = backLL;
        this.indexBar = indexBar;
        this.lineView = lineView;
        this.stickyLayout = stickyLayout;
        this.titleTV = titleTV;
        this.tvIndicate = tvIndicate;
    }
    /**
     * Each implementation decides whether storing the model marks anything dirty or triggers a
     * rebind.
     */
    public abstract void setAreaViewModel(@Nullable AreaCodeVM areaViewModel);

    @Nullable
    public AreaCodeVM getAreaViewModel() {
        return mAreaViewModel;
    }

    @NonNull
    public static SpMainActivityAreacodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent from DataBindingUtil, which is null unless one was
        // set globally.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SpMainActivityAreacodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters, and the new view is not
        // added to it.
        return ViewDataBinding.<SpMainActivityAreacodeBinding>inflateInternal(inflater, R.layout.sp_main_activity_areacode, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SpMainActivityAreacodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SpMainActivityAreacodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the inflated root gets no layout parameters from a container and
        // is returned unattached.
        return ViewDataBinding.<SpMainActivityAreacodeBinding>inflateInternal(inflater, R.layout.sp_main_activity_areacode, null, false, bindingComponent);
    }
    @NonNull
    public static SpMainActivityAreacodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SpMainActivityAreacodeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view that is already inflated to this layout's binding; the cast assumes the
        // view came from this layout.
        return (SpMainActivityAreacodeBinding)bind(bindingComponent, view, R.layout.sp_main_activity_areacode);
    }
}
