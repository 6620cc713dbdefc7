/*
 * Binds each SkuQuotationVo quotation into a list row, choosing what to show from the item's
 * certification flags, prices and status, and from which side is viewing. convert first sets the
 * data-binding variable. It then sets the certification icons and the company and shop labels,
 * which a buyer sees masked until the status is 2. Next come the last and newest price lines, the
 * relative creation time, and the status icon with its action buttons. The buyer and
 * isCanShowUpdate fields are adapter-wide state read on every bind, so buyer must be set before
 * rows are bound, and isCanShowUpdate stays cleared once a bind clears it.
 */
package com.fd.spice.android.main.purchaseinfo.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.fd.spice.android.base.global.SysAccountManager
import com.fd.spice.android.main.R
import com.fd.spice.android.main.bean.skupurchase.SkuQuotationVo
import com.fd.spice.android.main.databinding.SpSkupurchaseinfoItemBinding
import me.goldze.mvvmhabit.utils.ConvertUtils
import me.goldze.mvvmhabit.utils.KLog

/**
 * Rows are reached through BaseDataBindingHolder, so convert fills views both through the binding
 * variable and through the holder's setter calls.
 */
class SkuQuotationAdapter: BaseQuickAdapter<SkuQuotationVo, BaseDataBindingHolder<SpSkupurchaseinfoItemBinding>>(R.layout.sp_skupurchaseinfo_item){

    /**
     * 1-买家视角，其他-卖家视角
     */
    var buyer: Int = 0
    /**
     * 只能展示一条修改报价按钮
     */
    var  isCanShowUpdate: Boolean = true

