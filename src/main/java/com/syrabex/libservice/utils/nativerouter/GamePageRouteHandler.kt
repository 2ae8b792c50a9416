/*
 * Claims the game-page route by posting two bus events, one selecting the live home tab and one
 * switching that page to its "game" index; other paths return false.
 */
package com.syrabex.libservice.utils.nativerouter

import com.syrabex.libservice.router.RouterBean
import com.dalrivel.rxbus.RxBus

object GamePageRouteHandler : NativeRouteHandler {
    const val path = "/home/gamePage"
    override fun handle(routerBean: RouterBean): Boolean {
        if (routerBean.androidUrl == path) {
            RxBus.get().post("", "tagLiveHomeTab")
            RxBus.get().post("game", "change_live_page_index_by_path")
            return true
        }
        return false
    }
}
