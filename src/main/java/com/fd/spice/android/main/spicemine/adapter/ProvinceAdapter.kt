/*
 * Renders region rows in three display modes chosen by provinceType. The caller sets the public
 * state (provinceType, selectPos, chooseAreaMap) and must rebind the rows after changing it. The
 * adapter never updates that state itself. Modes 1 and 2 mark the row at selectPos with red text
 * and a different background. Mode 3 shows a check icon on rows whose id is in chooseAreaMap and
 * on the row at selectPos.
 */
package com.fd.spice.android.main.spicemine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.fd.spice.android.main.R
import com.fd.spice.android.main.bean.SysRegionVo
import com.fd.spice.android.main.bean.skupurchase.SkuPurchaseOriginVo
import com.fd.spice.android.main.databinding.SpProvinceItemBinding

import me.goldze.mvvmhabit.utils.ResUtils

class ProvinceAdapter : BaseQuickAdapter<SysRegionVo, BaseDataBindingHolder<SpProvinceItemBinding>>(R.layout.sp_province_item){

    /**
     * Read only in mode 3, where it is looked up by region id. The values are not used here.
     */
    var chooseAreaMap: MutableMap<Int, SkuPurchaseOriginVo>? = null //已选中地区
    /**
     * Compared with holder.layoutPosition on each bind, and it starts at 0, so the first row is
     * highlighted until the caller changes it.
     */
    var selectPos: Int = 0 // 用于记录当前点击位置
    /**
     * Any value other than 1 or 2 falls through to the third branch.
     */
    var provinceType: Int =1 // 展示类型：1-首次进入页面，选择省份；2-选择地级市； 3-选中区县,显示选择结果

    override fun convert(holder: BaseDataBindingHolder<SpProvinceItemBinding>, item: SysRegionVo) {

        holder.dataBinding?.run {
            itemProvinceData = item
            //省级 默认地区列表
            if (provinceType == 1) {
                // Mode 1 shows the short abbr and not the full name.
                holder.setText(R.id.provinceNameTV,item.abbr)
                holder.setGone(R.id.selectIV,true)

                // For example, with selectPos 2 row 2 gets red text on gray_e6 and every other row
                // black text on gray_hint_cc.
                if (selectPos == holder.layoutPosition) {
                    holder.setTextColor(R.id.provinceNameTV, ResUtils.getColor(R.color.sp_red))
                    holder.setBackgroundColor(R.id.itemContentLL, ResUtils.getColor(R.color.sp_gray_e6))
                } else {
                    holder.setTextColor(R.id.provinceNameTV, ResUtils.getColor(R.color.sp_black_333))
                    holder.setBackgroundColor(R.id.itemContentLL, ResUtils.getColor(R.color.sp_gray_hint_cc))
                }
            } else if (provinceType == 2) {
                holder.setGone(R.id.selectIV,true)
                holder.setText(R.id.provinceNameTV,item.name)
                // Mode 2 gives the selected row a white background and the other rows gray_e6.
                if (selectPos == holder.layoutPosition) {
                    holder.setTextColor(R.id.provinceNameTV, ResUtils.getColor(R.color.sp_red))
                    holder.setBackgroundColor(R.id.itemContentLL, ResUtils.getColor(R.color.white))
                } else {
                    holder.setTextColor(R.id.provinceNameTV, ResUtils.getColor(R.color.sp_black_333))
                    holder.setBackgroundColor(R.id.itemContentLL, ResUtils.getColor(R.color.sp_gray_e6))
                }

            } else  {
                // Being in the map takes precedence over selectPos. A null map or a null id falls
                // through to the selectPos check.
                if (chooseAreaMap != null && item.id != null && chooseAreaMap!!.containsKey(item.id)) {
                    holder.setGone(R.id.selectIV,false)
                    holder.setTextColor(R.id.provinceNameTV, ResUtils.getColor(R.color.sp_red))
                } else {
                    if (selectPos == holder.layoutPosition) {
                        holder.setTextColor(R.id.provinceNameTV, ResUtils.getColor(R.color.sp_red))
                        holder.setGone(R.id.selectIV,false)
                    } else {
                        holder.setTextColor(R.id.provinceNameTV, ResUtils.getColor(R.color.sp_black_333))
                        holder.setGone(R.id.selectIV,true)
                    }
                }
                // The name text and white background are applied in mode 3 whichever branch ran
                // above.
                holder.setText(R.id.provinceNameTV,item.name)
                holder.setBackgroundColor(R.id.itemContentLL, ResUtils.getColor(R.color.white))
            }

            // Flushes the binding so the row's data is applied before it is drawn.
            executePendingBindings()
        }
    }
}
