/*
 * Runs MainRepository calls and a raw Net upload through the app's own network setup against a
 * local server, which each test starts fresh and stops afterwards. setUp registers a user and
 * stores its token, so every request goes out as that logged-in user. The encrypted test must
 * fetch the public key and put it in SpiceAppManager.encryptVO before its other requests. tearDown
 * clears that shared field again.
 */
package com.fd.spice.android.main.app

import com.drake.net.Post
import com.fd.spice.android.base.global.SysAccountManager
import com.fd.spice.android.library_net.Interceptor.AESpkcs7paddingUtil
import com.fd.spice.android.main.bean.CiphertextData
import com.fd.spice.android.main.bean.TFileBean
import com.fd.spice.android.main.bean.suksupply.SkuSupplyVoDataList
import com.fd.spice.android.main.bean.suksupply.param.SkuSupplyAddOrUpDTOParam
import com.fd.spice.android.main.bean.suksupply.param.SupplyPageRequest
import com.fd.spice.android.startServer
import com.fd.spice.android.stopServer
import com.google.gson.Gson
import kotlinx.coroutines.coroutineScope
import me.goldze.mvvmhabit.utils.SPUtils
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.SpiceServer
import java.io.File

/** Repository calls through the app's own Net setup (AppApplication → NetModuleInit) against the replacement server. */
@RunWith(RobolectricTestRunner::class)
class MainRepositoryTest {
    private lateinit var server: SpiceServer

    @Before
    fun setUp() {
        server = startServer()
        // The token comes from a freshly added user on the new server, so earlier tests' users
        // never apply here.
        SysAccountManager.putLoginToken(server.issueToken(server.addUser("13900000002").id))
    }

    @After
    fun tearDown() {
        stopServer(server)
        // encryptVO lives in a shared object, so the key set by the encrypted test would otherwise
        // stay in place for later tests.
        SpiceAppManager.encryptVO = null
    }

    private fun supply(title: String) = SkuSupplyAddOrUpDTOParam().apply {
        supplyTitle = title; skuTypeId = 1; stockNum = 2f; stockUnit = 1; priceType = 0; priceMin = 60f; priceMax = 80f
    }

    private fun page() = SupplyPageRequest().apply { pageNum = 1; pageSize = 12 }

    @Test
    fun encryptedRequestsAfterThePublicKey() = runBlocking {
        val repository = MainRepository.getInstance()
        val pubkey = repository.getEncryptPubkey()
        assertEquals(server.publicKey, pubkey.data?.publicKey)
        // This assignment must come before the two requests below, since they are meant to go out
        // encrypted with this key.
        SpiceAppManager.encryptVO = pubkey.data

        assertTrue(repository.createSkuSupply(supply("青花椒统货")).isSuccess)
        val answer = repository.querySupplyListPageIsEncrypt(page())
        assertTrue(answer.isSuccess)
        // The server read the encrypted page request and answered encrypted.
        val list = Gson().fromJson(AESpkcs7paddingUtil.decrypt(answer.data, CiphertextData().key, CiphertextData().iv), SkuSupplyVoDataList::class.java)
        // single() requires exactly one supply on the page, which holds only because the server
        // starts empty and one supply was created above.
        assertEquals("青花椒统货", list.list!!.single().supplyTitle)
    }

    @Test
    fun plainRequests() = runBlocking {
        // The encryption switch off (goto://secretChange): requests go out plain.
        SPUtils.getInstance().put("KEY_APP_ENCRYPT", false)
        val repository = MainRepository.getInstance()
        assertTrue(repository.createSkuSupply(supply("大红袍")).isSuccess)
        val answer = repository.querySupplyListPage(page())
        assertTrue(answer.isSuccess)
        // Here the data is decoded straight into the list, with no decrypt step, since the reply
        // comes back plain.
        assertEquals("大红袍", answer.data!!.list!!.single().supplyTitle)
    }

    @Test
    fun multipartUpload() = runBlocking {
        // MainRepository has no upload; this is the request the screens' upload functions send
        // (purchaseinfo/UploadPhotoInfo.kt), through the app's Net setup.
        val file = File(RuntimeEnvironment.getApplication().cacheDir, "sku.jpg").apply { writeBytes(byteArrayOf(1, 2, 3, 4)) }
        // coroutineScope gives Post a scope inside runBlocking, and await suspends until the
        // upload's answer arrives.
        val answer = coroutineScope {
            Post<TFileBean>("api/front/fileController/fileUpload") { param("file", file) }.await()
        }
        val url = answer.data!!.filePath!!
        // The returned filePath is fetched again over plain HTTP and must match the four bytes
        // written to the file.
        assertEquals(listOf<Byte>(1, 2, 3, 4), java.net.URL(url).readBytes().toList())
    }
}
