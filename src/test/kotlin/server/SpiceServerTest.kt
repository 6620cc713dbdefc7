package server

import com.fd.spice.android.library_net.Interceptor.AESpkcs7paddingUtil
import com.fd.spice.android.library_net.Interceptor.EncryptUtils
import com.fd.spice.android.main.bean.CiphertextData
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request as HttpRequest
import okhttp3.RequestBody
import org.junit.Assert.assertEquals
import org.junit.Test

class SpiceServerTest {
    private val client = OkHttpClient()

    private fun post(url: String, json: String, token: String? = null): JsonObject {
        val builder = HttpRequest.Builder().url(url)
            .post(RequestBody.create(MediaType.get("application/json; charset=utf-8"), json))
        if (token != null) builder.header("Authorization", "Bearer $token")
        return client.newCall(builder.build()).execute().use { JsonParser.parseString(it.body()!!.string()).asJsonObject }
    }

    @Test
    fun encryptedRequestGetsEncryptedAnswer() {
        val server = SpiceServer()
        server.route("POST", "test/echo") { req -> mapOf("user" to req.requireUser().mobile, "got" to req.json) }
        val host = server.start()
        try {
            val pubkey = post(host + "api/front/encryptController/getEncryptPubkey", "")
            assertEquals(200, pubkey.get("code").asInt)
            val publicKey = pubkey.getAsJsonObject("data").get("publicKey").asString

            // As the app's EncryptData does: the announced key/IV RSA-encrypted, the parameters AES-encrypted.
            val announced = CiphertextData()
            val body = Gson().toJson(mapOf(
                "data" to AESpkcs7paddingUtil.encrypt("""{"pageNum":1,"name":"花椒"}""", announced.key, announced.iv),
                "ciphertext" to EncryptUtils.encryptByRsa(Gson().toJson(announced), publicKey)
            ))
            assertEquals(401, post(host + "test/echo", body).get("code").asInt)

            val token = server.issueToken(server.addUser("13800000000").id)
            val answer = post(host + "test/echo", body, token)
            assertEquals(200, answer.get("code").asInt)
            val payload = JsonParser.parseString(AESpkcs7paddingUtil.decrypt(answer.get("data").asString, announced.key, announced.iv))
            assertEquals(JsonParser.parseString("""{"user":"13800000000","got":{"pageNum":1,"name":"花椒"}}"""), payload)
        } finally {
            server.stop()
        }
    }
}
