/*
 * Shows each CompanyEmployeeVO as one sp_companymanager_item row and hands the item to the
 * layout's binding variable.
 */
package com.fd.spice.android.main.companymanager.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.fd.spice.android.main.R
import com.fd.spice.android.main.bean.companymanager.CompanyEmployeeVO
import com.fd.spice.android.main.databinding.SpCompanymanagerItemBinding

/**
 * 我管理的企业列表
 */
class CompanyManagerAdapter :
    BaseQuickAdapter<CompanyEmployeeVO, BaseDataBindingHolder<SpCompanymanagerItemBinding>>(R.layout.sp_companymanager_item) {

    /**
     * Binds one company row. The binding fills icon, phone, code and time; the name is set here.
     */
    override fun convert(
        holder: BaseDataBindingHolder<SpCompanymanagerItemBinding>,
        item: CompanyEmployeeVO
    ) {
        val binding = holder.dataBinding
        // dataBinding is null when the row view carries no binding, and then the row is left as it
        // was.
        binding?.let {
            binding.itemCompanyData = item
            holder.setText(R.id.companyPersonNameTV, item.name)
            // Applies the new item at once, so a recycled row doesn't briefly show the previous
            // company's values.
            binding.executePendingBindings()
        }
    }
}
