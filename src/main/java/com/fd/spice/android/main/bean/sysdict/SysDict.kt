/*
 * A single dictionary entry whose key, value and type are strings. Only csStatus is non-null, and
 * it starts false.
 */
package com.fd.spice.android.main.bean.sysdict

class SysDict {
    var id: Long? = null
    var dictKey: String? = null
    var dictValue: String? = null
    var dictDesc: String? = null
    var dictType: String? = null
    var enabled: Boolean? = null
    var createdId: Long? = null
    var createdTime: String? = null
    var updatedId: Long? = null
    var updatedTime: String? = null

    //自定义字段 cs 单选状态
    var csStatus = false
}
