/*
 * Posts an EncryptData value as JSON to the test-encrypt endpoint on the IO dispatcher. It
 * suspends until the converted EncryptRespDataBean returns, and await rethrows any request or
 * conversion failure.
 */
package com.fd.spice.android.main.app

import com.fd.spice.android.main.bean.EncryptData
import com.fd.spice.android.main.bean.EncryptRespDataBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

suspend fun CoroutineScope.testEncryptRequest(encryptVO: EncryptData): EncryptRespDataBean =
    async(Dispatchers.IO + SupervisorJob()) {
        testEncryptPost(
            "api/front/encryptController/testEncrypt",
            null,
            testEncryptBlock(encryptVO)
        )
    }.await()
