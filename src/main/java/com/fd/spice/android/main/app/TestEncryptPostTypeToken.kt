/*
 * Captures the EncryptRespDataBean type that the test-encrypt converter deserializes into.
 */
package com.fd.spice.android.main.app

import com.drake.net.reflect.TypeToken
import com.fd.spice.android.main.bean.EncryptRespDataBean

class TestEncryptPostTypeToken : TypeToken<EncryptRespDataBean>()
