package server

import com.fd.spice.android.library_net.Interceptor.AESpkcs7paddingUtil
import com.fd.spice.android.library_net.Interceptor.EncryptUtils
import com.fd.spice.android.main.bean.CiphertextData
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.FormBody
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request as HttpRequest
import okhttp3.RequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test

class AuthRoutesTest {
    private val client = OkHttpClient()
    private val server = SpiceServer()
    private lateinit var host: String
    private val store get() = server.authStore

    // Valid check characters (GB 11643 / GB 32100).
    private val idcard = "11010519491231002X"
    private val creditCode = "91350100M000100Y43"
    private val licence = """{"fileId":7,"fileOssId":"oss-7","filePath":"http://files.example/7.jpg"}"""

    @Before
    fun start() {
        host = server.start()
    }

    @After
    fun stop() = server.stop()

    private fun send(builder: HttpRequest.Builder, token: String?): JsonObject {
        if (token != null) builder.header("Authorization", "Bearer $token")
        return client.newCall(builder.build()).execute().use { JsonParser.parseString(it.body()!!.string()).asJsonObject }
    }

    private fun post(path: String, token: String?, json: String = "{}") = send(HttpRequest.Builder().url(host + path)
        .post(RequestBody.create(MediaType.get("application/json; charset=utf-8"), json)), token)

    private fun get(path: String, token: String?) = send(HttpRequest.Builder().url(host + path), token)

    /** As the app's EncryptData does; returns the decrypted payload. */
    private fun postEncrypted(path: String, token: String?, json: String?): JsonElement? {
        val key = CiphertextData()
        val publicKey = post("api/front/encryptController/getEncryptPubkey", null).getAsJsonObject("data").get("publicKey").asString
        val body = mutableMapOf("ciphertext" to EncryptUtils.encryptByRsa(Gson().toJson(key), publicKey))
        if (json != null) body["data"] = AESpkcs7paddingUtil.encrypt(json, key.key, key.iv)
        val answer = post(path, token, Gson().toJson(body))
        assertEquals(answer.toString(), 200, answer.get("code").asInt)
        return answer.get("data")?.let { JsonParser.parseString(AESpkcs7paddingUtil.decrypt(it.asString, key.key, key.iv)) }
    }

    private fun ok(answer: JsonObject): JsonObject {
        assertEquals(answer.toString(), 200, answer.get("code").asInt)
        return answer.get("data")?.takeIf { it.isJsonObject }?.asJsonObject ?: JsonObject()
    }

    private fun login(mobile: String) = server.issueToken(server.addUser(mobile).id)

    /** A user whose company application went through review; returns the token and team code. */
    private fun companyAdmin(mobile: String): Pair<String, String> {
        val token = login(mobile)
        store.reviewDelayMillis = 0
        ok(post("api/member/userAuth/companyAuth", token, """{"companyName":"云南花椒贸易有限公司","companyAbbreviation":"云南花椒",
            "creditCode":"$creditCode","legalPersonName":"李四","legalPersonIdcard":"$idcard",
            "businessLicense":$licence,"businessAuthorizationLetter":$licence}"""))
        return token to ok(get("api/member/userAuth/getCompanyAuthProgress", token)).get("companyCode").asString
    }

    private fun employees(token: String, type: Int) =
        ok(post("api/member/userCompany/companyEmployeePage", token, """{"pageNum":1,"pageSize":50,"data":{"type":$type}}"""))
            .getAsJsonArray("list")

    @Test
    fun personAndCompanyAuthAreReviewedAndReadBack() {
        assertEquals(401, post("api/member/userAuth/getUserAuthStatus", null).get("code").asInt)
        val token = login("13800000001")
        val userId = server.users.values.first().id

        val bad = post("api/member/userAuth/personAuth", token, """{"authType":0,"phoneNum":"13800000001","realName":"张三","idcard":"110105194912310021"}""")
        assertTrue(bad.get("message").asString.contains("三要素"))
        ok(post("api/member/userAuth/personAuth", token, """{"authType":0,"phoneNum":"13800000001","realName":"张三","idcard":"$idcard"}"""))

        store.reviewDelayMillis = 60_000
        ok(post("api/member/userAuth/companyAuth", token, """{"companyName":"云南花椒贸易有限公司","creditCode":"$creditCode",
            "legalPersonName":"李四","legalPersonIdcard":"$idcard","businessLicense":$licence,"businessAuthorizationLetter":$licence}"""))
        val status = postEncrypted("api/member/userAuth/getUserAuthStatus", token, """{"userId":"$userId"}""")!!.asJsonObject
        assertEquals(1, status.get("personAuthStatus").asInt)
        assertEquals(0, status.get("companyAuthStatus").asInt)
        assertEquals("P", store.authStatusOf(userId))

        store.reviewDelayMillis = 0
        val progress = postEncrypted("api/member/userAuth/getCompanyAuthProgress", token, null)!!.asJsonObject
        assertEquals(1, progress.get("authStatus").asInt)
        assertEquals("李四", progress.get("legalPersonName").asString)
        assertEquals(7, progress.get("companyCode").asString.length)
        assertEquals("PC", store.authStatusOf(userId))
        assertEquals(true, store.basicInfoOf(userId)["isCompanyAdmin"])
        assertEquals("张三", store.basicInfoOf(userId)["realName"])
        assertEquals(progress.get("companyCode").asString, employees(token, 0)[0].asJsonObject.get("companyCode").asString)
    }

