/*
 * Binds each ReportInfoVO to a data-bound report row and shows the selected icon only when its
 * complaintsType equals the adapter's currType.
 */
package com.fd.spice.android.main.supplyinfo.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.fd.spice.android.main.R
import com.fd.spice.android.main.bean.ReportInfoVO
import com.fd.spice.android.main.databinding.SpReportItemBinding

class ReportTypeAdapter : BaseQuickAdapter<ReportInfoVO, BaseDataBindingHolder<SpReportItemBinding>>(R.layout.sp_report_item) {

    /**
     * The complaintsType value drawn as selected; a change only shows on rows bound afterwards. A
     * null type never matches, so such rows stay unselected.
     */
    var currType = 1

    override fun convert(holder: BaseDataBindingHolder<SpReportItemBinding>, item: ReportInfoVO) {
        val binding = holder.dataBinding
        binding?.apply {
            itemReportData = item
            val type = item.complaintsType
            val ct = currType
            if (type == null || type != ct) {
                holder.setImageResource(R.id.selectorIV, R.drawable.sp_select_icon_no)
            } else {
                holder.setImageResource(R.id.selectorIV, R.drawable.sp_select_icon_yes)
            }

            executePendingBindings()
        }
    }
}
