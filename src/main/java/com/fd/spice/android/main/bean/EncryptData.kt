/*
 * Builds the payload for an encrypted request. Construction serializes a new CiphertextData to
 * JSON with Gson and RSA-encrypts it into ciphertext, using the key from encrpyKey. The caller
 * then fills data with the business content.
 */
package com.fd.spice.android.main.bean

import com.fd.spice.android.library_net.Interceptor.EncryptUtils
import com.fd.spice.android.main.app.SpiceAppManager
import com.google.gson.Gson
import me.goldze.mvvmhabit.utils.SPUtils

class EncryptData {

    /**
     * 具体业务数据
     */
    var data: String? = null

    /**
     * 商定的AESKEY的密文，采用公钥加密
     */
    var ciphertext: String

    /**
     * Recomputed on every read with no backing field. It uses SpiceAppManager.encryptVO.publicKey
     * when both encryptVO and publicKey are non-null. Otherwise it uses the stored
     * "KEY_APP_ENCRPT_KEY" preference, or the built-in literal when that preference is null or
     * empty.
     */
    val encrpyKey: String
        get() {
            return if (SpiceAppManager.encryptVO != null && SpiceAppManager.encryptVO?.publicKey != null) {
                SpiceAppManager.encryptVO!!.publicKey!!
            } else {
                val encrpyKey = SPUtils.getInstance().getString("KEY_APP_ENCRPT_KEY")
                if (encrpyKey == null || encrpyKey.isEmpty()) {
                    "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEA4WAxCtp+4NG6Yoe3Wl+O6VEFReI4xnvAqhfkeKcOAOdbMdE37xB/anbk1oGVQeiz/WdS1S6hIEupDEMTcABCM7ivZdzBV/ng8nVu52z2wWQerbQ/uDVFgetl474VoOCYluyAWTATHn7Jdoc+G0d41MDpxxPRlMSJK9V1iXfv4GIB9ITLQLtEzx3tVyqsIQOrzL2Ne3HRtq2m5yfPPKs9JEX2C+dqrikZlRV8zG8+N7V2nkpqZwpWk0fuu/LxwmuB/ZkMbdL+HYwVKpQXdp5+XlEDiq+ICBGC9tn+TsUHcD8bITN1vHH69F+pMsNNCFx1m8Y4PMASjPYeP4khV9pIXQIDAQAB"
                } else {
                    encrpyKey
                }
            }
        }

    /**
     * Runs once per instance, so ciphertext uses whichever key source is current at construction.
     */
    init {
        val str = Gson().toJson(CiphertextData())
        ciphertext = EncryptUtils.encryptByRsa(str, encrpyKey)
    }
}
