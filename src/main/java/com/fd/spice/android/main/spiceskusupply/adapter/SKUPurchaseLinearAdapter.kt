/*
 * Binds each purchase-request item into one row of a linear list, with the same tag, price,
 * quantity and time logic as the grid cell but a different layout. convert runs for every bound or
 * recycled row. It explicitly sets each optional view to shown or gone, so state from an earlier
 * item never leaks into a reused row. The owning screen sets hasMore, and the footer is updated
 * only while the final data item is bound.
 */
package com.fd.spice.android.main.spiceskusupply.adapter

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.fd.spice.android.main.R
import com.fd.spice.android.main.bean.skupurchase.SkuPurchaseNewVo
import com.fd.spice.android.main.databinding.SpSkupurchaseLinearItemBinding
import com.fd.spice.android.main.utils.setTextPriceFormatter
import me.goldze.mvvmhabit.utils.ConvertUtils
import me.goldze.mvvmhabit.utils.KLog

/**
 * Inflates sp_skupurchase_linear_item per row and exposes its generated binding through
 * BaseDataBindingHolder.
 */
class SKUPurchaseLinearAdapter :
    BaseQuickAdapter<SkuPurchaseNewVo, BaseDataBindingHolder<SpSkupurchaseLinearItemBinding>>(R.layout.sp_skupurchase_linear_item) {

    /**
     * Starts false, unlike the grid adapter, so the footer becomes visible at the last row unless
     * the caller reports more pages.
     */
    var hasMore: Boolean = false

    override fun convert(
        holder: BaseDataBindingHolder<SpSkupurchaseLinearItemBinding>,
        item: SkuPurchaseNewVo
    ) {

        // Footer handling applies only to the last data index; for ten items that is layout
        // position 9.
        if (holder.layoutPosition == data.size - 1) {
            KLog.i("SKUPurchaseLinearAdapter 最后一个")

            // An exhausted list shows the footer. Otherwise it is INVISIBLE, which hides it but
            // keeps its space.
            if (!hasMore) {
                if (footerLayout != null) {
                    footerLayout?.visibility = View.VISIBLE
                }
            } else {
                if (footerLayout != null) {
                    footerLayout?.visibility = View.INVISIBLE
                }
            }
        }

        val dataBinding = holder.dataBinding
        dataBinding?.apply {
            skuPurchaseData = item
            // A null or empty label string hides the tag row and all three chips in the else
            // branch.
            if (item.purchaseLabel != null && item.purchaseLabel!!.isNotEmpty()) {
                val purchaseLabel = item.purchaseLabel!!
                holder.setVisible(R.id.tagFirstTV, true)
                if (purchaseLabel.contains(",")) {
                    //处理多标签的情况
                    val purchaseLabelList = purchaseLabel.split(",")
                    // At most three comma-separated tags fill the chips. "X,Y" shows X and Y and
                    // hides the third; a fourth entry is never shown.
                    if (purchaseLabelList.size > 2) {
                        holder.setGone(R.id.tagThreeTV, false)
                        holder.setText(R.id.tagThreeTV, purchaseLabelList[2])
                    } else {
                        holder.setGone(R.id.tagThreeTV, true)
                    }
                    if (purchaseLabelList.size > 1) {
                        holder.setGone(R.id.tagSecondTV, false)
                        holder.setText(R.id.tagSecondTV, purchaseLabelList[1])
                    } else {
                        holder.setGone(R.id.tagSecondTV, true)
                    }
                    if (purchaseLabelList.size > 0) {
                        holder.setGone(R.id.tagFirstTV, false)
                        holder.setText(R.id.tagFirstTV, purchaseLabelList[0])
                    } else {
                        holder.setGone(R.id.tagFirstTV, true)
                    }

                } else if (purchaseLabel.isNotEmpty()) {
                    //没有出现逗号分割的情况 就是单标签
                    holder.setText(R.id.tagFirstTV, item.purchaseLabel)
                    holder.setGone(R.id.tagSecondTV, true)
                    holder.setGone(R.id.tagThreeTV, true)
                }
                // The container must be shown again because this row may be recycled from an item
                // with no tags.
                holder.setGone(R.id.tagLL, false)
            } else {
                holder.setGone(R.id.tagLL, true)
                holder.setVisible(R.id.tagFirstTV, false)
                //标签没有 把它隐藏起来
                holder.setGone(R.id.tagSecondTV, true)
                holder.setGone(R.id.tagThreeTV, true)
            }

            // 0: price range, 1: single price, otherwise negotiable
            when (item.priceType) {
                // Single price: the minimum with a per-kg suffix, or the negotiable text when it
                // is null. The separator and maximum stay hidden.
                1 -> {
                    val minPriceTV = holder.getView<TextView>(R.id.minPriceTV)
                    if (item.purchasePriceMin != null) {
                        val minPrice = ConvertUtils.floatRand2Xiao(item.purchasePriceMin!!)
                        setTextPriceFormatter(minPriceTV, "$minPrice /kg")
                    } else {
                        holder.setText(R.id.minPriceTV, "面议")
                    }
                    holder.setGone(R.id.minPriceTV, false)
                    holder.setGone(R.id.dayueIV, true)
                    holder.setGone(R.id.maxPriceTV, true)
                }
                // Range: the minimum, the separator image, then the maximum with the per-kg
                // suffix. The maximum is read only inside the non-null minimum branch.
                0 -> {
                    val minPriceTV = holder.getView<TextView>(R.id.minPriceTV)
                    val maxPriceTV = holder.getView<TextView>(R.id.maxPriceTV)
                    if (item.purchasePriceMin != null) {
                        val minPrice = ConvertUtils.floatRand2Xiao(item.purchasePriceMin!!)
                        setTextPriceFormatter(minPriceTV, minPrice)
                        val maxPrice = ConvertUtils.floatRand2Xiao(item.purchasePriceMax!!)
                        setTextPriceFormatter(maxPriceTV, "$maxPrice /kg")
                        holder.setGone(R.id.dayueIV, false)
                        holder.setGone(R.id.maxPriceTV, false)
                    } else {
                        holder.setText(R.id.minPriceTV, "面议")
                        holder.setGone(R.id.dayueIV, true)
                        holder.setGone(R.id.maxPriceTV, true)
                    }
                    holder.setGone(R.id.minPriceTV, false)
                }
                else -> {
                    // Every priceType other than 0 or 1 shows only the negotiable text.
                    holder.setText(R.id.minPriceTV, "面议")
                    holder.setGone(R.id.minPriceTV, false)
                    holder.setGone(R.id.dayueIV, true)
                    holder.setGone(R.id.maxPriceTV, true)
                }
            }

            if (item.producerNumUnit != null && item.producerNum != null) {
                // Unit 0 means kilograms, shown unchanged. Other units are divided by 1000 and
                // shown as tons; for example 5000 gives 5.
                if (item.producerNumUnit == 0) {
                    holder.setText(
                        R.id.wantBuyCountTV
                        , "求购量：" + ConvertUtils.floatRand2Xiao(item.producerNum!!) + "公斤"
                    )
                } else {
                    holder.setText(
                        R.id.wantBuyCountTV
                        , "求购量：" + ConvertUtils.floatRand2Xiao(item.producerNum!! / 1000) + "吨"
                    )
                }
            } else {
                // Without both unit and amount, the row shows the large-quantity text.
                holder.setText(R.id.wantBuyCountTV, "求购量：大量")
            }

            // ConvertUtils.timeFormatter builds the time label from the item's currentDate and
            // createdTime.
            holder.setText(
                R.id.timeTV, ConvertUtils.timeFormatter(
                    item.currentDate,
                    item.createdTime, true
                )
            )
            // Flushes the pending skuPurchaseData binding at once, so the row is fully bound
            // before RecyclerView lays it out.
            executePendingBindings()
        }

    }
}
