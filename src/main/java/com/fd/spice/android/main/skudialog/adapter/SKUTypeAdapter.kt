/*
 * Shows each SKU type as a chip. Rows whose id is a key in csSKUTypeMap get the selected red, bold
 * background style, and all others get the plain style. The map is consulted only inside convert,
 * so a new map affects rows when they are next bound.
 */
package com.fd.spice.android.main.skudialog.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.fd.spice.android.main.R
import com.fd.spice.android.main.bean.skutype.TSkuType
import com.fd.spice.android.main.databinding.SpSkutypeItemBinding
import me.goldze.mvvmhabit.utils.ResUtils

//列表类型条目Adapter
class SKUTypeAdapter :
    BaseQuickAdapter<TSkuType, BaseDataBindingHolder<SpSkutypeItemBinding>>(R.layout.sp_skutype_item,null) {

    /**
     * Keyed by TSkuType id. The values are unused in this adapter, and a null or empty map leaves
     * every row unselected.
     */
    var csSKUTypeMap: Map<Int, String>? = null

    override fun convert(
        holder: BaseDataBindingHolder<SpSkutypeItemBinding>,
        item: TSkuType
    ) {
        val itemDataBinding = holder.dataBinding
        itemDataBinding?.run {
            itemSkuTypeData = item
            val skuNameTV  = holder.getView<TextView>(R.id.skuNameTV)
            if(csSKUTypeMap != null && csSKUTypeMap!!.isNotEmpty()) {
                // Each branch sets background, colour and bold together, because a reused holder
                // may still carry the other state from its previous item.
                if (csSKUTypeMap!!.containsKey(item.id)) {
                    skuNameTV.setBackgroundResource(R.drawable.sp_skutype_item_bg_yes)
                    skuNameTV.setTextColor(ResUtils.getColor(R.color.sp_red))
                    val tp = skuNameTV.paint //获取原来的TextPaint
                    tp.isFakeBoldText = true //true为粗体，false为非粗体
                    skuNameTV.invalidate() //需要重绘
                }else{
                    skuNameTV.setBackgroundResource(R.drawable.sp_skutype_item_bg_no)
                    skuNameTV.setTextColor(ResUtils.getColor(R.color.sp_black_333))
                    val tp = skuNameTV.paint //获取原来的TextPaint
                    tp.isFakeBoldText = false //true为粗体，false为非粗体
                    skuNameTV.invalidate() //需要重绘
                }
            }else{
                skuNameTV.setBackgroundResource(R.drawable.sp_skutype_item_bg_no)
                skuNameTV.setTextColor(ResUtils.getColor(R.color.sp_black_333))
                val tp = skuNameTV.paint //获取原来的TextPaint
                tp.isFakeBoldText = false //true为粗体，false为非粗体
                skuNameTV.invalidate() //需要重绘
            }

            // Flushes the itemSkuTypeData binding immediately, so the row does not show stale
            // bound text for a frame.
            executePendingBindings()
        }
    }
}
