package server

import com.fd.spice.android.library_net.Interceptor.AESpkcs7paddingUtil
import com.fd.spice.android.library_net.Interceptor.EncryptUtils
import com.fd.spice.android.main.bean.CiphertextData
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.FormBody
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request as HttpRequest
import okhttp3.RequestBody
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test

class UserRoutesTest {
    private val client = OkHttpClient()
    private val server = SpiceServer()
    private val announced = CiphertextData()
    private lateinit var host: String
    private lateinit var publicKey: String

    @Before
    fun start() {
        host = server.start()
        publicKey = post("api/front/encryptController/getEncryptPubkey", "").getAsJsonObject("data").get("publicKey").asString
    }

    @After
    fun stop() = server.stop()

    private fun call(path: String, body: RequestBody, token: String?): JsonObject {
        val builder = HttpRequest.Builder().url(host + path).post(body)
        if (token != null) builder.header("Authorization", "Bearer $token")
        return client.newCall(builder.build()).execute().use { JsonParser.parseString(it.body()!!.string()).asJsonObject }
    }

    private fun post(path: String, json: String, token: String? = null) =
        call(path, RequestBody.create(MediaType.get("application/json; charset=utf-8"), json), token)

    /** As the app's EncryptData does; answers the decrypted payload, or the error envelope. */
    private fun postEncrypted(path: String, data: Any?, token: String? = null): JsonObject {
        val body = mutableMapOf("ciphertext" to EncryptUtils.encryptByRsa(Gson().toJson(announced), publicKey))
        if (data != null) body["data"] = AESpkcs7paddingUtil.encrypt(Gson().toJson(data), announced.key, announced.iv)
        val answer = post(path, Gson().toJson(body), token)
        if (answer.get("code").asInt != 200 || !answer.has("data")) return answer
        return JsonParser.parseString(AESpkcs7paddingUtil.decrypt(answer.get("data").asString, announced.key, announced.iv)).asJsonObject
    }

    private fun loginBySms(phone: String, extra: Map<String, String> = emptyMap()): String {
        postEncrypted("api/member/msg/sendMessage", mapOf("messageEnum" to "MSG_LOGIN", "phoneNumber" to phone, "phoneAreaCode" to "+86"))
        val param = mapOf("phoneNum" to phone, "code" to server.lastSmsCode(phone, "MSG_LOGIN"), "phoneAreaCode" to "+86") + extra
        return post("api/member/user/loginByMsg", Gson().toJson(param)).getAsJsonObject("data").get("token").asString
    }

    @Test
    fun smsLoginProfileAndInvitation() {
        postEncrypted("api/member/msg/sendMessage", mapOf("messageEnum" to "MSG_LOGIN", "phoneNumber" to "13800001111"))
        val wrong = post("api/member/user/loginByMsg", """{"phoneNum":"13800001111","code":"000000x"}""")
        assertEquals("验证码错误", wrong.get("message").asString)

        val tokenA = loginBySms("13800001111")
        val infoA = postEncrypted("api/member/user/getBasicInfo", null, tokenA)
        assertEquals("13800001111", infoA.get("mobile").asString)
        val codeA = infoA.get("inviterCode").asString
        assertEquals(7, codeA.length)

        assertEquals("13800001111", postEncrypted("api/member/user/getUserByInviterCode", mapOf("inviterCode" to codeA)).get("username").asString)
        assertFalse(postEncrypted("api/member/user/getUserByInviterCode", mapOf("inviterCode" to "ZZZZZZ1")).has("username"))

        // B signs up with A's code: A's friend list shows B; B cannot enter a code again.
        val tokenB = loginBySms("13900002222", mapOf("inviterCode" to codeA))
        post("api/member/user/basicInfo/update", """{"nickName":"椒农小王","sex":1}""", tokenB)
        val friends = post("api/front/invite/linkmanPageInfo", """{"pageNum":1,"pageSize":50}""", tokenA).getAsJsonObject("data")
        assertEquals(1, friends.get("total").asInt)
        assertEquals("椒农小王", friends.getAsJsonArray("list")[0].asJsonObject.get("linkmanName").asString)
        assertEquals(infoA.get("nickName"), post("api/front/invite/getInviterName", "", tokenB).getAsJsonObject("data").get("nickName"))
        val again = call("api/front/invite/setInvitationCode", FormBody.Builder().add("inviterCode", codeA).build(), tokenB)
        assertEquals("您已填写过邀请码", again.get("message").asString)
        assertEquals(401, post("api/front/invite/getInviterName", "").get("code").asInt)
    }

