package com.fd.spice.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fd.spice.android.main.R;
import com.fd.spice.android.main.spicemine.quotation.QuotationVM;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Typed access to the views of sp_fragment_quotation. The view fields are assigned once, in the
 * constructor, and never change.
 */
public abstract class SpFragmentQuotationBinding extends ViewDataBinding {
    @NonNull
    public final SmartRefreshLayout homeSmartRefreshLayout;
    @NonNull
    public final ImageView noDataIV;
    @NonNull
    public final LinearLayout noDataLL;
    @NonNull
    public final TextView noDataTV;
    @NonNull
    public final RecyclerView rvQuotationHome;
    /**
     * Written only through setQuotationViewModel, so the getter returns null until a view model is
     * set.
     */
    @Bindable
    protected QuotationVM mQuotationViewModel;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks. The views must be
     * passed in the order of these parameters.
     */
    protected SpFragmentQuotationBinding(Object _bindingComponent, View _root, int _localFieldCount,
            SmartRefreshLayout homeSmartRefreshLayout, ImageView noDataIV, LinearLayout noDataLL,
            TextView noDataTV, RecyclerView rvQuotationHome) {
        super(_bindingComponent, _root, _localFieldCount);
        this.homeSmartRefreshLayout = homeSmartRefreshLayout;
        this.noDataIV = noDataIV;
        this.noDataLL = noDataLL;
        this.noDataTV = noDataTV;
        this.rvQuotationHome = rvQuotationHome;
    }

    public abstract void setQuotationViewModel(@Nullable QuotationVM quotationViewModel);

    @Nullable
    public QuotationVM getQuotationViewModel() {
        return mQuotationViewModel;
    }

    @NonNull
    public static SpFragmentQuotationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type, Use
     * {@link #inflate(LayoutInflater, ViewGroup, boolean)} if you don't need to pass it
     * @deprecated This API is not meant to be used directly.
     */
    @Deprecated
    @NonNull
    public static SpFragmentQuotationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // As with LayoutInflater, attachToRoot true adds the view to root. With false, root only
        // supplies layout params.
        return ViewDataBinding.<SpFragmentQuotationBinding>inflateInternal(inflater, R.layout.sp_fragment_quotation, root, attachToRoot, component);
    }

    @NonNull
    public static SpFragmentQuotationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type, Use
     * {@link #inflate(LayoutInflater)} if you don't need to pass it
     * @deprecated This API is not meant to be used directly.
     */
    @Deprecated
    @NonNull
    public static SpFragmentQuotationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so no layout params are taken from one and the view is not attached
        // anywhere.
        return ViewDataBinding.<SpFragmentQuotationBinding>inflateInternal(inflater, R.layout.sp_fragment_quotation, null, false, component);
    }

    public static SpFragmentQuotationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type, Use
     * {@link #bind(View)} if you don't need to pass it
     * @deprecated This API is not meant to be used directly.
     */
    @Deprecated
    public static SpFragmentQuotationBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type, so the view must be the root of an
        // sp_fragment_quotation layout.
        return (SpFragmentQuotationBinding)bind(component, view, R.layout.sp_fragment_quotation);
    }
}
