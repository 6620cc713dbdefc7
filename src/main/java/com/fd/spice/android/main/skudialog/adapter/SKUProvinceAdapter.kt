/*
 * Renders each province of a region list as a selectable chip whose style reflects a selection set
 * held by the caller. The map is read only while a row is bound, so changing it restyles rows only
 * as they are rebound.
 */
package com.fd.spice.android.main.skudialog.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.fd.spice.android.main.R
import com.fd.spice.android.main.bean.SysRegionVo
import com.fd.spice.android.main.databinding.SpSkutypeProvinceItemBinding
import me.goldze.mvvmhabit.utils.ResUtils

//列表省级条目Adapter
class SKUProvinceAdapter :
    BaseQuickAdapter<SysRegionVo, BaseDataBindingHolder<SpSkutypeProvinceItemBinding>>(R.layout.sp_skutype_province_item,null) {


    /**
     * Holds the selected province ids. Only the keys are read, and the values are never looked at
     * here. Null and empty both mean nothing is selected.
     */
    var csProvinceMap: Map<Int, String>? = null


    override fun convert(
        holder: BaseDataBindingHolder<SpSkutypeProvinceItemBinding>,
        item: SysRegionVo
    ) {
        val itemDataBinding = holder.dataBinding
        itemDataBinding?.run {
            itemProvinceData = item
            val provinceNameTV  = holder.getView<TextView>(R.id.skuProvinceNameTV)
            if(csProvinceMap != null && csProvinceMap!!.isNotEmpty()) {
                // Example: with keys {11}, a row whose item.id is 11 gets the red, bold selected
                // style, and a row with id 12 gets the plain black style.
                if (csProvinceMap!!.containsKey(item.id)) {
                    provinceNameTV.setBackgroundResource(R.drawable.sp_skutype_item_bg_yes)
                    provinceNameTV.setTextColor(ResUtils.getColor(R.color.sp_red))
                    // Bold is faked on the view's TextPaint, which does not trigger a redraw by
                    // itself, so invalidate is called afterwards.
                    val tp = provinceNameTV.paint //获取原来的TextPaint
                    tp.isFakeBoldText = true //true为粗体，false为非粗体
                    provinceNameTV.invalidate() //需要重绘
                }else{
                    provinceNameTV.setBackgroundResource(R.drawable.sp_skutype_item_bg_no)
                    provinceNameTV.setTextColor(ResUtils.getColor(R.color.sp_black_333))
                    val tp = provinceNameTV.paint //获取原来的TextPaint
                    tp.isFakeBoldText = false //true为粗体，false为非粗体
                    provinceNameTV.invalidate() //需要重绘
                }
            }else{
                provinceNameTV.setBackgroundResource(R.drawable.sp_skutype_item_bg_no)
                provinceNameTV.setTextColor(ResUtils.getColor(R.color.sp_black_333))
                val tp = provinceNameTV.paint //获取原来的TextPaint
                tp.isFakeBoldText = false //true为粗体，false为非粗体
                provinceNameTV.invalidate() //需要重绘
            }

            executePendingBindings()
        }
    }
}