    @Test
    fun addressesStoredListedAndChanged() {
        val token = loginBySms("13800003333")
        val first = """{"linkmanName":"张三","linkmanMobile":"13800003333","provinceId":510000,"cityId":510100,"areaId":510104,"addressDetails":"春熙路1号","deft":false}"""
        assertEquals(200, post("api/member/linkmanAddress/add", first, token).get("code").asInt)
        post("api/member/linkmanAddress/add", first.replace("张三", "李四").replace("false", "true"), token)
        assertEquals("请输入详细地址", post("api/member/linkmanAddress/add", first.replace("春熙路1号", " "), token).get("message").asString)

        val list = postEncrypted("api/member/linkmanAddress/queryAddressList", mapOf("pageNum" to 1, "pageSize" to 150), token).getAsJsonArray("list")
        assertEquals(listOf("李四", "张三"), list.map { it.asJsonObject.get("linkmanName").asString })
        val zhangId = list[1].asJsonObject.get("id").asLong
        val liId = list[0].asJsonObject.get("id").asLong

        post("api/member/linkmanAddress/setDeft/$zhangId", "", token)
        assertEquals(zhangId, post("api/member/linkmanAddress/getDeftLinkmanAddress", "", token).getAsJsonObject("data").get("id").asLong)
        post("api/member/linkmanAddress/update", first.replace("{", """{"id":$zhangId,""").replace("春熙路1号", "春熙路2号"), token)
        assertEquals("春熙路2号", post("api/member/linkmanAddress/getLinkmanAddress/$zhangId", "", token).getAsJsonObject("data").get("addressDetails").asString)
        post("api/member/linkmanAddress/remove/$liId", "", token)
        assertEquals(1, post("api/member/linkmanAddress/queryAddressList", """{"pageNum":1,"pageSize":150}""", token).getAsJsonObject("data").get("total").asInt)
        assertEquals("地址不存在", post("api/member/linkmanAddress/getLinkmanAddress/$liId", "", token).get("message").asString)
    }

    @Test
    fun passwordResetLoginAndLogout() {
        loginBySms("13800004444")
        postEncrypted("api/member/msg/sendMessage", mapOf("messageEnum" to "MSG_RESET_PASSWORD", "phoneNumber" to "13800004444", "phoneAreaCode" to "+86"))
        val code = server.lastSmsCode("13800004444")!!
        assertEquals(200, postEncrypted("api/member/msg/verificationCode", mapOf("messageEnum" to "MSG_RESET_PASSWORD", "phoneNum" to "13800004444", "code" to code)).get("code").asInt)
        val reset = """{"username":"13800004444","newPassword":"%s","messageCode":"$code","phoneAreaCode":"+86"}"""
        assertEquals("密码强度太低", post("api/member/user/updatePassword", reset.format("abc123")).get("message").asString)
        assertEquals(200, post("api/member/user/updatePassword", reset.format("Abc12!x")).get("code").asInt)

        assertEquals("账号或密码错误", post("api/member/user/login", """{"username":"13800004444","password":"Abc12!y"}""").get("message").asString)
        val token = postEncrypted("api/member/user/login", mapOf("username" to "13800004444", "password" to "Abc12!x")).get("token").asString
        assertEquals("13800004444", postEncrypted("api/member/user/getBasicInfo", null, token).get("mobile").asString)
        post("api/member/user/logout", "", token)
        assertEquals(401, post("api/member/user/getBasicInfo", "", token).get("code").asInt)
    }

    @Test
    fun wechatBindingAndAvatar() {
        val first = post("api/member/user/loginByVX", """{"appId":"WECHAT_APP_ID_RELEASE","code":"wx-code-1"}""").getAsJsonObject("data")
        assertFalse(first.get("userExist").asBoolean)
        val openId = first.get("openId").asString
        val token = loginBySms("13800005555", mapOf("openId" to openId, "unionId" to first.get("unionId").asString))
        val second = post("api/member/user/loginByVX", """{"appId":"WECHAT_APP_ID_RELEASE","code":"wx-code-1"}""").getAsJsonObject("data")
        assertTrue(second.get("userExist").asBoolean)
        assertNotNull(server.userForToken(second.get("token").asString))

        val bytes = byteArrayOf(-1, -40, -1, -32, 0, 16, 74, 70, 73, 70, 0, 1)
        val upload = call("api/front/fileController/fileUploadUserAuthMaterial", MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("file", "face.jpg", RequestBody.create(MediaType.get("image/jpeg"), bytes))
            .addFormDataPart("ossCollectionNameEnum", "SPICE_USER_AVATAR").build(), token).getAsJsonObject("data")
        val url = upload.get("filePath").asString
        assertArrayEquals(bytes, client.newCall(HttpRequest.Builder().url(url).build()).execute().use { it.body()!!.bytes() })
        post("api/member/user/basicInfo/update", """{"icon_file_oss_id":"${upload.get("fileOssId").asString}"}""", token)
        assertEquals(url, postEncrypted("api/member/user/getBasicInfo", null, token).get("icon").asString)
    }
}
