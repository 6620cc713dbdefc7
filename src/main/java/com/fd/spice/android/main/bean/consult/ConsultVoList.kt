/*
 * Pages ConsultVo items by adding a nullable mutable list to BaseListPageInfo.
 */
package com.fd.spice.android.main.bean.consult

import com.fd.spice.android.base.contract.BaseListPageInfo
import com.fd.spice.android.main.bean.homesquare.ConsultVo

class ConsultVoList:BaseListPageInfo() {
    var list:MutableList<ConsultVo>?=null
}
