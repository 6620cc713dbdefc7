/*
 * Binds each LinkmanAddressVo into an sp_address_item row and reports taps to one listener as a
 * (position, action) pair. The icon and the text link for each action share a code: 1 for the
 * default toggle, 2 for delete and 3 for update. While binding, the default flag switches the
 * badge and the status icon, the name length picks one of two name views, and the address line is
 * built from four fields.
 */
package com.fd.spice.android.main.spicemine.adapter

import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.fd.spice.android.main.R
import com.fd.spice.android.main.bean.linkaddress.LinkmanAddressVo
import com.fd.spice.android.main.databinding.SpAddressItemBinding

class AddressListAdapter : BaseQuickAdapter<LinkmanAddressVo, BaseDataBindingHolder<SpAddressItemBinding>>(R.layout.sp_address_item) {
    /**
     * Stays null until setOnEventClickListener is called, and the safe calls below make every tap
     * a no-op until then.
     */
    private var mOnEventClickListener: ((pos: Int, type: Int) -> Unit)? = null

    /**
     * Returns the adapter itself so the call can be chained onto construction.
     */
    fun setOnEventClickListener(onEventClickListener: (pos: Int, type: Int) -> Unit): AddressListAdapter {
        mOnEventClickListener = onEventClickListener
        return this

    }

    override fun convert(holder: BaseDataBindingHolder<SpAddressItemBinding>, item: LinkmanAddressVo) {

        // Listeners are attached again on each bind and read holder.layoutPosition only when
        // clicked, so a recycled row reports its current position rather than the one it was bound
        // at.
        holder.getView<ImageView>(R.id.deftStatusIV).setOnClickListener {
            mOnEventClickListener?.invoke(holder.layoutPosition, 1)
        }
        holder.getView<ImageView>(R.id.delIconIV).setOnClickListener {
            mOnEventClickListener?.invoke(holder.layoutPosition, 2)
        }
        holder.getView<ImageView>(R.id.updateIconIV).setOnClickListener {
            mOnEventClickListener?.invoke(holder.layoutPosition, 3)
        }
        holder.getView<TextView>(R.id.updateSetTV).setOnClickListener {
            mOnEventClickListener?.invoke(holder.layoutPosition, 3)
        }
        holder.getView<TextView>(R.id.delSetTV).setOnClickListener {
            mOnEventClickListener?.invoke(holder.layoutPosition, 2)
        }
        holder.getView<TextView>(R.id.deftSetTV).setOnClickListener {
            mOnEventClickListener?.invoke(holder.layoutPosition, 1)
        }
        val binding = holder.dataBinding
        binding?.run {
            itemAddressData = item
            // A null deft counts as not default, so the badge is hidden and the "no" icon is
            // shown.
            if (item.deft != null && item.deft!!) {
                holder.setGone(R.id.deftTV, false)
                holder.setImageResource(R.id.deftStatusIV, R.drawable.sp_select_icon_yes)
            } else {
                holder.setGone(R.id.deftTV, true)
                holder.setImageResource(R.id.deftStatusIV, R.drawable.sp_select_icon_no)
            }
            if (item.linkmanName != null) {
                // A name of 11 characters shows only linkNameLongTV, while exactly 10 characters
                // or a null name shows only linkNameTV.
                if (item.linkmanName!!.length > 10) {
                    holder.setGone(R.id.linkNameTV, true)
                    holder.setGone(R.id.linkNameLongTV, false)
                } else {
                    holder.setGone(R.id.linkNameTV, false)
                    holder.setGone(R.id.linkNameLongTV, true)
                }
            } else {
                holder.setGone(R.id.linkNameTV, false)
                holder.setGone(R.id.linkNameLongTV, true)
            }

            // The parts are joined with single spaces in the order province, city, area, details.
            holder.setText(R.id.addressInfoTV, item.provinceName+" "+item.cityName+" "+item.areaName+" "+item.addressDetails)
            // Flushes the binding now so the row shows this item before RecyclerView lays it out.
            executePendingBindings()
        }
    }


}
