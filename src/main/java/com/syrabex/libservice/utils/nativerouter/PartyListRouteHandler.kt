/*
 * Claims the party-list tab route by posting "tagPartyListTab" with an empty payload, and returns
 * false for any other androidUrl.
 */
package com.syrabex.libservice.utils.nativerouter

import com.syrabex.libservice.router.RouterBean
import com.dalrivel.rxbus.RxBus

object PartyListRouteHandler : NativeRouteHandler {
    const val path = "/tab/PartyListPage"
    
    override fun handle(routerBean: RouterBean): Boolean {
        if (routerBean.androidUrl == path) {
            RxBus.get().post("", "tagPartyListTab")
            return true
        }
        return false
    }
}
