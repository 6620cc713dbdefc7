// Stands in for the app's backend (not to be had): one request as a route handler sees it, and
// the ways a handler answers other than with a payload.
package server

import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import com.sun.net.httpserver.Headers

/**
 * A request, its body already decoded: [json] is the JSON body, or for an encrypted request the
 * decrypted `data` (null when the request announced no `data`); [form] holds url-encoded fields and
 * the text fields of a multipart body; [parts] every multipart part.
 */
class Request internal constructor(
    val server: SpiceServer,
    val method: String,
    val path: String,
    private val headers: Headers,
    val query: Map<String, String>,
    val form: Map<String, String>,
    val parts: List<Part>,
    val json: JsonElement?,
    /** The AES key and IV the request announced; while set, the answer is encrypted with them. */
    var aes: Aes?
) {
    /** Values of the `{name}` segments of the route's path. */
    var pathParams: Map<String, String> = emptyMap()
        internal set

    /** The user whose token the `Authorization: Bearer …` header carries, if any. */
    val user: User? by lazy {
        server.userForToken(header("Authorization")?.removePrefix("Bearer")?.trim())
    }

    fun header(name: String): String? = headers.getFirst(name)

    /** A query or form parameter. */
    fun param(name: String): String? = query[name] ?: form[name]

    /** The logged-in user; without one the request is answered with code 401. */
    fun requireUser(): User = user ?: throw ApiError(401, "登录失效，请重新登录")

    /** The JSON body (decrypted, for an encrypted request) read as [T]. */
    inline fun <reified T> body(): T = gson.fromJson(json, object : TypeToken<T>() {}.type)
}

/** One part of a multipart body; [fileName] is null for a text field. */
class Part(val name: String, val fileName: String?, val contentType: String?, val bytes: ByteArray)

/** Thrown by a handler to answer with an error envelope `{code, message}`. */
class ApiError(val code: Int, override val message: String) : Exception(message)

/** Returned by a handler to answer with this body as it is, without the envelope. */
class Raw(val body: String, val contentType: String = JSON_TYPE) {
    /** The bytes sent: UTF-8 of [body], or the bytes a file answer gives. */
    var bytes: ByteArray = body.toByteArray(Charsets.UTF_8)
        private set

    /** The HTTP status; a file route answers 404 for a file it does not hold. */
    var status = 200

    /** Extra response headers (e.g. `Set-Cookie`), sent in order. */
    val headers = mutableListOf<Pair<String, String>>()

    constructor(bytes: ByteArray, contentType: String) : this("", contentType) {
        this.bytes = bytes
    }
}
