/*
 * Claims the mine-page tab route by posting "tagMeTab" with an empty payload, and returns false
 * for any other androidUrl.
 */
package com.syrabex.libservice.utils.nativerouter

import com.syrabex.libservice.router.RouterBean
import com.dalrivel.rxbus.RxBus

object MinePageRouteHandler : NativeRouteHandler {
    const val path = "/tab/MinePage"
    
    override fun handle(routerBean: RouterBean): Boolean {
        if (routerBean.androidUrl == path) {
            RxBus.get().post("", "tagMeTab")
            return true
        }
        return false
    }
}
