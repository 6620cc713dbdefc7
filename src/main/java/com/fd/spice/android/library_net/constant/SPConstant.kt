/*
 * Shared constants: AES key and IV strings, plus the key under which the last login name is saved.
 */
package com.fd.spice.android.library_net.constant

object SPConstant {
    const val KEY_AES = "YOUR_AES_KEY"
    const val IV_AES_PARAM = "0392039203920300"
    /**
     * 用户登陆的账号
     */
    const val LastUserName = "LastUserName"
}
