/*
 * Binds one supply listing into a grid cell of a BaseQuickAdapter list. Each convert call first
 * sets the data-binding variable. It then fills the tag chips, title, price, stock and time views
 * by hand, and finally flushes pending bindings. Holders are recycled, so every branch explicitly
 * sets the visibility of each view that an earlier bind may have changed. The hasMore flag is set
 * from outside and only takes effect when the last data row is bound, where it decides the
 * footer's visibility.
 */
package com.fd.spice.android.main.spiceskusupply.adapter

import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.fd.spice.android.main.R
import com.fd.spice.android.main.bean.suksupply.SkuSupplyVoData
import com.fd.spice.android.main.databinding.SpSkusupplyGridItemBinding
import com.fd.spice.android.main.utils.setTextPriceFormatter
import com.fd.spice.android.main.utils.setTitleAuthFormatter

import me.goldze.mvvmhabit.utils.ConvertUtils
import me.goldze.mvvmhabit.utils.KLog

class SKUSupplyGridAdapter :
    BaseQuickAdapter<SkuSupplyVoData, BaseDataBindingHolder<SpSkusupplyGridItemBinding>>(R.layout.sp_skusupply_grid_item) {
    /**
     * Read only while the last row is being bound: true leaves the footer INVISIBLE with its space
     * kept, and false makes it VISIBLE. Changing the flag does not rebind anything, so the footer
     * only follows it at the next bind of the last row.
     */
    var hasMore = true;
    override fun convert(
        holder: BaseDataBindingHolder<SpSkusupplyGridItemBinding>,
        item: SkuSupplyVoData
    ) {
        // 最后一个
        if (holder.layoutPosition == data.size - 1) {
            KLog.i("SKUSupplyGridAdapter 最后一个");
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
        // When the holder has no data binding, the whole row keeps whatever a previous bind left
        // in it.
        val binding = holder.dataBinding
        if (binding != null) {
            binding.skuSupplyData = item
            if (item.supplyLabels != null && item.supplyLabels!!.isNotEmpty()) {
                val text = item.supplyLabels
                // Undoes the INVISIBLE state that the empty-label branch may have left on a
                // recycled row, before any tag text is set.
                holder.setVisible(R.id.tagFirstTV, true)
                if (text!!.contains(",")) {
                    // Up to three comma-separated labels fill the three tag views in order. "A,B"
                    // shows A and B and hides the third view, and "A,B,C,D" drops D. A trailing
                    // comma, as in "A,", yields an empty second tag that is still shown.
                    val tag = text.split(",")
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
                    KLog.i("item.supplyLabels:" + item.supplyLabels);
                    // With no comma, the whole label string goes into the first tag and the other
                    // two are removed from layout.
                    holder.setText(R.id.tagFirstTV, item.supplyLabels)
                    holder.setGone(R.id.tagSecondTV, true)
                    holder.setGone(R.id.tagThreeTV, true)
                }
                holder.setGone(R.id.tagLL, false)
            } else {
                holder.setGone(R.id.tagLL, true) //隐藏
                // INVISIBLE rather than GONE here, so the first-tag branch must set it visible
                // again on reuse.
                holder.setVisible(R.id.tagFirstTV, false)
                holder.setGone(R.id.tagSecondTV, true)
                holder.setGone(R.id.tagThreeTV, true)
            }
            val shopNameTV = holder.getView<TextView>(R.id.shopNameTV)
            // supplyTitle must be non-null for every item here, or the !! throws during binding;
            // authStatus is passed along with the title to format shopNameTV.
            setTitleAuthFormatter(shopNameTV, item.authStatus, item.supplyTitle!!)
            // priceType 0 is a range: min, the dayueIV image, then max, and only max carries "
            // /kg". For min 12 and max 15, minPriceTV shows the formatted 12 and maxPriceTV shows
            // the formatted 15 plus " /kg". A missing end is blanked, not shown as 面议.
            if (item.priceType == 0) {
                val minPriceTV = holder.getView<TextView>(R.id.minPriceTV)
                val maxPriceTV = holder.getView<TextView>(R.id.maxPriceTV)
                if (item.priceMin != null) {
                    setTextPriceFormatter(
                        minPriceTV,
                        ConvertUtils.floatRand2Xiao(item.priceMin!!)
                    )
                } else {
                    holder.setText(R.id.minPriceTV, "")
                }

                if (item.priceMax != null) {
                    setTextPriceFormatter(
                        maxPriceTV,
                        ConvertUtils.floatRand2Xiao(item.priceMax!!) + " /kg"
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
                // Only stockType 0 shows a number, and null or any other type shows "大量".
                // stockUnit 0 shows stockNum as 公斤. Otherwise stockNum is divided by 1000 and
                // shown as 吨; a null stockNum also shows "大量".
                if (item.stockType != null && item.stockType == 0) {
                    if (item.stockUnit != null && item.stockUnit == 0 && item.stockNum != null) {
                        holder.setText(
                            R.id.wantBuyCountTV,
                            "库存：" + ConvertUtils.floatRand2Xiao(item.stockNum!!) + "公斤"
                        )
                    } else if (item.stockNum != null) {
                        // For example, stockNum 2500 with stockUnit 1 or null fails the condition
                        // above, so 2500/1000 is passed to floatRand2Xiao and labelled 吨.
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
            // The time text comes from timeFormatter over the item's currentDate and createdTime.
            holder.setText(
                R.id.timeTV,
                ConvertUtils.timeFormatter(item.currentDate, item.createdTime, true)
            )
            // Applies skuSupplyData to the layout now rather than on the next frame, so the row is
            // complete before it is measured or drawn.
            binding.executePendingBindings()

        }
    }

}
