/*
 * Binds each purchase-request item into one grid cell: tag chips, a price line, a wanted quantity
 * and a time label, on top of the data-binding variable skuPurchaseData. BaseQuickAdapter calls
 * convert for every cell it shows or recycles. Each branch therefore sets every tag and price view
 * to shown or gone, so a reused cell does not keep the previous item's state. The caller sets
 * hasMore, and the footer changes only while the last data item is being bound.
 */
package com.fd.spice.android.main.spiceskusupply.adapter

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.fd.spice.android.main.R
import com.fd.spice.android.main.bean.skupurchase.SkuPurchaseNewVo
import com.fd.spice.android.main.databinding.SpSkupurchaseGridItemBinding
import com.fd.spice.android.main.utils.setTextPriceFormatter
import me.goldze.mvvmhabit.utils.ConvertUtils
import me.goldze.mvvmhabit.utils.KLog

/**
 * Inflates sp_skupurchase_grid_item for each cell and exposes its generated binding through
 * BaseDataBindingHolder.
 */
class SKUPurchaseGridAdapter :
    BaseQuickAdapter<SkuPurchaseNewVo, BaseDataBindingHolder<SpSkupurchaseGridItemBinding>>(R.layout.sp_skupurchase_grid_item) {

    /**
     * Whether more pages may still load. It starts true here, so the footer stays invisible until
     * the caller clears it.
     */
    var hasMore: Boolean = true

    override fun convert(holder: BaseDataBindingHolder<SpSkupurchaseGridItemBinding>, item: SkuPurchaseNewVo) {
        // Only the cell bound at the last data index updates the footer; with five items that is
        // layout position 4.
        if (holder.layoutPosition == data.size - 1) {
            KLog.i("SKUPurchaseGridAdapter 最后一个 this.footerLayout：$footerLayout hasMore:$hasMore")
            // With no more data the footer is shown. Otherwise it is INVISIBLE, which hides it but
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
            // A null or empty label string takes the else branch and hides the whole tag row.
            if (item.purchaseLabel != null && item.purchaseLabel!!.isNotEmpty()) {
                val purchaseLabel = item.purchaseLabel!!
                holder.setVisible(R.id.tagFirstTV, true)
                if (purchaseLabel.contains(",")) {
                    //处理多标签的情况
                    val purchaseLabelList = purchaseLabel.split(",")
                    // Up to three comma-separated tags are shown. For "A,B,C,D" the chips read A,
                    // B and C, and D is dropped; "A,B" hides the third chip.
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
                // The tag container is shown again here because a recycled cell may have had it
                // gone.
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
                // is null. The range separator and the maximum are hidden.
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
                // Range: the minimum without a unit, then the separator image, then the maximum
                // with the per-kg suffix. purchasePriceMax is read only when the minimum is
                // present.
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
                    // Any other priceType value falls back to the negotiable text alone.
                    holder.setText(R.id.minPriceTV, "面议")
                    holder.setGone(R.id.minPriceTV, false)
                    holder.setGone(R.id.dayueIV, true)
                    holder.setGone(R.id.maxPriceTV, true)
                }
            }

            if (item.producerNumUnit != null && item.producerNum != null) {
                // Unit 0 shows producerNum as kilograms. Any other unit divides by 1000 and shows
                // tons, so 3000 becomes 3.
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
                // A missing unit or amount shows the large-quantity text instead of a number.
                holder.setText(R.id.wantBuyCountTV, "求购量：大量")
            }

            // The time label comes from ConvertUtils.timeFormatter, given the item's currentDate
            // and createdTime.
            holder.setText(
                R.id.timeTV, ConvertUtils.timeFormatter(
                    item.currentDate,
                    item.createdTime, true
                )
            )
            // Applies the skuPurchaseData change now instead of on the next frame, so the cell is
            // complete when RecyclerView measures and draws it.
            executePendingBindings()
        }
    }
}
