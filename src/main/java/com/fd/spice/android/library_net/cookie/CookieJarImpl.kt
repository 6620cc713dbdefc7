package com.fd.spice.android.library_net.cookie

import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl

/**
 * OkHttp 的 Cookie 管理：Cookie 存在内存里，按 host 分组。
 */
class CookieJarImpl(val cookieStore: CookieStore = CookieStore()) : CookieJar {

    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
        cookieStore.add(url, cookies)
    }

    override fun loadForRequest(url: HttpUrl): List<Cookie> {
        return cookieStore.get(url)
    }

    /**
     * 内存 Cookie 仓库，key 为 host
     */
    class CookieStore {

        private val cookies = HashMap<String, MutableList<Cookie>>()

        /**
         * A cookie replaces the stored one with the same name, domain and path; an expired one
         * only removes it.
         */
        @Synchronized
        fun add(url: HttpUrl, newCookies: List<Cookie>) {
            val hostCookies = cookies.getOrPut(url.host()) { ArrayList() }
            val now = System.currentTimeMillis()
            for (cookie in newCookies) {
                hostCookies.removeAll {
                    it.name() == cookie.name() && it.domain() == cookie.domain() && it.path() == cookie.path()
                }
                if (cookie.expiresAt() > now) {
                    hostCookies.add(cookie)
                }
            }
        }

        /**
         * Unexpired cookies of the url's host that match the url.
         */
        @Synchronized
        fun get(url: HttpUrl): List<Cookie> {
            val hostCookies = cookies[url.host()] ?: return ArrayList()
            val now = System.currentTimeMillis()
            hostCookies.removeAll { it.expiresAt() <= now }
            return hostCookies.filter { it.matches(url) }
        }

        /**
         * 所有保存的 Cookie
         */
        val allCookie: List<Cookie>
            @Synchronized get() = cookies.values.flatten()

        @Synchronized
        fun removeAllCookie() {
            cookies.clear()
        }
    }
}
