// Stands in for the app's backend (not to be had): a small working server on 127.0.0.1 at a free
// port that keeps its data in memory and speaks the app's envelope and encryption protocol.
package server

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicLong

const val JSON_TYPE = "application/json; charset=utf-8"

val gson: Gson = Gson()

/** Now as the app parses dates: ISO-8601 with offset, e.g. `2024-05-01T10:00:00+08:00`. */
fun now(): String = OffsetDateTime.now().truncatedTo(ChronoUnit.SECONDS).format(DateTimeFormatter.ISO_OFFSET_DATE_TIME)

/** A data file `stubs/server/data/<name>`, relative to the project root. */
fun dataFile(name: String) = File("stubs/server/data/$name")

/** A seed data file, read from [dataFile]. */
fun seedData(name: String): JsonElement = JsonParser.parseString(dataFile(name).readText())

/**
 * An account. The profile fields are what E20 serves as `SysUserVoData`; the auth and company
 * fields are filled by the auth endpoints.
 */
class User(val id: Long, val mobile: String) {
    var phoneAreaCode: String = "+86"
    var nickName: String? = "用户" + mobile.takeLast(4)
    var icon: String? = null
    /** 0 保密, 1 男, 2 女. */
    var sex: Int = 0
    /** Below 0: 保密. */
    var age: Int = -1
    var address: String? = null
    /** The user's own invitation code (7 characters), which others enter. */
    val inviterCode: String = newInviterCode()
    /** The user whose code this user entered (only once), and when. */
    var invitedBy: Long? = null
    var invitedTime: String? = null
    /** SHA-256 of the password; null until one is set by E48. */
    var passwordHash: String? = null
    /** The WeChat account bound at SMS login after a WeChat login (E46, E43). */
    var openId: String? = null
    var unionId: String? = null
    val createdTime: String = now()
    var realName: String? = null
    var idcard: String? = null
    /** Letters: P person, C company, H park; null = not authenticated. */
    var authStatus: String? = null
    var companyName: String? = null
    var companyCode: String? = null
    var creditCode: String? = null
    var legalPersonName: String? = null
    var legalPersonIdcard: String? = null
    var isCompanyAdmin: Boolean = false
    var shopName: String? = null
    var shopNumber: String? = null
    var userLabel: String? = null
    var wechatAccount: String? = null
}

class SpiceServer {
    private class Route(val method: String, val segments: List<String>, val handler: (Request) -> Any?)

    private val routes = mutableListOf<Route>()
    private var http: HttpServer? = null
    private var executor: ExecutorService? = null
    internal val crypto = Crypto()

    val users = ConcurrentHashMap<Long, User>()
    private val nextUserId = AtomicLong(1)
    private val tokens = ConcurrentHashMap<String, Long>()
    val authStore = AuthStore()
    internal val userStore = UserStore()
    val home = HomeStore()
    val trade = TradeStore()
    /** Each request as it came: its path and whether its body was encrypted. */
    val requestLog = java.util.concurrent.CopyOnWriteArrayList<Pair<String, Boolean>>()
    /** `Set-Cookie` values sent with every API answer (not with web pages), as a server keeping a session in cookies. */
    val cookies = java.util.concurrent.CopyOnWriteArrayList<String>()

    init {
        encryptRoutes()
        authRoutes()
        userRoutes()
        homeRoutes()
        tradeRoutes()
        authStore.checkSmsCode = { phone, code -> lastSmsCode(phone) == code }
        authStore.nickNameOf = { users[it]?.nickName }
        authStore.iconOf = { users[it]?.icon }
        trade.contactOf = { userId, addressId ->
            linkmanAddress(addressId)?.takeIf { it.userId == userId }?.let { TradeContact(it.linkmanName, it.linkmanMobile, it.fullAddress) }
        }
        trade.profileOf = { userId ->
            users[userId]?.let { user ->
                val company = authStore.companyOf(userId)
                val auth = authStore.basicInfoOf(userId)
                TradeProfile(user.nickName, user.icon, authStore.authStatusOf(userId), company?.let { auth["companyName"] as String? }, auth["shopName"] as String?, auth["shopNumber"] as String?)
            }
        }
        trade.onEvent = { userId, scene, title, content, businessId -> home.addMessage(userId, scene, title, content, businessId) }
    }

    /** The server's RSA public key as E01 serves it. */
    val publicKey: String get() = crypto.publicKey

    /**
     * Adds an endpoint. [path] has no leading slash; a `{name}` segment matches any one segment
     * (read it from `req.pathParams`). The handler's result is the payload (`data`) of a code-200
     * envelope, or a [Raw] body; it throws [ApiError] for another code.
     */
    fun route(method: String, path: String, handler: (Request) -> Any?) {
        routes.add(Route(method, path.split('/'), handler))
    }

    fun addUser(mobile: String): User =
        User(nextUserId.getAndIncrement(), mobile).also { users[it.id] = it }

    fun issueToken(userId: Long): String =
        UUID.randomUUID().toString().replace("-", "").also { tokens[it] = userId }

    fun userForToken(token: String?): User? = token?.let { tokens[it] }?.let { users[it] }

    fun revokeToken(token: String?) { token?.let { tokens.remove(it) } }

    /** Starts listening and returns the base URL, ending in "/" as `MJApiService.host` does. */
    fun start(): String {
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        // One thread: handlers never run at the same time, so the in-memory data needs no locks.
        val pool = Executors.newSingleThreadExecutor()
        server.executor = pool
        server.createContext("/") { handle(it) }
        server.start()
        http = server
        executor = pool
        return "http://${server.address.address.hostAddress}:${server.address.port}/"
    }

