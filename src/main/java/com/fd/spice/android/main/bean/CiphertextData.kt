/*
 * Holds a fixed key and iv that EncryptData serializes and RSA-encrypts.
 */
package com.fd.spice.android.main.bean

class CiphertextData {
    var key = "03920392039203000392039203920300"
    var iv = "0392039203920300"
}
