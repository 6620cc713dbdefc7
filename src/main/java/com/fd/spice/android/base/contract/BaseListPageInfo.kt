/*
 * Paging fields for list models to extend, with a check for whether another page follows and a
 * factory for the footer view shown once the list has ended.
 */
package com.fd.spice.android.base.contract

import android.content.Context
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView

import com.fd.spice.android.base.R
import com.fd.spice.android.base.utils.dp

import me.goldze.mvvmhabit.utils.ResUtils

/**所有分页列表基类，用于所有分页的总页数判断
 * 使用方式：分页数据模型实体类实现本类即可
 * */
open class BaseListPageInfo {
    /*
 * 当前页数
 *  */
    var pageNum: Int? = null

    /*
    * 页面数据量
    *  */
    var pageSize: Int? = null

    /*
    * 总数据量
    *  */
    var total: Int? = null

    /*
    * 总页数
    *  */
    var totalPage: Int? = null

    /**判断是否有下一页
     * 返回值：为true的前提是当前页数和总页数数据不为空且总页数大于当当前也数*/
    fun hasMore(): Boolean {
        // The mutable properties are copied to locals so that smart casts hold through the
        // comparisons.
        val _pageNum = pageNum
        val _totalPage = totalPage
        if (_pageNum != null && _totalPage != null) {
            // A total of 0 ends paging before any comparison, even when pageNum is negative.
            if (0 == _totalPage) return false
            // For example, pageNum 2 with totalPage 5 gives true, while 5 of 5 gives false, and
            // any null field also gives false.
            if (_totalPage > _pageNum) return true
        }
        return false
    }

    /**
     * 没有更多数据展示框
     */
    fun showNoDataTV(context: Context): TextView {
        val textView = TextView(context).apply {
            // The footer is full width and 40 dp tall, and a new view is built on each call.
            layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, dp(40f))
            gravity = Gravity.CENTER
            textSize = 14f
            setTextColor(ResUtils.getColor(R.color.sp_gray_66))
            text = "没有更多了..."
        }
        return textView
    }
}