    override fun convert(holder: BaseDataBindingHolder<SpSkupurchaseinfoItemBinding>, item: SkuQuotationVo) {
        // With no binding attached, nothing is bound and the row keeps whatever it showed before.
        val dataBinding: SpSkupurchaseinfoItemBinding? = holder.dataBinding
        if (dataBinding != null) {
            dataBinding.itemSkuQuotationData = item
            // authStatus is read as letter flags by substring checks, so their order does not
            // matter. For example, "PC" gives the certified personal icon, shows companyCertLL and
            // hides parkCertLL, while null hides both blocks and shows the uncertified icon.
            if (item.authStatus!= null && item.authStatus!!.contains("P")) {
                holder.setImageResource(R.id.userCertIV, R.drawable.sp_user_cert_l_yes)
            } else {
                holder.setImageResource(R.id.userCertIV, R.drawable.sp_user_cert_icon_no)
            }

            if (item.authStatus!= null && item.authStatus!!.contains("C")) {
                holder.setGone(R.id.companyCertLL, false)
            }else {
                holder.setGone(R.id.companyCertLL, true)
            }
            if (item.authStatus!= null && item.authStatus!!.contains("H")) {
                holder.setGone(R.id.parkCertLL, false)
            }else{
                holder.setGone(R.id.parkCertLL, true)
            }


            // The seller view always shows the full company and shop text; the buyer view shows it
            // in full only at status 2 and masks it otherwise.
            if(buyer == 1){
                val shopName = item.shopName
                val shopNumber = item.shopNumber
                if (item.status != null && item.status == 2) {
                    holder.setText(R.id.companyCertNameTV, item.linkmanCompany)
                    holder.setText(R.id.parkCertNameTV, item.shopNumber + "   " + item.shopName)
                } else {
                    // A company name of four or more characters keeps its first two and last two
                    // characters around a fixed run of asterisks, whatever its length, so
                    // "ABCDEFG" keeps "AB" and "FG". A shorter or null name leaves the label
                    // empty.
                    if (item.linkmanCompany != null && item.linkmanCompany!!.length >= 4) {
                        val linkmanCompany = item.linkmanCompany
                        holder.setText(
                            R.id.companyCertNameTV,
                            linkmanCompany!!.substring(0, 2) + "*****************" + linkmanCompany.substring(
                                linkmanCompany.length - 2,
                                linkmanCompany.length
                            )
                        )
                    } else {
                        holder.setText(R.id.companyCertNameTV, "")
                    }
                    // The shop number is prefixed only when it has at least two characters. A name
                    // longer than four characters keeps two characters at each end around
                    // asterisks, so "ABCDE" with number "A12" shows "A12" then "AB…DE". A name of
                    // one to four characters is shown whole.
                    if (shopName != null && shopName.length > 0) {
                        if(shopNumber != null && shopNumber.length > 1){
                            if (shopName.length > 4) {
                                holder.setText(
                                    R.id.parkCertNameTV,
                                    shopNumber + "   " + shopName.substring(0, 2) + "******" + shopName.substring(
                                        shopName.length - 2,
                                        shopName.length
                                    )
                                )
                            } else {
                                holder.setText(R.id.parkCertNameTV, shopNumber + "   " + shopName)
                            }
                        }else{
                            if (shopName.length > 4) {
                                holder.setText(
                                    R.id.parkCertNameTV,
                                    shopName.substring(0, 2) + "******" + shopName.substring(
                                        shopName.length - 2,
                                        shopName.length
                                    )
                                )
                            } else {
                                holder.setText(R.id.parkCertNameTV, shopName)
                            }
                        }
                    } else {
                        holder.setText(R.id.parkCertNameTV, "")
                    }

                }
            }else{
                holder.setText(R.id.companyCertNameTV, item.linkmanCompany)
                holder.setText(R.id.parkCertNameTV, item.shopNumber + "   " + item.shopName)
            }

            // Any priceType other than 0, including null, shows the newest price as a single
            // buyout price; priceType 0 shows a min to max range instead. The last-price and
            // quotation-count handling is the same in both branches.
            if (item.priceType == null || item.priceType != 0) {
                if (buyer == 1) {
                    holder.setGone(R.id.quotationNumTV, false)
                    // The last price is hidden when no minimum exists. With both bounds it shows a
                    // range, and with only a minimum it shows a single price; each value is passed
                    // through ConvertUtils.floatRand2Xiao.
                    if (item.lastQuotationPriceMin == null) {
                        holder.setGone(R.id.lastPriceTV, true)
                    } else if (item.lastQuotationPriceMax != null) {
                        holder.setText(R.id.lastPriceTV, "上次报价：¥" + ConvertUtils.floatRand2Xiao(item.lastQuotationPriceMin!!).toString() + " ～ ¥" + ConvertUtils.floatRand2Xiao(item.lastQuotationPriceMax!!) + " /kg")
                        holder.setGone(R.id.lastPriceTV, false)
                    } else {
                        holder.setText(R.id.lastPriceTV, "上次报价：¥" + ConvertUtils.floatRand2Xiao(item.lastQuotationPriceMin!!) + " /kg")
                        holder.setGone(R.id.lastPriceTV, false)
                    }
                } else {
                    // The seller view never shows the previous price or the quotation count.
                    holder.setGone(R.id.lastPriceTV, true)
                    holder.setGone(R.id.quotationNumTV, true)
                }
                // A null buyoutPrice clears the text of newPriceTV but leaves its visibility as it
                // was.
                if (item.buyoutPrice != null) {
                    holder.setText(R.id.newPriceTV, "最新报价：¥" + ConvertUtils.floatRand2Xiao(item.buyoutPrice!!) + " /kg")
                } else {
                    holder.setText(R.id.newPriceTV, "")
                }
            } else {
                if (buyer == 1) {
                    holder.setGone(R.id.quotationNumTV, false)
                    if (item.lastQuotationPriceMin == null) {
                        holder.setGone(R.id.lastPriceTV, true)
                    } else if (item.lastQuotationPriceMax != null) {
                        holder.setText(R.id.lastPriceTV, "上次报价：¥" + ConvertUtils.floatRand2Xiao(item.lastQuotationPriceMin!!).toString() + " ～ ¥" + ConvertUtils.floatRand2Xiao(item.lastQuotationPriceMax!!) + " /kg")
                        holder.setGone(R.id.lastPriceTV, false)
                    } else {
                        holder.setText(R.id.lastPriceTV, "上次报价：¥" + ConvertUtils.floatRand2Xiao(item.lastQuotationPriceMin!!) + " /kg")
                        holder.setGone(R.id.lastPriceTV, false)
                    }
                } else {
                    holder.setGone(R.id.lastPriceTV, true)
                    holder.setGone(R.id.quotationNumTV, true)
                }
                // With only a minimum, a single price is shown. With neither, newPriceTV is
                // cleared.
                if (item.quotationPriceMin != null && item.quotationPriceMax != null) {
                    holder.setText(
                        R.id.newPriceTV,
                        "最新报价：¥" + ConvertUtils.floatRand2Xiao(item.quotationPriceMin!!)
                            .toString() + " ～ ¥" + ConvertUtils.floatRand2Xiao(item.quotationPriceMax!!) + " /kg"
                    )
                } else if (item.quotationPriceMin != null) {
                    holder.setText(
                        R.id.newPriceTV,
                        "最新报价：¥" + ConvertUtils.floatRand2Xiao(item.quotationPriceMin!!) + " /kg"
                    )
                } else {
                    holder.setText(R.id.newPriceTV, "")
                }
            }
            KLog.i("SysAccountManager.serverCurrentTime:"+SysAccountManager.serverCurrentTime+" item.createdTime:"+item.createdTime)
            // The shown time comes from ConvertUtils.timeFormatter, which is given
            // SysAccountManager.serverCurrentTime and createdTime rather than reading a clock
            // here.
            holder.setText(R.id.quotationTimeTV, ConvertUtils.timeFormatter(SysAccountManager.serverCurrentTime, item.createdTime, true))
            // Status 0 hides the action bar, and 1 shows a left and right button pair. Statuses 2
            // and 4 show only the single eventALLTV button. Any other value, including null, hides
            // the bar and uses the not-agreed icon.
            if (item.status != null && item.status == 0) {
                holder.setImageResource(R.id.quotationStatusIV, R.drawable.sp_purchase_close_icon)
                holder.setGone(R.id.eventQuationLL, true)
            } else if (item.status != null && item.status == 1) {
                holder.setImageResource(R.id.quotationStatusIV, R.drawable.sp_purchase_wait_icon)
                holder.setGone(R.id.eventQuationLL, false)
                if (buyer == 1) {
                    holder.setText(R.id.eventLeftTV, "拒绝采纳")
                    holder.setText(R.id.eventRightTV, "采纳报价")
                } else {
                    holder.setText(R.id.eventLeftTV, "取消报价")
                    holder.setText(R.id.eventRightTV, "修改报价（" + item.updateNum + "次）")
                    // Once cleared here, a later status-4 bind at position 0 hides its update
                    // button, even if this row has since moved or been rebound.
                    if(holder.layoutPosition == 0)
                        isCanShowUpdate = false
                }
                // Every child visibility is set explicitly so a recycled holder cannot keep the
                // buttons of the row it showed last.
                holder.setGone(R.id.eventLine, false)
                holder.setGone(R.id.eventLeftTV, false)
                holder.setGone(R.id.eventRightTV, false)
                holder.setGone(R.id.eventALLTV, true)
            } else if (item.status != null && item.status == 2) {
                holder.setImageResource(R.id.quotationStatusIV, R.drawable.sp_purchase_agree_icon)
                // On an agreed quotation the buyer gets a single contact button, while the seller
                // sees no action bar.
                if (buyer == 1) {
                    holder.setText(R.id.eventALLTV, "联系他")
                    holder.setGone(R.id.eventQuationLL, false)
                } else {
                    holder.setGone(R.id.eventQuationLL, true)
                }
                holder.setGone(R.id.eventLine, true)
                holder.setGone(R.id.eventLeftTV, true)
                holder.setGone(R.id.eventRightTV, true)
                holder.setGone(R.id.eventALLTV, false)
            } else if (item.status != null && item.status == 4) {
                holder.setImageResource(R.id.quotationStatusIV, R.drawable.sp_purchase_noagree_icon)
                if(buyer == 1)
                    holder.setGone(R.id.eventQuationLL, true)
                else if(isCanShowUpdate && holder.layoutPosition == 0){
                    holder.setText(R.id.eventALLTV,"修改报价")
                    holder.setGone(R.id.eventQuationLL, false)
                }
                else
                    holder.setGone(R.id.eventQuationLL, true)
                holder.setGone(R.id.eventLine, true)
                holder.setGone(R.id.eventLeftTV, true)
                holder.setGone(R.id.eventRightTV, true)
                holder.setGone(R.id.eventALLTV, false)
            } else {
                holder.setImageResource(R.id.quotationStatusIV, R.drawable.sp_purchase_noagree_icon)
                holder.setGone(R.id.eventQuationLL, true)
            }
            // This applies the itemSkuQuotationData binding now rather than on the next frame, so
            // binding-driven views agree with the holder setters above before the row is drawn.
            dataBinding.executePendingBindings()
        }
    }

}
