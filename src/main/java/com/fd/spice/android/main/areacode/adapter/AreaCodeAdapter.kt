/*
 * Adapter for an area-code list grouped under letters, built on the section adapter of rcvadapter.
 * Each row is a RcvSectionWrapper that is either a section carrying a letter or a data row
 * carrying an AreaInfoData. LabelItemView and DataItemView divide the rows between them by
 * isSection, and getSectionP finds the row of a given letter.
 */
package com.fd.spice.android.main.areacode.adapter

import android.content.Context
import android.widget.TextView

import com.fd.spice.android.base.contract.AreaInfoData
import com.fd.spice.android.main.R
import com.lwkandroid.rcvadapter.RcvSectionMultiLabelAdapter
import com.lwkandroid.rcvadapter.base.RcvBaseItemView
import com.lwkandroid.rcvadapter.bean.RcvSectionWrapper
import com.lwkandroid.rcvadapter.holder.RcvHolder

/**
 * Area-code list under letter sections: a section row shows its letter, a data row the area's
 * name and dial code.
 */
class AreaCodeAdapter(context: Context, datas: List<RcvSectionWrapper<String, AreaInfoData>>?) :
    RcvSectionMultiLabelAdapter<String, AreaInfoData>(context, datas) {

    override fun createLabelItemViews(): Array<RcvBaseItemView<RcvSectionWrapper<String, AreaInfoData>>> {
        return arrayOf(LabelItemView())
    }

    override fun createDataItemViews(): Array<RcvBaseItemView<RcvSectionWrapper<String, AreaInfoData>>> {
        return arrayOf(DataItemView())
    }

    /**
     * Adapter position of the section row for the letter, or -1 when no section has it.
     */
    fun getSectionP(section: String): Int {
        // Scans from the top, and the first section row with an equal letter wins. For example,
        // with rows [A section, A1, A2, B section], getSectionP("B") returns 3; a letter with no
        // section returns -1.
        return datas.indexOfFirst { it.isSection && it.section == section }
    }

    private class LabelItemView : RcvBaseItemView<RcvSectionWrapper<String, AreaInfoData>>() {

        override fun getItemViewLayoutId(): Int {
            return R.layout.sp_main_areacode_section
        }

        override fun isForViewType(item: RcvSectionWrapper<String, AreaInfoData>, position: Int): Boolean {
            // This test and the one in DataItemView are opposites, so each row is claimed by
            // exactly one view.
            return item.isSection
        }

        override fun onBindView(holder: RcvHolder, wrapper: RcvSectionWrapper<String, AreaInfoData>, position: Int) {
            // The section layout's root is the TextView itself.
            (holder.itemView as TextView).text = wrapper.section
        }
    }

    private class DataItemView : RcvBaseItemView<RcvSectionWrapper<String, AreaInfoData>>() {

        override fun getItemViewLayoutId(): Int {
            return R.layout.sp_main_areacode_item
        }

        override fun isForViewType(item: RcvSectionWrapper<String, AreaInfoData>, position: Int): Boolean {
            return !item.isSection
        }

        override fun onBindView(holder: RcvHolder, wrapper: RcvSectionWrapper<String, AreaInfoData>, position: Int) {
            // data is read only on rows that are not sections, since only those rows reach this
            // view.
            holder.setTvText(R.id.areaNameTV, wrapper.data.name)
            holder.setTvText(R.id.areaCodeTV, wrapper.data.code)
        }
    }
}
