/*
 * Binds one supply listing per row of a quick-adapter list whose rows use data binding. convert
 * puts the item on the binding, then fills views directly through the holder: up to three label
 * tags, origin, stock, relative time, status image and application count, and finally flushes the
 * binding. Each branch writes the same view ids, so a recycled row is overwritten for every field
 * except the status views, which are only touched for status 0 or 1.
 */
package com.fd.spice.android.main.minesupply.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.fd.spice.android.main.R
import com.fd.spice.android.main.bean.suksupply.SkuSupplyVoData
import com.fd.spice.android.main.databinding.SpMineSupplyinfomineItemBinding
import me.goldze.mvvmhabit.utils.ConvertUtils

class MineSupplyInfoAdapter : BaseQuickAdapter<SkuSupplyVoData, BaseDataBindingHolder<SpMineSupplyinfomineItemBinding>>(R.layout.sp_mine_supplyinfomine_item) {

    override fun convert(holder: BaseDataBindingHolder<SpMineSupplyinfomineItemBinding>, item: SkuSupplyVoData) {
        holder.dataBinding?.apply {
            //绑定供应的数据
            itemMineSupplyData = item
            val supplyLabels = item.supplyLabels
            // Labels are one comma-separated string shown in at most three tags, and parts beyond
            // the third are ignored. Example: "a,b" splits into two parts, so tagThreeTV is gone,
            // tagSecondTV shows "b" and tagFirstTV shows "a".
            if (supplyLabels != null && supplyLabels.isNotEmpty()) {
                // Made visible here so the single-label branch below only has to set its text.
                holder.setVisible(R.id.tagFirstTV,true)
                if (supplyLabels.contains(",")){
                    supplyLabels.split(",").apply {
                        if (this.size > 2){
                            holder.setGone(R.id.tagThreeTV,false)
                            holder.setText(R.id.tagThreeTV,this[2])
                        }else{
                            holder.setGone(R.id.tagThreeTV,true)
                        }
                        if (this.size > 1){
                            holder.setGone(R.id.tagSecondTV,false)
                            holder.setText(R.id.tagSecondTV,this[1])
                        } else {
                            holder.setGone(R.id.tagSecondTV,true)

                        }
                        if (this.size > 0){
                            holder.setGone(R.id.tagFirstTV,false)
                            holder.setText(R.id.tagFirstTV,this[0])
                        }else{
                            holder.setGone(R.id.tagFirstTV,true)
                        }
                    }
                }else {
                    holder.setText(R.id.tagFirstTV,item.supplyLabels)
                    holder.setGone(R.id.tagSecondTV,true)
                    holder.setGone(R.id.tagThreeTV,true)
                }
            } else {
                // Null or empty labels leave the first tag invisible but still taking space, while
                // the other two are removed from the layout.
                holder.setVisible(R.id.tagFirstTV,false)
                holder.setGone(R.id.tagSecondTV,true)
                holder.setGone(R.id.tagThreeTV,true)
            }

            //货源地
            if (item.sourceProvinceNames != null) {
                val addressDetail = "货源地：" + item.sourceProvinceNames
                holder.setText(R.id.chandiInfoTV, addressDetail)
            } else {
                // A null origin falls back to the fixed domestic text.
                holder.setText(R.id.chandiInfoTV, "货源地：国内")
            }
            //库存
            if (item.stockType != null){
                // A number is printed only for stockType 0 with a non-null stockNum. stockUnit 0
                // prints it as kilograms, while any other or null unit divides it by 1000 and
                // prints tons. Every other case prints the large-quantity text.
                if (item.stockType == 0){
                    if (item.stockUnit != null && item.stockUnit == 0 && item.stockNum != null){
                        //如果单位是公斤
                        holder.setText(R.id.stockNumTV, "库存：${ConvertUtils.floatRand2Xiao(item.stockNum!!)}公斤")
                    } else if (item.stockNum != null) {
                        //如果单位是吨
                        holder.setText(R.id.stockNumTV, "库存：${ConvertUtils.floatRand2Xiao(item.stockNum!!/1000)}吨")
                    } else {
                        //大量
                        holder.setText(R.id.stockNumTV, "库存：大量")
                    }
                } else{
                    //大量
                    holder.setText(R.id.stockNumTV, "库存：大量")
                }
            } else {
                //大量
                holder.setText(R.id.stockNumTV, "库存：大量")
            }
            holder.setText(R.id.timeTV, ConvertUtils.timeFormatter(item.currentDate,item.createdTime,true))
            //状态(0:失效 1:生效)
            if (item.status != null && item.status == 0){
                // Status 0 shows the closed image and reveals againSupplyTV, while status 1 below
                // shows the supplying image and hides it.
                holder.setImageResource(R.id.supplyStatusIV,R.drawable.sp_status_purchaseclose_left)
                holder.setGone(R.id.againSupplyTV,false)
            } else if (item.status != null && item.status == 1){
                holder.setImageResource(R.id.supplyStatusIV,R.drawable.sp_status_supplying_left)
                holder.setGone(R.id.againSupplyTV,true)
            }

            //申请
            if (item.exchangeContactsNum != null) {
                // Example: 3 applications with 1 agreed gives "共收到 3 条申请,已同意 1 次". A zero or null
                // agreed count leaves only the first part.
                if (item.exchangeContactsNum!! > 0){
                    //显示
                    var shenQingText = "共收到 ${item.exchangeContactsNum} 条申请"
                    if (item.agreeExchangeContactsNum != null && item.agreeExchangeContactsNum!! > 0){
                        shenQingText = "$shenQingText,已同意 ${item.agreeExchangeContactsNum} 次"
                    }
                    holder.setText(R.id.shenQingNumTV,shenQingText)
                    holder.setGone(R.id.shenQingNumTV,false)
                } else {
                    holder.setGone(R.id.shenQingNumTV,true)
                }
            } else {
                // With a null count the view is hidden, so the placeholder text set next is not
                // seen.
                holder.setGone(R.id.shenQingNumTV,true)
                holder.setText(R.id.shenQingNumTV,"暂无申请")
            }

            // Applies the itemMineSupplyData binding now rather than on the next frame, so the row
            // is complete before it is measured and drawn.
            executePendingBindings()
        }
    }
}
