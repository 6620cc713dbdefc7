/*
 * Fills one row of the sp_mine_purchaseinfo_item list for each purchase-request item.
 * BaseQuickAdapter calls convert with a recycled holder for each visible position. convert first
 * sets the data-binding variable. It then sets by hand the views the binding does not cover: up to
 * three label tags, an origin line, the requested quantity, the remaining validity, a time, a
 * status icon with the re-purchase button, and the quote counts. Most branches set visibility or
 * text explicitly, so a reused row takes on the new item's values.
 */
package com.fd.spice.android.main.minepurchase.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.fd.spice.android.main.R
import com.fd.spice.android.main.bean.skupurchase.SkuPurchaseNewVo
import com.fd.spice.android.main.databinding.SpMinePurchaseinfoItemBinding
import me.goldze.mvvmhabit.utils.ConvertUtils
import me.goldze.mvvmhabit.utils.TimeFormatter

class MinePurchaseInfoAdapter: BaseQuickAdapter<SkuPurchaseNewVo, BaseDataBindingHolder<SpMinePurchaseinfoItemBinding>>(R.layout.sp_mine_purchaseinfo_item) {

    override fun convert(holder: BaseDataBindingHolder<SpMinePurchaseinfoItemBinding>, item: SkuPurchaseNewVo) {
        val binding = holder.dataBinding
        binding?.itemMinePurchaseData = item
        binding?.run {
            // Labels come as one comma-separated string, and a null or empty string means no tags.
            if (item.skuPurchaseLabels != null && item.skuPurchaseLabels!!.isNotEmpty()) {
                holder.setVisible(R.id.tagFirstTV, true)
                val tags = item.skuPurchaseLabels!!
                // Only the first three parts are shown. For example, "a,b" hides the third tag and
                // puts b in the second and a in the first, while "a,b,c,d" drops d. A string with
                // no comma goes whole into the first tag.
                if (tags.contains(",")) {
                    val labels = tags.split(",")
                    if (labels.size > 2) {
                        holder.setGone(R.id.tagThreeTV, false)
                        holder.setText(R.id.tagThreeTV, labels[2])
                    } else {
                        holder.setGone(R.id.tagThreeTV, true)
                    }
                    if (labels.size > 1) {
                        holder.setGone(R.id.tagSecondTV, false)
                        holder.setText(R.id.tagSecondTV, labels[1])
                    } else {
                        holder.setGone(R.id.tagSecondTV, true)
                    }
                    if (labels.size > 0) {
                        holder.setGone(R.id.tagFirstTV, false)
                        holder.setText(R.id.tagFirstTV, labels[0])
                    } else {
                        holder.setGone(R.id.tagFirstTV, true)
                    }
                } else {
                    holder.setText(R.id.tagFirstTV, item.skuPurchaseLabels)
                }
            } else {
                // setVisible(false) keeps the first tag's space in the layout, while setGone
                // removes the other two entirely.
                holder.setVisible(R.id.tagFirstTV, false)
                holder.setGone(R.id.tagSecondTV, true)
                holder.setGone(R.id.tagThreeTV, true)
            }
            val skuPurchaseOriginVos = item.skuPurchaseOriginVos
            if (null != skuPurchaseOriginVos && skuPurchaseOriginVos.isNotEmpty()) {
                val chandi = item.skuPurchaseOriginVos!!
                var provinceStr = "产地："
                // Each origin is appended with no separator. An id starting with 10000 adds only
                // the province name, and a province name containing 不限 adds just that word. Any
                // other origin adds province, city and area together.
                chandi.forEach {
                    if (it.provinceId.toString().startsWith("10000")) {
                        provinceStr += it.provinceName
                    } else if (it.provinceName!!.contains("不限")) {
                        provinceStr += "不限"
                    } else {
                        provinceStr += it.provinceName + it.cityName + it.areaName
                    }
                }
                holder.setText(R.id.chandiInfoTV, provinceStr)
            } else {
                // With no origins listed, a fixed default origin text is shown.
                holder.setText(R.id.chandiInfoTV, "产地：国内")
            }
            // A number is shown only when both fields are present, and otherwise a fixed wording
            // appears. Unit 0 shows producerNum as kilograms, and any other unit divides it by
            // 1000 and labels the result in tons.
            if (null != item.producerNumUnit && null != item.producerNum) {
                if (null == item.producerNumUnit || item.producerNumUnit != 0) {
                    holder.setText(R.id.wantBuyCountTV, "求购量：${ConvertUtils.floatRand2Xiao(item.producerNum!! / 1000)}吨")
                } else {
                    holder.setText(R.id.wantBuyCountTV, "求购量：${ConvertUtils.floatRand2Xiao(item.producerNum!!)}公斤")
                }
            } else {
                holder.setText(R.id.wantBuyCountTV, "求购量：大量")
            }
            // A negative validity day count blanks the field. A null or non-negative count shows a
            // range that TimeFormatter computes from purchaseExpiryTime and currentDate.
            if (item.purchaseValidityDay != null) {
                if (item.purchaseValidityDay!! < 0) {
                    holder.setText(R.id.shengyuDaysTV, "")
                } else {
                    holder.setText(R.id.shengyuDaysTV, "剩余有效期：${TimeFormatter.getTimeExpreRange(item.purchaseExpiryTime, item.currentDate)}")
                }
            } else {
                holder.setText(R.id.shengyuDaysTV, "剩余有效期：${TimeFormatter.getTimeExpreRange(item.purchaseExpiryTime, item.currentDate)}")
            }
            holder.setText(R.id.timeTV, ConvertUtils.timeFormatter(item.currentDate, item.createdTime, true))
            // Status 0 shows the closed icon and reveals the re-purchase button, and status 1
            // shows the active icon and hides it. Other values leave both views as the recycled
            // row had them.
            if (item.status == 0) {
                holder.setImageResource(R.id.quotationStatusIV, R.drawable.sp_status_purchaseclose_left)
                holder.setGone(R.id.againPurchaseTV, false)
            } else if (item.status == 1) {
                holder.setImageResource(R.id.quotationStatusIV, R.drawable.sp_status_purchasing_left)
                holder.setGone(R.id.againPurchaseTV, true)
            }
            if (item.receiveQuotationNum != null) {
                // When receiveQuotationNum is null, the text shows zero for both the received and
                // the adopted counts.
                holder.setText(R.id.recvQuotationNumTV, "共收到 ${item.receiveQuotationNum} 份报价，已采纳（${item.adoptQuotationNum}）次")
            } else {
                holder.setText(R.id.recvQuotationNumTV, "共收到（0）份报价，已采纳（0）次")
            }
            // Applies the itemMinePurchaseData binding now rather than on the next frame, so the
            // row is complete when convert returns.
            executePendingBindings()
        }

    }
}
