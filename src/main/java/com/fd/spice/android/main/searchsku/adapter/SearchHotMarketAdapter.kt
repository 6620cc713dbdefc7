/*
 * Binds TSkuPriceChangeVo rows for a market list. Each row shows the daily price change as a
 * signed, color-coded percentage. When isShowRank is set, the divider is hidden at position 5.
 */
package com.fd.spice.android.main.searchsku.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.fd.spice.android.main.R
import com.fd.spice.android.main.bean.skupricechange.TSkuPriceChangeVo
import com.fd.spice.android.main.databinding.SpSearchHotmarketItemBinding
import me.goldze.mvvmhabit.utils.ConvertUtils
import me.goldze.mvvmhabit.utils.ResUtils

class SearchHotMarketAdapter
    : BaseQuickAdapter<TSkuPriceChangeVo, BaseDataBindingHolder<SpSearchHotmarketItemBinding>>(
    R.layout.sp_search_hotmarket_item
) {
    // Only when this is true does convert touch lineView. When it is false, each divider keeps its
    // current visibility.
    var isShowRank = false

    override fun convert(holder: BaseDataBindingHolder<SpSearchHotmarketItemBinding>, item: TSkuPriceChangeVo) {
        val binding: SpSearchHotmarketItemBinding? = holder.dataBinding
        binding?.apply {
            itemMarketData = item
            //涨跌
            item.dailyPriceChangePercentage?.let { percentage ->
                if (percentage > 0.0f) {
                    holder.setText(R.id.zhangdieInfoTV, "+${ConvertUtils.floatRand2Xiao(percentage * 100)}%")
                    holder.setTextColor(R.id.zhangdieInfoTV, ResUtils.getColor(R.color.sp_red))
                } else {
                    holder.setText(R.id.zhangdieInfoTV, "-${ConvertUtils.floatRand2Xiao(percentage * -100)}%")
                    holder.setTextColor(R.id.zhangdieInfoTV, ResUtils.getColor(R.color.sp_green_01A568))
                }
            }

            if (isShowRank) {
                // The divider is hidden only at layoutPosition 5, the sixth row.
                if (holder.layoutPosition == 5) {
                    holder.setVisible(R.id.lineView, false)
                } else {
                    holder.setVisible(R.id.lineView, true)
                }
            }
            executePendingBindings()
        }
    }
}
