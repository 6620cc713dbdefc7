package com.fd.spice.android.main.app

import android.os.Looper
import com.fd.spice.android.library_net.Interceptor.AESpkcs7paddingUtil
import com.fd.spice.android.main.bean.CiphertextData
import com.fd.spice.android.main.bean.suksupply.SkuSupplyVoDataList
import com.fd.spice.android.main.bean.suksupply.param.SupplyPageRequest
import com.drake.net.Post
import com.fd.spice.android.main.bean.TFileBean
import com.fd.spice.android.startServer
import com.google.gson.Gson
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.Part
import server.SpiceServer
import java.io.File

/** Repository calls through the app's own Net setup (AppApplication → NetModuleInit) against the replacement server. */
@RunWith(RobolectricTestRunner::class)
class MainRepositoryTest {
    private lateinit var server: SpiceServer
    private val pages = mutableListOf<SupplyPageRequest>()
    private val parts = mutableListOf<Part>()

    @Before
    fun setUp() {
        server = startServer()
        // Test routes: a supply page built from the request, and an upload that keeps the part.
        server.route("POST", "api/front/skuSupplyController/querySupplyListPage") { req ->
            val page = req.body<SupplyPageRequest>().also { pages.add(it) }
            mapOf("pageNum" to page.pageNum, "pageSize" to page.pageSize, "total" to 1, "totalPage" to 1,
                "list" to listOf(mapOf("supplyId" to 7, "supplyTitle" to "花椒")))
        }
        server.route("POST", "api/front/fileController/fileUpload") { req ->
            val part = req.parts.single().also { parts.add(it) }
            mapOf("fileId" to 11, "fileOssId" to "oss-11", "filePath" to "files/${part.fileName}")
        }
    }

    @After
    fun tearDown() {
        server.stop()
        SpiceAppManager.encryptVO = null
    }

    private fun pageRequest() = SupplyPageRequest().apply { pageNum = 2; pageSize = 10 }

    @Test
    fun encryptedRequestAfterThePublicKey() = runBlocking {
        val repository = MainRepository.getInstance()
        val pubkey = repository.getEncryptPubkey()
        assertEquals(server.publicKey, pubkey.data?.publicKey)
        SpiceAppManager.encryptVO = pubkey.data

        val answer = repository.querySupplyListPageIsEncrypt(pageRequest())
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(answer.isSuccess)
        assertEquals(true, answer.encrypt)
        // The server read the page request from the encrypted body and answered encrypted.
        assertEquals(2, pages.single().pageNum)
        val page = Gson().fromJson(
            AESpkcs7paddingUtil.decrypt(answer.data, CiphertextData().key, CiphertextData().iv),
            SkuSupplyVoDataList::class.java
        )
        assertEquals(2, page.pageNum)
        assertEquals(7L, page.list!!.single().supplyId)
    }

    @Test
    fun plainRequest() = runBlocking {
        val answer = MainRepository.getInstance().querySupplyListPage(pageRequest())
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(answer.isSuccess)
        assertEquals(10, pages.single().pageSize)
        assertEquals(10, answer.data!!.pageSize)
        assertEquals("花椒", answer.data!!.list!!.single().supplyTitle)
        assertTrue(!answer.data!!.hasMore())
    }

    @Test
    fun multipartUpload() = runBlocking {
        // MainRepository has no upload; this is the request the screens' upload functions send
        // (purchaseinfo/UploadPhotoInfo.kt), through the app's Net setup.
        val file = File(RuntimeEnvironment.getApplication().cacheDir, "sku.jpg").apply { writeBytes(byteArrayOf(1, 2, 3, 4)) }
        val answer = coroutineScope {
            Post<TFileBean>("api/front/fileController/fileUpload") { param("file", file) }.await()
        }
        shadowOf(Looper.getMainLooper()).idle()
        val part = parts.single()
        assertEquals("file", part.name)
        assertEquals("sku.jpg", part.fileName)
        assertEquals(listOf<Byte>(1, 2, 3, 4), part.bytes.toList())
        assertEquals("files/sku.jpg", answer.data!!.filePath)
        assertEquals(11L, answer.data!!.fileId)
        assertEquals("oss-11", answer.data!!.fileOssId)
    }
}
