/*
 * Claims the hot-page route by posting "tagLiveListTab", the same event LiveListRouteHandler
 * posts, and returns false for every other androidUrl.
 */
package com.syrabex.libservice.utils.nativerouter

import com.syrabex.libservice.router.RouterBean
import com.dalrivel.rxbus.RxBus

object HotPageRouteHandler : NativeRouteHandler {
    const val path = "/home/hotPage"
    override fun handle(routerBean: RouterBean): Boolean {
        if (routerBean.androidUrl == path) {
            RxBus.get().post("", "tagLiveListTab")
            return true
        }
        return false
    }
}
