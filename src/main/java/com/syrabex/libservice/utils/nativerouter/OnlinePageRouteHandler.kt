/*
 * Claims the online-only home route with two events: select the live home tab, then set its page
 * index to "online". Other paths return false.
 */
package com.syrabex.libservice.utils.nativerouter

import com.syrabex.libservice.router.RouterBean
import com.dalrivel.rxbus.RxBus

object OnlinePageRouteHandler : NativeRouteHandler {
    const val path = "/home/onlinePage"
    override fun handle(routerBean: RouterBean): Boolean {
        if (routerBean.androidUrl == path) {
            //首页--仅在线
            RxBus.get().post("", "tagLiveHomeTab")
            RxBus.get().post("online", "change_live_page_index_by_path")
            return true
        }
        return false
    }
}
