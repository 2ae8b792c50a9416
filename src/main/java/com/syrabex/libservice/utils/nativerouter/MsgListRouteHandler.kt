/*
 * Claims the message-list tab route by posting "tagMessageListTab" with an empty payload, and
 * returns false otherwise.
 */
package com.syrabex.libservice.utils.nativerouter

import com.syrabex.libservice.router.RouterBean
import com.dalrivel.rxbus.RxBus

object MsgListRouteHandler : NativeRouteHandler {
    const val path = "/tab/MsgListPage"
    
    override fun handle(routerBean: RouterBean): Boolean {
        if (routerBean.androidUrl == path) {
            RxBus.get().post("", "tagMessageListTab")
            return true
        }
        return false
    }
}
