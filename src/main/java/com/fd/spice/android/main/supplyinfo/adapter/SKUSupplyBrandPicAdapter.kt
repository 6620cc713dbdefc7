/*
 * Binds each FileDTO to a brand-picture row: convert only sets itemFileData, so what the row shows
 * comes from the sp_supply_brandpic_item layout's binding expressions.
 */
package com.fd.spice.android.main.supplyinfo.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.fd.spice.android.main.R
import com.fd.spice.android.main.bean.FileDTO
import com.fd.spice.android.main.databinding.SpSupplyBrandpicItemBinding

class SKUSupplyBrandPicAdapter : BaseQuickAdapter<FileDTO, BaseDataBindingHolder<SpSupplyBrandpicItemBinding>>(R.layout.sp_supply_brandpic_item) {
    override fun convert(holder: BaseDataBindingHolder<SpSupplyBrandpicItemBinding>, item: FileDTO) {
        val binding = holder.dataBinding
        binding?.apply {
            // executePendingBindings applies the new item at once, so a recycled row does not keep
            // showing its old file until the next frame.
            itemFileData = item
            executePendingBindings()
        }
    }
}
