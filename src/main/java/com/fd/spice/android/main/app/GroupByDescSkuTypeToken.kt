package com.fd.spice.android.main.app

import com.drake.net.reflect.TypeToken
import com.fd.spice.android.main.bean.skutype.TSkuTypeMapListBean

/**
 *  sku分类列表（降序）
 */
class GroupByDescSkuTypeToken : TypeToken<TSkuTypeMapListBean>()
