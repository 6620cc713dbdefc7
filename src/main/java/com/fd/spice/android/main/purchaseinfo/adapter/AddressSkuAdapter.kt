/*
 * Binds each row of an address choose list: the item goes into the row's data binding, then
 * several views are shown, hidden or swapped depending on the item's fields and on the address
 * stored in currChooseAddress, and pending bindings are flushed so the row shows its final state
 * at once.
 */
package com.fd.spice.android.main.purchaseinfo.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.fd.spice.android.main.R
import com.fd.spice.android.main.bean.linkaddress.LinkmanAddressVo
import com.fd.spice.android.main.databinding.SpSkuaddressChooseItemBinding

//收货管理
class AddressSkuAdapter :
    BaseQuickAdapter<LinkmanAddressVo, BaseDataBindingHolder<SpSkuaddressChooseItemBinding>>(R.layout.sp_skuaddress_choose_item) {


    /**
     * A plain field with no setter logic: it is only compared by id with each item at bind time,
     * so the caller must refresh the adapter after changing it for the check icons to follow.
     */
    var currChooseAddress: LinkmanAddressVo? = null

    override fun convert(
        holder: BaseDataBindingHolder<SpSkuaddressChooseItemBinding>,
        item: LinkmanAddressVo
    ) {
        val binding = holder.dataBinding
        if (binding != null) {
            binding.itemAddressData = item
            // The tag view shows only when deft is exactly true; null and false both hide it.
            if (item.deft != null && item.deft!!) {
                holder.setGone(R.id.deftTV, false)
            } else {
                holder.setGone(R.id.deftTV, true)
            }
            if (item.linkmanName != null) {
                // Only names longer than 10 characters switch to the long-name view; a
                // 10-character name or a null name keeps the normal one.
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
            // A row gets the "yes" icon only when its id equals the stored address's id; with
            // nothing stored, every row shows the "no" icon.
            if (currChooseAddress != null) {
                if (currChooseAddress!!.id == item.id) {
                    holder.setImageResource(R.id.chooseAddressIV, R.drawable.sp_select_icon_yes)
                } else {
                    holder.setImageResource(R.id.chooseAddressIV, R.drawable.sp_select_icon_no)
                }
            } else {
                holder.setImageResource(R.id.chooseAddressIV, R.drawable.sp_select_icon_no)
            }
            // Kotlin string templates write a null part as the text "null", so a missing areaName
            // gives "P C null D".
            holder.setText(
                R.id.addressInfoTV,
                item.provinceName + " " + item.cityName + " " + item.areaName + " " + item.addressDetails
            )
            binding.executePendingBindings()
        }

    }


}
