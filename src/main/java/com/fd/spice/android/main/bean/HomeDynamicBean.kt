/*
 * Feed item for a dynamic list that also reports a layout type through MultiItemEntity.itemType.
 * That type comes from mItemType, which starts as Dynamic_Type_Image. Apart from uid, avatar and
 * mItemType, every property is a getter that returns fixed content. Some of these getters format
 * string resources through ResUtils.
 */
package com.fd.spice.android.main.bean

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.fd.spice.android.base.contract.BaseResponse
import com.fd.spice.android.main.R
import me.goldze.mvvmhabit.utils.ResUtils

class HomeDynamicBean : BaseResponse(), MultiItemEntity {


    companion object {
        const val Dynamic_Type_Image = 1
        const val Dynamic_Type_Video = 2
    }

    var uid: String? = null
    var avatar: String? = null
    /**
     * Always true, whatever the response held; isCert behaves the same.
     */
    val isVip: Boolean
        get() {
            return true
        }
    var mItemType = Dynamic_Type_Image
    val isCert: Boolean
        get() {
            return true
        }
    val title: String
        get() {
            return "我想：约人旅游"
        }

    val location: String
        get() {
            val locaiton =
                ResUtils.getString(R.string.main_activity_location, "上海浦东")
            return locaiton
        }
    val publishTime: String
        get() {
            val time = ResUtils.getString(R.string.main_activity_time, "2021.10.01")
            return time
        }

    /**
     * Returns mItemType, so set it to Dynamic_Type_Video before the adapter asks for the type.
     */
    override val itemType: Int get() {
        return mItemType
    }

    /**
     * Builds a new list of six empty strings on every read, so edits to the returned list are
     * lost.
     */
    val pics: MutableList<String>
        get() {
            val pic = mutableListOf<String>(
                "",
                "",
                "",
                "",
                "",
                "",
            )
            return pic
        }


    /**
     * Also rebuilt on each read, so it always yields the same six strings.
     */
    val tags: MutableList<String>
        get() {
            val tags = mutableListOf(
                "美腿", "大雄", "小夫", "张三", "11", "sadmal"
            )
            return tags
        }

    val activityTitle: String
        get() {
            val title = "我想：约人旅游"

            return title
        }

    val activityContent: String
        get() {
            val content =
                "时间时间就撒娇娇书库类飒飒啦啦操马卡龙仓库名拉丝机擦收藏家安康"

            return content
        }
}
