/*
 * Response carrying a list of strings that starts as an empty ArrayList, not null.
 */
package com.fd.spice.android.main.bean.skusearch

import com.fd.spice.android.base.contract.BaseResponse

class SearchListInfoBean:BaseResponse() {
    //热门搜索列表数据
    var data: MutableList<String> = ArrayList()
}
