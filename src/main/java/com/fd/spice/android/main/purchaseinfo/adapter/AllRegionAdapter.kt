/*
 * Draws one level of a province → city → district picker, and provinceType chooses how each row's
 * label, text colour, background and tick are drawn. The host sets provinceType, selectPos and the
 * two choice maps and then refreshes; convert reads them for every bound row. At levels 1 and 2, a
 * label carries the number of chosen origins in chooseProvinceMap whose provinceId or cityId
 * matches the row id, and the row at selectPos is drawn in red. At the district level, the tick
 * and red text come from the keys of chooseAreaMap instead.
 */
package com.fd.spice.android.main.purchaseinfo.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.fd.spice.android.main.R
import com.fd.spice.android.main.bean.SysRegionVo
import com.fd.spice.android.main.bean.skupurchase.SkuPurchaseOriginVo
import com.fd.spice.android.main.databinding.SpProvinceItemBinding
import me.goldze.mvvmhabit.utils.ResUtils

/**
 * 查看所有城市、区域
 */
class AllRegionAdapter :
    BaseQuickAdapter<SysRegionVo, BaseDataBindingHolder<SpProvinceItemBinding>>(R.layout.sp_province_item) {

    //1：省级城市  2：地级城市  3：区
    var provinceType = 1
    /**
     * At levels 1 and 2 this is compared with holder.layoutPosition. At level 3 only its sign is
     * read, for the null-name row.
     */
    var selectPos = 0       //选中位置
    /**
     * Only the values are read: by provinceId at level 1 and by cityId at level 2, through the
     * check functions below.
     */
    var chooseProvinceMap: MutableMap<Int, SkuPurchaseOriginVo>? = null
    /**
     * Only the keys are read: a district row is ticked when its id is a key.
     */
    var chooseAreaMap: MutableMap<Int, SkuPurchaseOriginVo>? = null

    override fun convert(
        holder: BaseDataBindingHolder<SpProvinceItemBinding>,
        item: SysRegionVo
    ) {
        val binding = holder.dataBinding
        if (binding != null) {
            binding.itemProvinceData = item
            // Any provinceType other than 1 or 2 falls to the district branch.
            when (provinceType) {
                1 -> {
                    if (item.name == null) {
                        holder.setText(R.id.provinceNameTV, "不限")
                    } else {
                        // Named rows must have a non-null id, because id!! throws otherwise. For
                        // example, two chosen origins with provinceId 5 on a row whose abbr is "X"
                        // give the label "X(2)". The map is scanned twice for such rows.
                        if (checkProvinceCount(item.id!!.toLong()) > 0) {
                            holder.setText(
                                R.id.provinceNameTV,
                                item.abbr.toString() + "(${checkProvinceCount(item.id!!.toLong())})"
                            )
                        } else {
                            holder.setText(R.id.provinceNameTV, item.abbr)
                        }
                    }
                    holder.setGone(R.id.selectIV, true)
                    // At level 1, the selected row gets red text on sp_gray_e6, and the other rows
                    // get sp_gray_hint_cc.
                    if (selectPos == holder.layoutPosition) {
                        holder.setTextColor(R.id.provinceNameTV, ResUtils.getColor(R.color.sp_red))
                        holder.setBackgroundColor(
                            R.id.itemContentLL, ResUtils.getColor(R.color.sp_gray_e6)
                        )
                    } else {
                        // Every path in this block sets sp_black_333, so the text colour of
                        // non-selected rows does not depend on checkProvince.
                        if (chooseProvinceMap != null && item.id != null) {
                            if (checkProvince(item.id!!.toLong())) {
                                holder.setTextColor(
                                    R.id.provinceNameTV, ResUtils.getColor(R.color.sp_black_333)
                                )
                            } else {
                                holder.setTextColor(
                                    R.id.provinceNameTV, ResUtils.getColor(R.color.sp_black_333)
                                )
                            }
                        } else {
                            holder.setTextColor(
                                R.id.provinceNameTV, ResUtils.getColor(R.color.sp_black_333)
                            )
                        }
                        holder.setBackgroundColor(
                            R.id.itemContentLL, ResUtils.getColor(R.color.sp_gray_hint_cc)
                        )
                    }
                }
                2 -> {
                    holder.setGone(R.id.selectIV, true)
                    if (item.name == null) {
                        holder.setText(R.id.provinceNameTV, "")
                    } else {
                        // A long name is cut only when there is a count. For example, the
                        // 8-character name "ABCDEFGH" with 3 matches shows "ABCDEF(3)". With no
                        // matches, the full name shows at any length.
                        if (checkCityCount(item.id!!.toLong()) > 0) {
                            if (item.name != null && item.name!!.length > 6) {
                                holder.setText(
                                    R.id.provinceNameTV,
                                    item.name!!.subSequence(0, 6)
                                        .toString() + "(${checkCityCount(item.id!!.toLong())})"
                                )
                            } else {
                                holder.setText(
                                    R.id.provinceNameTV, item.name + "(${checkCityCount(item.id!!.toLong())})"
                                )
                            }
                        } else {
                            holder.setText(R.id.provinceNameTV, item.name)
                        }
                    }
                    // Level 2 reverses the level-1 colours: the selected row is white, and the
                    // others are sp_gray_e6.
                    if (selectPos == holder.layoutPosition) {
                        holder.setTextColor(R.id.provinceNameTV, ResUtils.getColor(R.color.sp_red))
                        holder.setBackgroundColor(
                            R.id.itemContentLL, ResUtils.getColor(R.color.white)
                        )
                    } else {
                        if (chooseProvinceMap != null && item.id != null) {
                            if (checkCity(item.id!!.toLong())) {
                                holder.setTextColor(
                                    R.id.provinceNameTV, ResUtils.getColor(R.color.sp_black_333)
                                )
                            } else {
                                holder.setTextColor(
                                    R.id.provinceNameTV, ResUtils.getColor(R.color.sp_black_333)
                                )
                            }
                        } else {
                            holder.setTextColor(
                                R.id.provinceNameTV, ResUtils.getColor(R.color.sp_black_333)
                            )
                        }
                        holder.setBackgroundColor(
                            R.id.itemContentLL, ResUtils.getColor(R.color.sp_gray_e6)
                        )
                    }
                }
                else -> {
                    if (item.name == null) {
                        holder.setText(R.id.provinceNameTV, "")
                        // The null-name district row stays plain once any district is in
                        // chooseAreaMap. Otherwise it is ticked and red whenever selectPos is zero
                        // or more.
                        if (chooseAreaMap != null && chooseAreaMap!!.size > 0) {
                            holder.setGone(R.id.selectIV, true)
                            holder.setTextColor(
                                R.id.provinceNameTV, ResUtils.getColor(R.color.sp_black_333)
                            )
                        } else {
                            if (selectPos >= 0) {
                                holder.setGone(R.id.selectIV, false)
                                holder.setTextColor(
                                    R.id.provinceNameTV, ResUtils.getColor(R.color.sp_red)
                                )
                            } else {
                                holder.setGone(R.id.selectIV, true)
                                holder.setTextColor(
                                    R.id.provinceNameTV, ResUtils.getColor(R.color.sp_black_333)
                                )
                            }
                        }

                    } else {
                        if (chooseAreaMap != null && item.id != null) {
                            // The lookup uses item.id directly as the key, so a district id must
                            // match the Int keys the host stored.
                            if (chooseAreaMap!!.containsKey(item.id)) {
                                holder.setGone(R.id.selectIV, false)
                                holder.setTextColor(
                                    R.id.provinceNameTV, ResUtils.getColor(R.color.sp_red)
                                )
                            } else {
                                holder.setGone(R.id.selectIV, true)
                                holder.setTextColor(
                                    R.id.provinceNameTV, ResUtils.getColor(R.color.sp_black_333)
                                )
                            }
                        } else {
                            holder.setGone(R.id.selectIV, true)
                            holder.setTextColor(
                                R.id.provinceNameTV, ResUtils.getColor(R.color.sp_black_333)
                            )
                        }
                        // District names are shown whole, with no count or truncation, and the
                        // text is set after the colour.
                        holder.setText(R.id.provinceNameTV, item.name)
                    }
                    // Every district row gets a white background whatever its selection state.
                    holder.setBackgroundColor(
                        R.id.itemContentLL, ResUtils.getColor(R.color.white)
                    )
                }
            }
            binding.executePendingBindings()
        }
    }

    /**
     * This returns true at the first value whose provinceId equals the argument, and false for a
     * null or empty map.
     */
    fun checkProvince(provinceID: Long): Boolean {
        if (chooseProvinceMap != null && chooseProvinceMap!!.size > 0) {
            for (position in chooseProvinceMap!!.values) {
                if (position.provinceId != null && position.provinceId == provinceID) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * This counts the values whose provinceId matches. For example, {0→provinceId 5, 1→provinceId
     * 5, 2→provinceId 7} gives 2 for 5 and 0 for 9. Values with a null provinceId never count.
     */
    fun checkProvinceCount(provinceID: Long): Int {
        var T = 0
        if (chooseProvinceMap != null && chooseProvinceMap!!.size > 0) {
            for (position in chooseProvinceMap!!.values) {
                if (position.provinceId != null && position.provinceId == provinceID) {
                    T++
                }
            }
        }
        return T
    }

    /**
     * This counts by cityId and also reads chooseProvinceMap, not chooseAreaMap. Values with a
     * null cityId are skipped.
     */
    fun checkCityCount(cityID: Long): Int {
        var T = 0
        if (chooseProvinceMap != null && chooseProvinceMap!!.size > 0) {
            for (position in chooseProvinceMap!!.values) {
                if (position.cityId != null && position.cityId == cityID) {
                    T++
                }
            }
        }
        return T
    }

    /**
     * This returns true at the first value whose cityId matches, and false when the map is null,
     * empty or has no match.
     */
    fun checkCity(cityID: Long): Boolean {
        if (chooseProvinceMap != null && chooseProvinceMap!!.size > 0) {
            for (position in chooseProvinceMap!!.values) {
                if (position.cityId != null && position.cityId == cityID) {
                    return true
                }
            }
        }
        return false
    }
}
