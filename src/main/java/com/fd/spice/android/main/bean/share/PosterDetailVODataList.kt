/*
 * One page of poster entries, adding the list to the paging fields of BaseListPageInfo.
 */
package com.fd.spice.android.main.bean.share

import com.fd.spice.android.base.contract.BaseListPageInfo

class PosterDetailVODataList: BaseListPageInfo() {
    var list:List<PosterDetailVOData>? = null
}
