/*
 * Pairs a label's code with its codeName; Serializable, so it fits in a Bundle.
 */
package com.fd.spice.android.main.bean.skupurchase

import java.io.Serializable

/**
 * 标签
 */
class LabelVo : Serializable {

    var code: String? = null

    var codeName: String? = null
}
