/*
 * Binds one supply listing into a row of a single-column list, using the same steps as the grid
 * cell except that the row has no shop title. On each bind, the item is set on the data binding,
 * and the tags, price, stock and time views are filled manually for every branch, so recycled rows
 * carry nothing over. Last comes a flush of the pending bindings. The hasMore flag, written by the
 * caller, is consulted only when the last data row binds, to toggle the footer.
 */
package com.fd.spice.android.main.spiceskusupply.adapter

import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.fd.spice.android.main.R
import com.fd.spice.android.main.bean.suksupply.SkuSupplyVoData
import com.fd.spice.android.main.databinding.SpSkusupplyLinearItemBinding
import com.fd.spice.android.main.utils.setTextPriceFormatter

import me.goldze.mvvmhabit.utils.ConvertUtils
import me.goldze.mvvmhabit.utils.KLog

class SKUSupplyLinearAdapter :
    BaseQuickAdapter<SkuSupplyVoData, BaseDataBindingHolder<SpSkusupplyLinearItemBinding>>(R.layout.sp_skusupply_linear_item) {
    /**
     * True keeps the footer INVISIBLE and false shows it, but only when the last data row is next
     * bound.
     */
    var hasMore = true;

    override fun convert(
        holder: BaseDataBindingHolder<SpSkusupplyLinearItemBinding>,
        item: SkuSupplyVoData
    ) {

        // 最后一个
        if (holder.layoutPosition == data.size - 1) {
            KLog.i("SKUSupplyLinearAdapter 最后一个")
            if (!hasMore) {
                if (footerLayout != null) {
                    footerLayout!!.visibility = View.VISIBLE
                }
            } else {
                if (footerLayout != null) {
                    footerLayout!!.visibility = View.INVISIBLE
                }
            }
        }
        // A holder without a binding skips every update below.
        val binding = holder.dataBinding
        if (binding != null) {
            binding.skuSupplyData = item
            if (item.supplyLabels != null && item.supplyLabels!!.isNotEmpty()) {
                val text = item.supplyLabels
                // A recycled row may still hold the INVISIBLE state from the no-label branch, so
                // the first tag is made visible before filling.
                holder.setVisible(R.id.tagFirstTV, true)

                if (text!!.contains(",")) {
                    // The split gives at most three shown labels in order. "X,Y,Z" fills all
                    // three, and "X,Y" hides the third view. Extra labels beyond the third are
                    // ignored.
                    val tag = text!!.split(",")
                    if (tag.size > 2) {
                        holder.setGone(R.id.tagThreeTV, false)
                        holder.setText(R.id.tagThreeTV, tag[2])
                    } else {
                        holder.setGone(R.id.tagThreeTV, true)
                    }

                    if (tag.size > 1) {
                        holder.setGone(R.id.tagSecondTV, false)
                        holder.setText(R.id.tagSecondTV, tag[1])
                    } else {
                        holder.setGone(R.id.tagSecondTV, true)
                    }
                    if (tag.size > 0) {
                        holder.setGone(R.id.tagFirstTV, false)
                        holder.setText(R.id.tagFirstTV, tag[0])
                    } else {
                        holder.setGone(R.id.tagFirstTV, true)
                    }
                } else {
                    // A single label with no comma fills only the first tag.
                    holder.setText(R.id.tagFirstTV, item.supplyLabels)
                    holder.setGone(R.id.tagSecondTV, true)
                    holder.setGone(R.id.tagThreeTV, true)
                }
                holder.setGone(R.id.tagLL, false)
            } else {
                holder.setGone(R.id.tagLL, true) //隐藏
                holder.setVisible(R.id.tagFirstTV, false)
                holder.setGone(R.id.tagSecondTV, true)
                holder.setGone(R.id.tagThreeTV, true)
            }

            // A range price: the min and max texts around the dayueIV image, with " /kg" appended
            // only to max. A null bound leaves its view empty.
            if (item.priceType == 0) {
                val minPriceTV = holder.getView<TextView>(R.id.minPriceTV)
                val maxPriceTV = holder.getView<TextView>(R.id.maxPriceTV)
                if (item.priceMin != null) {
                    setTextPriceFormatter(
                        minPriceTV, ConvertUtils.floatRand2Xiao(item.priceMin!!)
                    )
                } else {
                    holder.setText(R.id.minPriceTV, "")
                }
                if (item.priceMax != null) {
                    setTextPriceFormatter(
                        maxPriceTV, ConvertUtils.floatRand2Xiao(item.priceMax!!) + " /kg"
                    )
                } else {
                    holder.setText(R.id.maxPriceTV, "")
                }
                holder.setGone(R.id.minPriceTV, false)
                holder.setGone(R.id.dayueIV, false)
                holder.setGone(R.id.maxPriceTV, false)
            } else if (item.priceType == 1) {
                val minPriceTV = holder.getView<TextView>(R.id.minPriceTV)
                if (item.priceMin != null) {
                    setTextPriceFormatter(
                        minPriceTV,
                        ConvertUtils.floatRand2Xiao(item.priceMin!!) + " /kg"
                    )
                } else {
                    holder.setText(R.id.minPriceTV, "面议")
                }
                holder.setGone(R.id.minPriceTV, false)
                holder.setGone(R.id.dayueIV, true)
                holder.setGone(R.id.maxPriceTV, true)
            } else {
                holder.setText(R.id.minPriceTV, "面议")

                holder.setGone(R.id.minPriceTV, false)
                holder.setGone(R.id.dayueIV, true)
                holder.setGone(R.id.maxPriceTV, true)
            }
            if (item.stockType != null) {
                // Only stockType 0 shows a number, and null or other types show "大量". stockUnit 0
                // shows 公斤. Otherwise stockNum is divided by 1000 as 吨; a null stockNum shows
                // "大量".
                if (item.stockType != null && item.stockType == 0) {
                    if (item.stockUnit != null && item.stockUnit == 0 && item.stockNum != null) {
                        holder.setText(
                            R.id.wantBuyCountTV,
                            "库存：" + ConvertUtils.floatRand2Xiao(item.stockNum!!) + "公斤"
                        )
                    } else if (item.stockNum != null) {
                        // For example, stockNum 3000 whose stockUnit is not 0 is divided by 1000
                        // before floatRand2Xiao, and the text ends in 吨.
                        holder.setText(
                            R.id.wantBuyCountTV,
                            "库存：" + ConvertUtils.floatRand2Xiao(item.stockNum!!/1000) + "吨"
                        )

                    } else {
                        holder.setText(R.id.wantBuyCountTV, "库存：大量")
                    }
                } else {
                    holder.setText(R.id.wantBuyCountTV, "库存：大量")
                }
            } else {
                holder.setText(R.id.wantBuyCountTV, "库存：大量")
            }
            // The time label is built by timeFormatter from currentDate and createdTime.
            holder.setText(
                R.id.timeTV,
                ConvertUtils.timeFormatter(item.currentDate, item.createdTime, true)
            )
            // Forces the pending skuSupplyData binding to run immediately, so the row is fully set
            // before display.
            binding.executePendingBindings()

        }
    }

}
