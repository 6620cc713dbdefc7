/*
 * Declares a readable and writable last user name kept locally.
 */
package com.fd.spice.android.library_net.source

/**
 * @describe 定义蒜蓉的取数据的接口
 */
interface LocalSource {
    var lastUserName: String
}
