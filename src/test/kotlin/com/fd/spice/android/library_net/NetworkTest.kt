/*
 * Tests the app's network stack against the replacement server, as set up by NetModuleInit. They
 * cover the token and device headers, how a 401 body clears the login and posts an event, and how
 * other error codes surface the server's message. Each test gets a fresh server in setUp, along
 * with its public key fetched, and stopServer lets in-flight calls finish in tearDown.
 */
package com.fd.spice.android.library_net

import com.drake.net.exception.ResponseException
import com.fd.spice.android.base.contract.EventBean
import com.drake.net.NetConfig
import com.fd.spice.android.base.global.SysAccountManager
import com.fd.spice.android.base.utils.AppUtils
import com.fd.spice.android.base.utils.DeviceUtils
import com.fd.spice.android.library_net.api.MJApiService
import com.fd.spice.android.main.app.MainRepository
import com.fd.spice.android.main.app.SpiceAppManager
import com.fd.spice.android.main.bean.EncryptData
import com.fd.spice.android.startServer
import com.fd.spice.android.stopServer
import kotlinx.coroutines.runBlocking
import me.goldze.mvvmhabit.bus.RxBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import okhttp3.Headers
import okhttp3.Request
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.SpiceServer

/** The converter's rules and the headers, through the app's NetModuleInit setup. */
@RunWith(RobolectricTestRunner::class)
class NetworkTest {
    private lateinit var server: SpiceServer
    /**
     * This is a getter, so every use asks MainRepository.getInstance() again instead of caching
     * the first instance.
     */
    private val repository get() = MainRepository.getInstance()

    @Before
    fun setUp() = runBlocking {
        server = startServer()
        // startServer clears encryptVO, so the key is fetched here. Without it, commGetEncryptInfo
        // could not encrypt its request.
        SpiceAppManager.encryptVO = repository.getEncryptPubkey().data
    }

    @After
    fun tearDown() = stopServer(server)

    @Test
    fun tokenIsCarriedOnceLoggedIn() = runBlocking {
        val user = server.addUser("13900000003")
        SysAccountManager.putLoginToken(server.issueToken(user.id))
        // Both the token and the login state are stored, just as the login screens store them.
        SysAccountManager.putLoginState(true)
        // E20 answers only a request that carries the user's token.
        assertTrue(repository.commGetEncryptInfo("api/member/user/getBasicInfo", EncryptData()).isSuccess)
    }

    @Test
    fun aStartWithATokenSendsTheAppsHeadersToo() {
        val token = server.issueToken(server.addUser("13900000005").id)
        SysAccountManager.putLoginToken(token)
        // The start of an app that is still logged in.
        NetModuleInit().onInitAhead(RuntimeEnvironment.getApplication())
        var sent: Headers? = null
        // A network interceptor records the headers as they leave the client, after every
        // application interceptor has added its own.
        val client = NetConfig.okHttpClient.newBuilder().addNetworkInterceptor { sent = it.request().headers(); it.proceed(it.request()) }.build()
        // The response is closed straight away because only the recorded request headers matter.
        client.newCall(Request.Builder().url(MJApiService.host + "api/member/user/getBasicInfo").build()).execute().close()
        assertEquals(DeviceUtils.getDeviceID(), sent!!["UDID"])
        assertEquals(AppUtils.getAppPackageName(), sent!!["Bundle-ID"])
        // Comparing values() as a list also proves that exactly one Authorization header was sent.
        assertEquals(listOf("Bearer $token"), sent!!.values("Authorization"))
    }

    @Test
    fun loginExpiredClearsTheLoginAndPostsTheEvent() = runBlocking {
        SysAccountManager.putLoginToken("no-longer-valid")
        SysAccountManager.putLoginState(true)
        val events = mutableListOf<String?>()
        // This subscription collects every EventBean code posted on the bus while the request
        // runs. It is disposed in finally so that it does not outlive the test.
        val subscription = RxBus.getDefault().toObservable(EventBean::class.java).subscribe { events.add(it.eventCode) }
        try {
            repository.commGetEncryptInfo("api/member/user/getBasicInfo", EncryptData())
            // This line is reached only if the request returned normally, which counts as a
            // failure.
            fail("a 401 body must fail the request")
        } catch (e: ResponseException) {
            assertFalse(SysAccountManager.isLogin())
            // The expired login must post exactly one event, with this code and no others.
            assertEquals(listOf("LOGIN_EXPRIRED"), events)
        } finally {
            subscription.dispose()
        }
    }

    @Test
    fun otherCodesRaiseTheServersMessage() = runBlocking {
        SysAccountManager.putLoginToken(server.issueToken(server.addUser("13900000004").id))
        try {
            // The server knows no such invitation code. Its error message must come back unchanged
            // as the ResponseException message, checked against the server's text.
            repository.setInvitationCode("NOSUCH1")
            fail("an error code must fail the request")
        } catch (e: ResponseException) {
            assertEquals("邀请码不存在", e.message)
        }
    }
}
