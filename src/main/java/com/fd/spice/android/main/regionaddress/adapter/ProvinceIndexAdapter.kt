/*
 * Binds SysRegionVo rows to a data-binding layout that has an index header, a name and a selection
 * icon. Selection is read from csProvinceMap, which the owning dialog assigns and mutates. Rows
 * are recycled, so every path through convert sets both the name color and the icon visibility.
 * This keeps a reused row from keeping the previous item's selected style.
 */
package com.fd.spice.android.main.regionaddress.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.fd.spice.android.main.R
import com.fd.spice.android.main.bean.SysRegionVo
import com.fd.spice.android.main.databinding.SpProvinceindexItemBinding
import me.goldze.mvvmhabit.utils.ResUtils

class ProvinceIndexAdapter :
    BaseQuickAdapter<SysRegionVo, BaseDataBindingHolder<SpProvinceindexItemBinding>>(R.layout.sp_provinceindex_item) {
    var csProvinceMap: MutableMap<Int, SysRegionVo>? = null

    override fun convert(
        holder: BaseDataBindingHolder<SpProvinceindexItemBinding>,
        item: SysRegionVo
    ) {
        holder.dataBinding?.run {
            itemProvinceIndexData = item
            // isShowIndex is true only on the first row of each group, so each group gets a single
            // header.
            if (item.isShowIndex) {
                holder.setVisible(R.id.indexProvinceTV, true)
            } else {
                holder.setVisible(R.id.indexProvinceTV, false)
            }

            // A null map, an empty map and a missing id all end in the same unselected style. Only
            // an id present in the map turns the name red and shows the icon.
            csProvinceMap?.run {
                if (size > 0) {
                    containsKey(item.id).let {
                        if (it) {
                            holder.setTextColor(R.id.provinceNameTV, ResUtils.getColor(R.color.sp_red))
                            holder.setVisible(R.id.selectIV, true)

                        } else {
                            holder.setTextColor(R.id.provinceNameTV, ResUtils.getColor(R.color.sp_black_333))
                            holder.setVisible(R.id.selectIV, false)
                        }
                    }
                } else {
                    holder.setTextColor(R.id.provinceNameTV, ResUtils.getColor(R.color.sp_black_333))
                    holder.setVisible(R.id.selectIV, false)
                }
            } ?: let {
                holder.setTextColor(R.id.provinceNameTV, ResUtils.getColor(R.color.sp_black_333))
                holder.setVisible(R.id.selectIV, false)
            }
            // Applies the binding immediately, so the row shows this item's data within this bind
            // pass.
            executePendingBindings()

        }
    }
}
