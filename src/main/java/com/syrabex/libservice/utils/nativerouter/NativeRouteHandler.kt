/*
 * One link in the route chain; returning true consumes the route and stops the search.
 */
package com.syrabex.libservice.utils.nativerouter

import com.syrabex.libservice.router.RouterBean

interface NativeRouteHandler {
    fun handle(routerBean: RouterBean): Boolean
}
