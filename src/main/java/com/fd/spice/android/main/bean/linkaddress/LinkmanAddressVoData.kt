/*
 * One page of LinkmanAddressVo entries beside BaseListPageInfo's paging fields; null list differs
 * from empty.
 */
package com.fd.spice.android.main.bean.linkaddress

import com.fd.spice.android.base.contract.BaseListPageInfo

class LinkmanAddressVoData  : BaseListPageInfo() {
    var list: MutableList<LinkmanAddressVo>? = null
}
