/*
 * Claims the live-list tab route by posting "tagLiveListTab" with an empty payload, and returns
 * false for any other androidUrl.
 */
package com.syrabex.libservice.utils.nativerouter

import com.syrabex.libservice.router.RouterBean
import com.dalrivel.rxbus.RxBus

object LiveListRouteHandler : NativeRouteHandler {
    const val path = "/tab/LiveListPage"
    
    override fun handle(routerBean: RouterBean): Boolean {
        if (routerBean.androidUrl == path) {
            RxBus.get().post("", "tagLiveListTab")
            return true
        }
        return false
    }
}
