package server

import com.fd.spice.android.library_net.Interceptor.AESpkcs7paddingUtil
import com.fd.spice.android.library_net.Interceptor.EncryptUtils
import com.fd.spice.android.main.bean.CiphertextData
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request as HttpRequest
import okhttp3.RequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class HomeRoutesTest {
    private val client = OkHttpClient()
    private val server = SpiceServer()
    private val host = server.start()
    private val user = server.addUser("13800000001")
    private val token = server.issueToken(user.id)

    @After
    fun stop() = server.stop()

    private fun call(method: String, path: String, json: String? = null, token: String? = null): JsonObject {
        val body = if (method == "GET") null else RequestBody.create(MediaType.get("application/json; charset=utf-8"), json ?: "")
        val builder = HttpRequest.Builder().url(host + path).method(method, body)
        if (token != null) builder.header("Authorization", "Bearer $token")
        return client.newCall(builder.build()).execute().use { JsonParser.parseString(it.body()!!.string()).asJsonObject }
    }

    private fun data(method: String, path: String, json: String? = null): JsonElement =
        call(method, path, json, token).also { assertEquals(it.toString(), 200, it["code"].asInt) }["data"] ?: JsonNull.INSTANCE

    /** As the app's EncryptData: parameters AES-encrypted, the key/IV announced RSA-encrypted; the answer decrypted. */
    private fun encrypted(path: String, params: String?): JsonElement {
        val key = CiphertextData()
        val publicKey = data("POST", "api/front/encryptController/getEncryptPubkey").asJsonObject["publicKey"].asString
        val body = mutableMapOf("ciphertext" to EncryptUtils.encryptByRsa(Gson().toJson(key), publicKey))
        if (params != null) body["data"] = AESpkcs7paddingUtil.encrypt(params, key.key, key.iv)
        val answer = data("POST", path, Gson().toJson(body))
        if (answer.isJsonNull) return answer
        return JsonParser.parseString(AESpkcs7paddingUtil.decrypt(answer.asString, key.key, key.iv))
    }

    @Test
    fun versionAndSeedData() {
        assertEquals("3.3.2", data("GET", "api/front/appVersionController/getAppVersion?appType=1&appChannel=huawei").asJsonObject["appVersion"].asString)
        server.home.appVersion = server.home.appVersion.copy(appVersion = "3.4.0", isForce = true)
        val version = data("GET", "api/front/appVersionController/getAppVersion?appType=1&appChannel=huawei").asJsonObject
        assertEquals("3.4.0", version["appVersion"].asString)
        assertTrue(version["isForce"].asBoolean)

        val provinces = data("GET", "api/member/region/queryProvinceList").asJsonArray
        assertTrue(provinces.all { it.asJsonObject.has("pinyin") && !it.asJsonObject.has("children") })
        val tree = data("GET", "api/member/region/list").asJsonArray
        assertTrue(tree.all { p -> p.asJsonObject["children"].asJsonArray.all { it.asJsonObject["children"].asJsonArray.size() > 0 } })
        assertTrue(data("GET", "api/member/region/regionWorld").asJsonArray.any { it.asJsonObject["id"].asInt == 10000 })
        assertEquals(5, data("GET", "api/front/sysDictController/getDictListByType/consult_type").asJsonArray.size())
        assertEquals(0, data("GET", "api/front/sysDictController/getDictListByType/none").asJsonArray.size())
    }

    @Test
    fun messagesCountListAndRead() {
        val first = server.home.addMessage(user.id, "MSG_000001", "收到新报价", "您的采购单收到一条新报价", 7L)
        server.home.addMessage(user.id, "MSG_000002", "报价已采纳", "您的报价已被采纳")
        assertEquals(401, call("POST", "api/front/message/getUnReadMsg")["code"].asInt)
        assertEquals(2, data("POST", "api/front/message/getUnReadMsg").asInt)

        val page = data("POST", "api/front/message/myMsgList", """{"pageNum":1,"pageSize":1}""").asJsonObject
        assertEquals(2, page["totalPage"].asInt)
        assertEquals("报价已采纳", page["list"].asJsonArray[0].asJsonObject["messageTitle"].asString)

        data("POST", "api/front/message/setRead/${first.id}")
        assertEquals(1, data("POST", "api/front/message/getUnReadMsg").asInt)
        assertEquals(500, call("POST", "api/front/message/setRead/999", token = token)["code"].asInt)
        data("POST", "api/front/message/setAllRead")
        val list = encrypted("api/front/message/myMsgList", """{"pageNum":1,"pageSize":40}""").asJsonObject["list"].asJsonArray
        assertTrue(list.all { it.asJsonObject["status"].asInt == 1 })
        assertEquals(0, data("POST", "api/front/message/getUnReadMsg").asInt)
    }

    @Test
    fun consultsPricesAndSearch() {
        val experts = data("POST", "api/front/consult/consultRecommendPage", """{"pageNum":1,"pageSize":20,"type":"5"}""").asJsonObject
        assertTrue(experts["total"].asInt > 0 && experts["list"].asJsonArray.all { it.asJsonObject["type"].asInt == 5 })
        val hot = encrypted("api/front/skuChangePrice/getHotSpecPrice", null).asJsonArray
        assertTrue(hot.size() >= 3 && hot.all { it.asJsonObject.has("todayPrice") && it.asJsonObject.has("dailyPriceChangePercentage") })
        val trend = encrypted("api/front/skuChangePrice/getSkuSpecPriceTrend", null).asJsonObject
        assertEquals(seedData("prices.json").asJsonArray.size(), trend["riseCount"].asInt + trend["fallCount"].asInt + trend["stableCount"].asInt)

        val found = data("POST", "api/front/skuChangePrice/searchHotSpecPrice", """{"pageNum":1,"pageSize":20,"name":"花椒"}""")
        assertEquals("花椒", found.asJsonObject["list"].asJsonArray.single().asJsonObject["skuTypeName"].asString)
        encrypted("api/front/searchHistory/add", """{"name":"八角"}""")
        data("POST", "api/front/searchHistory/add", """{"name":"花椒"}""")
        assertEquals(listOf("花椒", "八角"), data("POST", "api/front/searchHistory/list").asJsonArray.map { it.asString })
        assertEquals(500, call("POST", "api/front/searchHistory/add", """{"name":" "}""", token)["code"].asInt)
        data("POST", "api/front/searchHistory/delete")
        assertEquals(0, data("POST", "api/front/searchHistory/list").asJsonArray.size())
    }

    @Test
    fun articlePageRecordsFootprintsAndFavourites() {
        assertEquals(0, data("GET", "api/front/consultLikes/likesList?pageNum=1&pageSize=50&type=1").asJsonObject["total"].asInt)
        val page = client.newCall(HttpRequest.Builder().url(host + "h5/pagesNews/NewsDtl?id=1002&fromType=nativeApp&token=$token").build())
            .execute().use { it.body()!!.string() }
        assertTrue(page.contains("八角秋果上市"))
        val footprints = data("GET", "api/front/consultLikes/likesList?pageNum=1&pageSize=50&type=1").asJsonObject["list"].asJsonArray
        assertEquals(1002, footprints.single().asJsonObject["consultId"].asInt)

        data("POST", "api/front/consultLikes/likesAdd", """{"consultId":1005}""")
        val favourites = data("GET", "api/front/consultLikes/likesList?pageNum=1&pageSize=50&type=2").asJsonObject["list"].asJsonArray
        assertTrue(favourites.single().asJsonObject["isCollection"].asBoolean)
        data("POST", "api/front/consultLikes/likesCancle", """{"consultId":1005}""")
        assertFalse(data("GET", "api/front/consultLikes/likesList?pageNum=1&pageSize=50&type=2").asJsonObject["list"].asJsonArray.any())
    }
}
