/*
 * Holds the public key, terminal and version; EncryptData reads publicKey first.
 */
package com.fd.spice.android.main.bean

class EncryptVO {

    var publicKey: String? = null
    var terminal: String? = null
    var version: String? = null
}
