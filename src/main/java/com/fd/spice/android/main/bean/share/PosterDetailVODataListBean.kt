/*
 * Response envelope whose data holds a page of poster entries, or null.
 */
package com.fd.spice.android.main.bean.share

import com.fd.spice.android.base.contract.BaseResponse

class PosterDetailVODataListBean: BaseResponse() {
    var data: PosterDetailVODataList? = null
}
