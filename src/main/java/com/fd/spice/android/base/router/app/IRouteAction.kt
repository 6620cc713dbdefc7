/*
 * Contract for a route action: it receives its RouteActionContext, then handles a parsed Uri
 * together with a map of string parameters.
 */
package com.fd.spice.android.base.router.app

import android.net.Uri

interface IRouteAction {

    fun setContext(context: RouteActionContext)

    fun handle(parseUri: Uri, params: java.util.HashMap<String, String>)

}
