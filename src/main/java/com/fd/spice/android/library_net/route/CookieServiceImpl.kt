/*
 * Reads and clears the cookies kept by the shared Net OkHttp client, exposed as a CookieService.
 * Both methods cast the client's cookie jar to CookieJarImpl and use its cookie store.
 */
package com.fd.spice.android.library_net.route

import com.drake.net.NetConfig
import com.fd.spice.android.base.router.service.CookieService
import com.fd.spice.android.library_net.cookie.CookieJarImpl
import okhttp3.Cookie

class CookieServiceImpl : CookieService {

    override fun getLocalAllCookie(): List<Cookie> {
        return ((NetConfig.okHttpClient.cookieJar() as CookieJarImpl).cookieStore.allCookie)
    }

    override fun removeAllCookie() {
        (NetConfig.okHttpClient.cookieJar() as CookieJarImpl).cookieStore.removeAllCookie()
    }
}
