/*
 * Response whose data maps string keys to lists of TSkuType; the map is null until set.
 */
package com.fd.spice.android.main.bean.skutype

import com.fd.spice.android.base.contract.BaseResponse

/**
 * 三级根 SKU分类关联列表<String>
 */
class TSkuTypeMapListBean: BaseResponse() {

    var data: Map<String, MutableList<TSkuType>>? = null
}
