/*
 * One page of UserLinkmanVo entries beside BaseListPageInfo's paging fields; null list differs
 * from empty.
 */
package com.fd.spice.android.main.bean.mytranscation

import com.fd.spice.android.base.contract.BaseListPageInfo

class UserLinkmanVoData : BaseListPageInfo() {
    var list: MutableList<UserLinkmanVo>? = null
}
