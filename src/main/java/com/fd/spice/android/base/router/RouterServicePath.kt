/*
 * Service route path constants under shared prefixes, so CHAT_SERVICE becomes /im/chat and
 * HOSTSERVICE becomes /net/HostService.
 */
package com.fd.spice.android.base.router

class RouterServicePath {

    companion object IM {
        private const val IM_PATH = "/im"

        const val CHAT_SERVICE = "$IM_PATH/chat"
        const val DB_SERVICE = "$IM_PATH/db"
    }

    object Net {
        private const val NET = "/net"
        
        const val COOKIE_SERVICE = "$NET/CookieService"

        const val HOSTSERVICE = "$NET/HostService"
    }

}
