/*
 * Response for the personal page: account info, menu and nav lists, latest news time, task
 * progress and an NFTSquareBean.
 */
package com.fd.spice.android.main.bean

import com.fd.spice.android.base.contract.AccountBean
import com.fd.spice.android.base.contract.BaseResponse
import com.google.gson.annotations.SerializedName

/**
 * 我的页面bean
 */
class MineBean : BaseResponse() {
    var userinfo: AccountBean? = null
    var menu: List<MenuItem>? = null
    var latest_news_time : String? = null
    var nav: List<MenuItem>? = null
    /**
     * The JSON key task_percentage maps to taskProgress; without this annotation, Gson would leave
     * the field null.
     */
    @SerializedName(value = "task_percentage")
    var taskProgress: Int? = null
    var nftSquareBean : NFTSquareBean? = null

    /**
     * Prints only userinfo, menu and taskProgress; the other fields are left out.
     */
    override fun toString(): String {
        return "MineBean(userinfo=$userinfo, menu=$menu, taskProgress=$taskProgress)"
    }


    /**
     * title, icon and route are val, so only Gson's reflection fills them; code can change only
     * subtitle.
     */
    class MenuItem {
        val title: String? = null
        var subtitle: String? = null
        val icon: String? = null
        val route: String? = null
    }
}
