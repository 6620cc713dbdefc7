/*
 * Lays out dictionary entries as label chips for the SKU dialog and highlights those whose
 * dictValue appears as a key of csSKUTypeLabelMap. Unlike the type and province adapters, it
 * matches on a string value rather than an integer id.
 */
package com.fd.spice.android.main.skudialog.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.fd.spice.android.main.R
import com.fd.spice.android.main.bean.sysdict.SysDict
import com.fd.spice.android.main.databinding.SpSkutypeLabelItemBinding
import me.goldze.mvvmhabit.utils.ResUtils

class SKUTypeLabelAdapter :
    BaseQuickAdapter<SysDict, BaseDataBindingHolder<SpSkutypeLabelItemBinding>>(R.layout.sp_skutype_label_item,null) {

    /**
     * String keys are compared against SysDict.dictValue with exact, case-sensitive equality. The
     * values are ignored, and a null or empty map selects nothing.
     */
    var csSKUTypeLabelMap: Map<String, String>? = null

    override fun convert(
        holder: BaseDataBindingHolder<SpSkutypeLabelItemBinding>,
        item: SysDict
    ) {
        val itemDataBinding = holder.dataBinding
        itemDataBinding?.run {
            itemSkuLabelData = item
            val skuNameLabelTV  = holder.getView<TextView>(R.id.skuNameLabelTV)
            if(csSKUTypeLabelMap != null && csSKUTypeLabelMap!!.isNotEmpty()) {
                // Example: keys {"A"} highlight an entry whose dictValue is "A" but not one whose
                // dictValue is "a".
                if (csSKUTypeLabelMap!!.containsKey(item.dictValue)) {
                    skuNameLabelTV.setBackgroundResource(R.drawable.sp_skutype_item_bg_yes)
                    skuNameLabelTV.setTextColor(ResUtils.getColor(R.color.sp_red))
                    // Changing isFakeBoldText alters only the paint, so invalidate is called to
                    // redraw the text with the new weight.
                    val tp = skuNameLabelTV.paint //获取原来的TextPaint
                    tp.isFakeBoldText = true //true为粗体，false为非粗体
                    skuNameLabelTV.invalidate() //需要重绘
                }else{
                    skuNameLabelTV.setBackgroundResource(R.drawable.sp_skutype_item_bg_no)
                    skuNameLabelTV.setTextColor(ResUtils.getColor(R.color.sp_black_333))
                    val tp = skuNameLabelTV.paint //获取原来的TextPaint
                    tp.isFakeBoldText = false //true为粗体，false为非粗体
                    skuNameLabelTV.invalidate() //需要重绘
                }
            }else{
                skuNameLabelTV.setBackgroundResource(R.drawable.sp_skutype_item_bg_no)
                skuNameLabelTV.setTextColor(ResUtils.getColor(R.color.sp_black_333))
                val tp = skuNameLabelTV.paint //获取原来的TextPaint
                tp.isFakeBoldText = false //true为粗体，false为非粗体
                skuNameLabelTV.invalidate() //需要重绘
            }

            executePendingBindings()
        }
    }
}
