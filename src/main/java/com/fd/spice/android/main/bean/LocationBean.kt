/*
 * Data class pairing a required title with an optional address; equality compares both.
 */
package com.fd.spice.android.main.bean

data class LocationBean(
    var title: String ,
    val address: String?
)
