/*
 * One page of MessageVO entries beside BaseListPageInfo's paging fields; null list differs from
 * empty.
 */
package com.fd.spice.android.main.bean.message

import com.fd.spice.android.base.contract.BaseListPageInfo

class MessageVOList : BaseListPageInfo() {
    var list: MutableList<MessageVO>? = null
}