    @Test
    fun joinByTeamCodeIsDecidedByTheAdmin() {
        val (admin, code) = companyAdmin("13800000001")
        val member = login("13800000002")
        val memberId = server.users.values.first { it.mobile == "13800000002" }.id

        assertFalse(ok(get("api/member/userAuth/getBycompanyCode?companyCode=ZZZZZZZ", member)).has("companyName"))
        assertEquals("云南花椒贸易有限公司", ok(get("api/member/userAuth/getBycompanyCode?companyCode=$code", member)).get("companyName").asString)
        ok(send(HttpRequest.Builder().url(host + "api/member/userCompany/insert")
            .post(FormBody.Builder().add("companyCode", code).build()), member))
        assertEquals(0, ok(get("api/member/userCompany/getProgress", member)).get("authStatus").asInt)

        val request = employees(admin, 1)[0].asJsonObject
        assertEquals("13800000002", request.get("mobile").asString)
        assertFalse(request.get("read").asBoolean)
        postEncrypted("api/member/userCompany/read", admin, "[${request.get("id").asLong}]")
        assertTrue(employees(admin, 1)[0].asJsonObject.get("read").asBoolean)

        ok(post("api/member/userCompany/approval", admin, """{"approvalStatusEnum":"APPROVED","enable":true,"id":"${request.get("id").asLong}"}"""))
        assertEquals(1, ok(get("api/member/userCompany/getProgress", member)).get("authStatus").asInt)
        assertEquals("C", store.authStatusOf(memberId))
        assertEquals(0, employees(admin, 1).size())
        val employee = employees(admin, 2)[0].asJsonObject

        ok(post("api/member/userCompany/approval", admin, """{"enable":false,"id":"${employee.get("id").asLong}"}"""))
        assertEquals(0, employees(admin, 2).size())
        assertEquals("", store.authStatusOf(memberId))
        assertEquals(500, post("api/member/userCompany/companyEmployeePage", member, "{}").get("code").asInt)
    }

    @Test
    fun adminRoleGoesToARegisteredUser() {
        val (admin, code) = companyAdmin("13800000001")
        val next = server.addUser("13800000003")

        val unknown = postEncrypted("api/member/userCompany/checkNewAdmin", admin, """{"newPhoneNum":"13900000000","companyCode":"$code"}""")!!
        assertFalse(unknown.asJsonObject.get("isRegisted").asBoolean)
        val check = postEncrypted("api/member/userCompany/checkNewAdmin", admin, """{"newPhoneNum":"13800000003","companyCode":"$code"}""")!!.asJsonObject
        assertTrue(check.get("isRegisted").asBoolean)
        assertFalse(check.get("isAssociatedCompany").asBoolean)
        assertEquals(next.id, check.get("userId").asLong)

        postEncrypted("api/member/userCompany/transferCompanyAdmin", admin, """{"newPhoneNum":"13800000003"}""")
        assertTrue(store.isCompanyAdmin(next.id))
        assertEquals(code, store.companyOf(next.id)!!.companyCode)
        assertEquals(500, post("api/member/userCompany/companyEmployeePage", admin, "{}").get("code").asInt)
        assertEquals("13800000001", employees(server.issueToken(next.id), 2)[0].asJsonObject.get("mobile").asString)
    }

    @Test
    fun parkAuthChecksTheSmsCodeAndCanBeCorrected() {
        val token = login("13800000001")
        val userId = server.users.values.first().id
        store.reviewDelayMillis = 0
        val park = """{"phoneNum":"13800000001","code":"123456","shopNumber":"a#12","shopName":"老张花椒","tfiles":[$licence]}"""
        assertEquals(500, post("api/member/userAuth/parkAuth", token, park).get("code").asInt)

        store.checkSmsCode = { phone, code -> phone == "13800000001" && code == "123456" }
        ok(post("api/member/userAuth/parkAuth", token, park))
        val rejected = ok(get("api/member/userAuth/getParkAuthInfo", token))
        assertEquals(2, rejected.get("authStatus").asInt)
        assertNull(store.basicInfoOf(userId)["shopName"])

        ok(post("api/member/userAuth/updateParkAuthInfo", token, park.replace("a#12", "A-12")
            .replace("{\"phoneNum\"", "{\"uaId\":\"${rejected.get("uaId").asString}\",\"phoneNum\"")))
        val info = ok(get("api/member/userAuth/getParkAuthInfo", token))
        assertEquals(1, info.get("authStatus").asInt)
        assertEquals("A-12", info.get("shopNumber").asString)
        assertEquals("http://files.example/7.jpg", info.getAsJsonArray("fileList")[0].asJsonObject.get("filePath").asString)
        assertEquals("H", store.authStatusOf(userId))
    }
}
