/*
 * Binds each quotation purchase record to a list row. It sets the item as the data-binding
 * variable, then fills several text and image views by hand. Labels, origins, wanted quantity,
 * remaining validity, creation time, status icon and price are each built from the item, with
 * fallback text where fields are null.
 */
package com.fd.spice.android.main.spicemine.quotation.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.fd.spice.android.main.R
import com.fd.spice.android.main.bean.quotation.SkuQuotationPurchaseVo
import com.fd.spice.android.main.databinding.SpMineQuotationinfoItemBinding

import me.goldze.mvvmhabit.utils.ConvertUtils
import me.goldze.mvvmhabit.utils.TimeFormatter

class MineQuotationAdapter:BaseQuickAdapter<SkuQuotationPurchaseVo, BaseDataBindingHolder<SpMineQuotationinfoItemBinding>>(
    R.layout.sp_mine_quotationinfo_item) {
    override fun convert(
        holder: BaseDataBindingHolder<SpMineQuotationinfoItemBinding>,
        item: SkuQuotationPurchaseVo
    ) {
        // With no binding, nothing in the row is updated and it keeps its previous contents.
        val dataBinding = holder.dataBinding
        if (dataBinding != null) {
            dataBinding.itemMineQuotationData = item
            //标签
            if (item.skuPurchaseLabels != null && item.skuPurchaseLabels!!.isNotEmpty()){
                holder.setVisible(R.id.tagFirstTV,true)
                val skuPurchaseLabels = item.skuPurchaseLabels!!
                // Without a comma the whole label string goes into the first tag.
                if (skuPurchaseLabels.contains(",")){
                    //以逗号分隔
                    val split = skuPurchaseLabels.split(",")
                    // Up to three comma-separated labels are shown. "a,b" hides the third tag and
                    // shows b then a, and "a,b,c,d" shows only a, b and c. "a," splits into two
                    // parts, so the second tag shows an empty text.
                    if (split.size>2){
                        holder.setGone(R.id.tagThreeTV,false)
                        holder.setText(R.id.tagThreeTV,split[2])
                    }else{
                        holder.setGone(R.id.tagThreeTV,true)
                    }
                    if (split.size>1){
                        holder.setGone(R.id.tagSecondTV,false)
                        holder.setText(R.id.tagSecondTV,split[1])
                    }else{
                        holder.setGone(R.id.tagSecondTV,true)
                    }
                    if (split.size>0){
                        holder.setGone(R.id.tagFirstTV,false)
                        holder.setText(R.id.tagFirstTV,split[0])
                    }else{
                        holder.setGone(R.id.tagFirstTV,true)
                    }
                }else{
                    holder.setText(R.id.tagFirstTV,item.skuPurchaseLabels)
                }
            }else{
                //没有数据也占位，免得后续一刷新界面布局就会乱,有数据也要重置为可见
                holder.setVisible(R.id.tagFirstTV,false)
                // The first tag is made invisible rather than gone, so the row keeps its space.
                // The second and third tags are removed from layout.
                holder.setGone(R.id.tagSecondTV,true)
                holder.setGone(R.id.tagThreeTV,true)
            }

            if (item.skuPurchaseOriginVos != null && item.skuPurchaseOriginVos!!.size>0){
                //设置产地信息
                //通过判断是不是海外
                val skuPurchaseOriginVos = item.skuPurchaseOriginVos!!
                var chandiInfo = "产地："
                for (skuQuotationPurchaseOriginVo in skuPurchaseOriginVos) {
                    // A province id whose decimal text starts with 10000 adds only the province
                    // name. Other ids add province, city and area. Several origins are joined with
                    // no separator after the single prefix.
                    if (skuQuotationPurchaseOriginVo.provinceId.toString().startsWith("10000")){
                        //国外
                        chandiInfo = chandiInfo+skuQuotationPurchaseOriginVo.provinceName
                    }else{
                        chandiInfo = chandiInfo+skuQuotationPurchaseOriginVo.provinceName+skuQuotationPurchaseOriginVo.cityName+skuQuotationPurchaseOriginVo.areaName
                    }
                }
                holder.setText(R.id.chandiInfoTV,chandiInfo)
            }else{
                // A null or empty origin list falls back to the domestic text.
                holder.setText(R.id.chandiInfoTV,"产地：国内")
            }
            if (item.producerNumUnit != null && item.producerNum != null){
                // Unit 0 shows the amount in 公斤. Any other unit divides the amount by 1000 and
                // shows it in 吨.
                if (item.producerNumUnit==0){
                    holder.setText(R.id.wantBuyCountTV,"求购量："+ConvertUtils.floatRand2Xiao(item.producerNum!!)+"公斤")
                }else{
                    holder.setText(R.id.wantBuyCountTV,"求购量："+ConvertUtils.floatRand2Xiao(item.producerNum!! /1000)+"吨")
                }
            }else{
                // If either the unit or the amount is missing, the bulk-quantity text is shown.
                holder.setText(R.id.wantBuyCountTV,"求购量："+"大量")
            }
            if (item.purchaseValidityDay!=null){
                // A negative validity day count blanks the text. A null count and a non-negative
                // count both show the remaining range from expiry time and current date.
                if (item.purchaseValidityDay!! <0){
                    holder.setText(R.id.shengyuDaysTV,"")
                }else{
                    holder.setText(R.id.shengyuDaysTV,"剩余有效期："+TimeFormatter.getTimeExpreRange(item.purchaseExpiryTime,item.currentDate))
                }
            }else{
                holder.setText(R.id.shengyuDaysTV,"剩余有效期："+TimeFormatter.getTimeExpreRange(item.purchaseExpiryTime,item.currentDate))
            }
            holder.setText(R.id.timeTV,ConvertUtils.timeFormatter(item.currentDate,item.createdTime,true))//格式化时间展示
            //判断当前状态
            if (item.status==0){
                // Status 0, 1 and 2 each map to their own icon, and any other value, including
                // null, gets the fourth.
                holder.setImageResource(R.id.quotationStatusIV,R.drawable.sp_status_close_left)
            }else if (item.status==1){
                holder.setImageResource(R.id.quotationStatusIV,R.drawable.sp_status_wait_left)
            }else if (item.status == 2){
                holder.setImageResource(R.id.quotationStatusIV,R.drawable.sp_status_agree_left)
            }else{
                holder.setImageResource(R.id.quotationStatusIV,R.drawable.sp_status_noagree_left)
            }
            // Price type 0 needs both bounds for a range, and type 1 needs a buyout price. Any
            // other case, including a missing bound, shows the negotiable text.
            if (item.priceType==0 && item.quotationPriceMin!=null && item.quotationPriceMax!=null){
                holder.setText(R.id.quotationPriceTV,"最新报价：¥ "+ConvertUtils.floatRand2Xiao(item.quotationPriceMin!!)+" ~ ¥"+ConvertUtils.floatRand2Xiao(item.quotationPriceMax!!)+" /kg")
            }else if (item.priceType==1 && item.buyoutPrice != null){
                holder.setText(R.id.quotationPriceTV,"最新报价：¥ "+ConvertUtils.floatRand2Xiao(item.buyoutPrice!!)+" /kg")
            }else{
                holder.setText(R.id.quotationPriceTV,"面议")
            }

            // Makes the itemMineQuotationData binding apply now rather than on a later frame.
            dataBinding.executePendingBindings()
        }
    }
}
