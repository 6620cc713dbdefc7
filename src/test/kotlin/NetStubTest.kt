import com.drake.net.Get
import com.drake.net.NetConfig
import com.drake.net.Post
import com.drake.net.convert.NetConverter
import com.drake.net.okhttp.setConverter
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.runBlocking
import okhttp3.Response
import org.junit.Assert.assertEquals
import org.junit.Test
import java.lang.reflect.Type
import java.net.InetSocketAddress

/** Sends through the Net stand-in to a local echo server and reads the answers through a converter. */
class NetStubTest {
    @Test
    fun postJsonAndGetParams() {
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { ex ->
            val echo = "${ex.requestMethod} ${ex.requestURI} ${ex.requestHeaders.getFirst("Content-Type")} " +
                ex.requestBody.readBytes().decodeToString()
            val bytes = echo.toByteArray()
            ex.sendResponseHeaders(200, bytes.size.toLong())
            ex.responseBody.use { it.write(bytes) }
        }
        server.start()
        try {
            NetConfig.init("http://127.0.0.1:${server.address.port}/") {
                setConverter(object : NetConverter {
                    @Suppress("UNCHECKED_CAST")
                    override fun <R> onConvert(succeed: Type, response: Response): R? =
                        ("converted: " + NetConverter.DEFAULT.onConvert<String>(succeed, response)) as R
                })
            }
            runBlocking {
                assertEquals(
                    "converted: POST /api/echo application/json; charset=utf-8 {\"a\":1}",
                    Post<String>("api/echo") { json(mapOf("a" to 1)) }.await()
                )
                assertEquals(
                    "converted: GET /api/list?q=x&n=2 null ",
                    Get<String>("api/list") { param("q", "x"); param("n", 2) }.await()
                )
            }
        } finally {
            server.stop(0)
        }
    }
}
