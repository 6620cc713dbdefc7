/*
 * Pairs an action type with the IRouteAction that serves it and hands itself to that action
 * through setContext during construction.
 */
package com.fd.spice.android.base.router.app

class RouteActionContext(val actionType: String, val iRouteAction: IRouteAction) {
    fun options(action: String): Boolean {
        return actionType == action
    }

    init {
        iRouteAction.setContext(this)
    }
}
