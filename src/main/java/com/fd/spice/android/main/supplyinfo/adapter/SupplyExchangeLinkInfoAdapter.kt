/*
 * Fills each row of an exchange-contact list from a SkuSupplyExchangeLinkmanVoData. The binding
 * gets the item first, then convert sets the masked contact line, the formatted time, the company
 * name's visibility, the certification badges and the action label directly on the holder. Each
 * check sets both the shown and the hidden case, because a recycled row keeps whatever state the
 * item it last showed left behind.
 */
package com.fd.spice.android.main.supplyinfo.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.fd.spice.android.main.R
import com.fd.spice.android.main.bean.suksupply.SkuSupplyExchangeLinkmanVoData
import com.fd.spice.android.main.databinding.SpMineExchangelinkinfoItemBinding
import me.goldze.mvvmhabit.utils.ConvertUtils
import me.goldze.mvvmhabit.utils.ResUtils

class SupplyExchangeLinkInfoAdapter : BaseQuickAdapter<SkuSupplyExchangeLinkmanVoData, BaseDataBindingHolder<SpMineExchangelinkinfoItemBinding>>(R.layout.sp_mine_exchangelinkinfo_item) {
    override fun convert(holder: BaseDataBindingHolder<SpMineExchangelinkinfoItemBinding>, item: SkuSupplyExchangeLinkmanVoData) {
        val binding = holder.dataBinding
        binding?.apply {
            itemExchangeLinkmanData = item
            // Shows the name with only the first three phone digits, then eight asterisks, e.g.
            // "13812345678" gives "138********". A null phone prints "null********", since the
            // template renders the null result of take.
            holder.setText(R.id.linkInfoTV, "${item.linkmanName}·${item.linkmanPhone?.take(3)}********")
            holder.setText(R.id.timeTV, ConvertUtils.timeFormatter(item.currentDate, item.createdTime, true))
            // Null and empty company names both hide the company line.
            if(item.companyName == null || item.companyName!!.isEmpty()){
                holder.setGone(R.id.companyNameTV, true)
            }else{
                holder.setGone(R.id.companyNameTV, false)
            }

            // Without auth status the personal badge shows its not-certified icon, and the company
            // and park badges are hidden.
            if(item.authStatus == null){
                holder.setGone(R.id.userAuthCertIV,false)
                holder.setImageResource(R.id.userAuthCertIV, R.drawable.sp_user_cert_icon_no)
                holder.setGone(R.id.companyAuthCertIV, true)
                holder.setGone(R.id.parkAuthCertIV, true)
            }else{
                // The letters P, C and H are checked independently, so any mix of badges can show.
                // For example, "PH" shows the personal and park badges and hides the company one.
                if (item.authStatus!!.contains("P")) {
                    holder.setGone(R.id.userAuthCertIV, false)
                    holder.setImageResource(R.id.userAuthCertIV, R.drawable.sp_user_cert_icon)
                }else{
                    holder.setGone(R.id.userAuthCertIV, true)
                }
                if (item.authStatus!!.contains("C")) {
                    holder.setGone(R.id.companyAuthCertIV, false)
                }else{
                    holder.setGone(R.id.companyAuthCertIV, true)
                }
                if (item.authStatus!!.contains("H")) {
                    holder.setGone(R.id.parkAuthCertIV, false)
                }else{
                    holder.setGone(R.id.parkAuthCertIV, true)
                }
            }

            // Any status other than 1, including null, gets the red agree-to-exchange label. Only
            // 1 gets the black contact label.
            if(item.status == null || item.status != 1){ // 交换
                holder.setText(R.id.linkContactTV, "同意交换")
                holder.setTextColor(R.id.linkContactTV, ResUtils.getColor(R.color.sp_red))
            }else{ // 联系他
                holder.setText(R.id.linkContactTV, "联系他")
                holder.setTextColor(R.id.linkContactTV, ResUtils.getColor(R.color.sp_black_333))
            }

            executePendingBindings()
        }

    }
}
