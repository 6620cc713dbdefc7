/*
 * Binds ConsultVo rows for a ranked hot-consult list. Each row's rank badge depends on its
 * layoutPosition. The recommend marker and relative time come from the item.
 */
package com.fd.spice.android.main.searchsku.adapter

import android.graphics.Typeface
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.fd.spice.android.main.R
import com.fd.spice.android.main.bean.homesquare.ConsultVo
import com.fd.spice.android.main.databinding.SpSearchHotconsultItemBinding
import me.goldze.mvvmhabit.base.AppManger
import me.goldze.mvvmhabit.utils.ConvertUtils

class SearchHotConsultAdapter
    : BaseQuickAdapter<ConsultVo, BaseDataBindingHolder<SpSearchHotconsultItemBinding>>(
    R.layout.sp_search_hotconsult_item
) {

    override fun convert(holder: BaseDataBindingHolder<SpSearchHotconsultItemBinding>, item: ConsultVo) {
        val binding: SpSearchHotconsultItemBinding? = holder.dataBinding
        binding?.apply {
            itemConsultData = item
            // Positions 0, 1 and 2 show drawable badges and hide the text index. Later rows show
            // position + 1 as text, so layoutPosition 3 displays "4".
            when (holder.layoutPosition) {
                0 -> {
                    holder.setImageResource(R.id.hotIndexIV, R.drawable.sp_search_one)
                    holder.setGone(R.id.hotIndexIV, false)
                    holder.setGone(R.id.hotIndexTV, true)
                }
                1 -> {
                    holder.setImageResource(R.id.hotIndexIV, R.drawable.sp_search_two)
                    holder.setGone(R.id.hotIndexIV, false)
                    holder.setGone(R.id.hotIndexTV, true)
                }
                2 -> {
                    holder.setImageResource(R.id.hotIndexIV, R.drawable.sp_search_three)
                    holder.setGone(R.id.hotIndexIV, false)
                    holder.setGone(R.id.hotIndexTV, true)
                }
                else -> {
                    // The font is loaded from the top activity's assets each time a row from
                    // position 3 onward is bound.
                    val typeFace = Typeface.createFromAsset(
                        AppManger.getManger().topActivity.assets,
                        "DIN Condensed Bold.ttf"
                    )
                    holder.setText(R.id.hotIndexTV, "${holder.layoutPosition + 1}")
                    holder.setGone(R.id.hotIndexIV, true)
                    holder.setGone(R.id.hotIndexTV, false)

                    val index = holder.getView<TextView>(R.id.hotIndexTV)
                    index.typeface = typeFace
                }
            }

            // Only isRecommend == 1 shows the marker. setVisible(false) makes it invisible, so it
            // still keeps its layout space, unlike setGone.
            if (item.isRecommend == 1){
                holder.setVisible(R.id.consultStatusTV,true)
            }else{
                holder.setVisible(R.id.consultStatusTV,false)
            }

            // The time is set only when both strings are non-null and have equal length. Otherwise
            // timeTV is left unchanged.
            item.currentTime?.let { outTime ->
                item.createdTime?.let { inTime ->
                    if (outTime.length == inTime.length) {
                        val timeStr = ConvertUtils.timeFormatter(outTime, inTime, true)
                        holder.setText(R.id.timeTV, timeStr)
                    }
                }
            }

            executePendingBindings()
        }
    }
}