    fun stop() {
        http?.stop(0)
        executor?.shutdownNow()
        http = null
        executor = null
    }

    private fun handle(ex: HttpExchange) {
        val method = ex.requestMethod
        // A request line "//fastdfs/..." parses with "fastdfs" as authority; it is put back and the
        // leading slashes dropped, so the route "fastdfs/..." answers it.
        val uri = ex.requestURI
        val path = ((if (uri.scheme == null) uri.authority ?: "" else "") + uri.path).trimStart('/')
        var reply: Raw
        try {
            val req = readRequest(ex, method, path)
            requestLog.add(path to (req.aes != null))
            var params: Map<String, String>? = null
            val route = routes.firstOrNull { it.method == method && match(it.segments, path).also { p -> params = p } != null }
                ?: throw ApiError(404, "no such endpoint: $method $path")
            req.pathParams = params!!
            val result = route.handler(req)
            reply = result as? Raw ?: Raw(envelope(200, "ok", result, req.aes)).apply { cookies.forEach { headers.add("Set-Cookie" to it) } }
        } catch (e: ApiError) {
            reply = Raw(envelope(e.code, e.message, null, null))
        } catch (e: Exception) {
            e.printStackTrace()
            reply = Raw(envelope(500, e.toString(), null, null))
        }
        val bytes = reply.bytes
        ex.responseHeaders.set("Content-Type", reply.contentType)
        reply.headers.forEach { (name, value) -> ex.responseHeaders.add(name, value) }
        ex.sendResponseHeaders(reply.status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
    }

    private fun match(segments: List<String>, path: String): Map<String, String>? {
        val parts = path.split('/')
        if (parts.size != segments.size) return null
        val params = HashMap<String, String>()
        for (i in parts.indices) {
            val s = segments[i]
            if (s.startsWith("{") && s.endsWith("}")) params[s.substring(1, s.length - 1)] = parts[i]
            else if (s != parts[i]) return null
        }
        return params
    }

    /** `{code, success, message, currentDate, data}`; with [aes], `data` is the Base64 AES text of the payload's JSON (a string payload as it is). */
    private fun envelope(code: Int, message: String, data: Any?, aes: Aes?): String {
        val map = linkedMapOf<String, Any?>("code" to code, "success" to (code == 200), "message" to message, "currentDate" to now())
        if (data != null && data != Unit) {
            if (aes != null) {
                map["encrypt"] = true
                map["data"] = aes.encrypt(if (data is String) data else gson.toJson(data))
            } else {
                map["data"] = data
            }
        }
        return gson.toJson(map)
    }

    private fun readRequest(ex: HttpExchange, method: String, path: String): Request {
        val body = ex.requestBody.readBytes()
        val type = ex.requestHeaders.getFirst("Content-Type") ?: ""
        val form = LinkedHashMap<String, String>()
        var parts: List<Part> = emptyList()
        var json: JsonElement? = null
        var aes: Aes? = null
        when {
            type.contains("json") && body.isNotEmpty() -> {
                json = JsonParser.parseString(String(body, Charsets.UTF_8))
                val cipherText = if (json.isJsonObject) json.asJsonObject.get("ciphertext") else null
                if (cipherText != null) {
                    aes = crypto.readCiphertext(cipherText.asString)
                    json = json.asJsonObject.get("data")?.let { parseJson(aes.decrypt(it.asString)) }
                }
            }
            type.contains("x-www-form-urlencoded") -> form.putAll(decodeForm(String(body, Charsets.UTF_8)))
            type.contains("multipart/") -> {
                parts = parseMultipart(body, type)
                parts.filter { it.fileName == null }.forEach { form[it.name] = String(it.bytes, Charsets.UTF_8) }
            }
        }
        return Request(this, method, path, ex.requestHeaders, decodeForm(ex.requestURI.rawQuery ?: ""), form, parts, json, aes)
    }

    private fun parseJson(text: String): JsonElement =
        try { JsonParser.parseString(text) } catch (e: Exception) { JsonPrimitive(text) }

    private fun decodeForm(text: String): Map<String, String> = text.split('&').filter { it.isNotEmpty() }.associate {
        URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
    }

    private fun parseMultipart(body: ByteArray, type: String): List<Part> {
        val boundary = type.substringAfter("boundary=").substringBefore(';').trim('"')
        // ISO-8859-1 keeps every byte as one char, so file bytes come back unchanged.
        val text = String(body, Charsets.ISO_8859_1)
        return text.split("--$boundary").drop(1).filter { !it.startsWith("--") }.map { chunk ->
            val head = chunk.removePrefix("\r\n").substringBefore("\r\n\r\n")
            val content = chunk.substringAfter("\r\n\r\n").removeSuffix("\r\n")
            val disposition = head.lines().firstOrNull { it.startsWith("Content-Disposition", true) } ?: ""
            Part(
                Regex(";\\s*name=\"([^\"]*)\"").find(disposition)?.groupValues?.get(1) ?: "",
                Regex("filename=\"([^\"]*)\"").find(disposition)?.groupValues?.get(1),
                head.lines().firstOrNull { it.startsWith("Content-Type", true) }?.substringAfter(':')?.trim(),
                content.toByteArray(Charsets.ISO_8859_1)
            )
        }
    }
}

/** Starts the server and prints its base URL; it runs until the process is stopped. */
fun main() {
    println(SpiceServer().start())
}
