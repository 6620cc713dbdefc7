package com.fd.spice.android.main.companymanager.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.fd.spice.android.main.R
import com.fd.spice.android.main.bean.companymanager.CompanyEmployeeVO
import com.fd.spice.android.main.databinding.SpCompanymanagerEmployeeItemBinding

/**
 * 企业员工列表（待审核 / 已加入）
 */
class CompanyEmployeeAdapter :
    BaseQuickAdapter<CompanyEmployeeVO, BaseDataBindingHolder<SpCompanymanagerEmployeeItemBinding>>(R.layout.sp_companymanager_employee_item) {

    /**
     * 1: join requests, with the approve and reject buttons; 2: employees, with the remove button.
     */
    private var employeeType = 1

    fun setEmployeeType(type: Int) {
        employeeType = type
    }

    /**
     * Binds one row. The unread marker shows only when read is explicitly false.
     */
    override fun convert(
        holder: BaseDataBindingHolder<SpCompanymanagerEmployeeItemBinding>,
        item: CompanyEmployeeVO
    ) {
        val binding = holder.dataBinding
        binding?.let {
            binding.itemCompanyData = item
            holder.setGone(R.id.agreeEmployeeBtn, employeeType != 1)
            holder.setGone(R.id.noagreeEmployeeBtn, employeeType != 1)
            holder.setGone(R.id.removeEmployeeBtn, employeeType != 2)
            holder.setGone(R.id.newFlagView, item.read != false)
            binding.executePendingBindings()
        }
    }
}
