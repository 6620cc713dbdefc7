/*
 * Declares the data-binding class for the sp_supply_brandpic_item layout, which holds one bindable
 * FileDTO item. The subclass implements setItemFileData to push that value into the views. Every
 * inflate and bind overload ends in the ViewDataBinding helpers for this layout. The undeprecated
 * overloads supply DataBindingUtil's default binding component, while the deprecated ones take the
 * component as an explicit Object.
 */
package com.fd.spice.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fd.spice.android.main.R;
import com.fd.spice.android.main.bean.FileDTO;

public abstract class SpSupplyBrandpicItemBinding extends ViewDataBinding {
    /**
     * Only the getter reads this here; writes go through the subclass setter, which signals the
     * change and schedules a rebind.
     */
    @Bindable
    protected FileDTO mItemFileData;

    protected SpSupplyBrandpicItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public FileDTO getItemFileData() {
        return this.mItemFileData;
    }

    public abstract void setItemFileData(FileDTO fileDTO);

    public static SpSupplyBrandpicItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean isAttach) {
        return SpSupplyBrandpicItemBinding.inflate(layoutInflater, viewGroup, isAttach, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SpSupplyBrandpicItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean isAttach, Object object) {
        return ViewDataBinding.inflateInternal(layoutInflater, R.layout.sp_supply_brandpic_item, viewGroup, isAttach, object);
    }

    public static SpSupplyBrandpicItemBinding inflate(LayoutInflater layoutInflater) {
        return SpSupplyBrandpicItemBinding.inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SpSupplyBrandpicItemBinding inflate(LayoutInflater layoutInflater, Object object) {
        return ViewDataBinding.inflateInternal(layoutInflater, R.layout.sp_supply_brandpic_item, null, false, object);
    }

    public static SpSupplyBrandpicItemBinding bind(View view) {
        return SpSupplyBrandpicItemBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SpSupplyBrandpicItemBinding bind(View view, Object object) {
        // The result is cast to this type, so the view must come from the sp_supply_brandpic_item
        // layout whose ID is passed here.
        return (SpSupplyBrandpicItemBinding) bind(object, view, R.layout.sp_supply_brandpic_item);
    }
}
