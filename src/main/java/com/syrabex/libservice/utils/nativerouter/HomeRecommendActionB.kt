/*
 * Callback that NativeRouter passes to exitCall when a call-match link arrives during a call; it
 * navigates first, then posts.
 */
package com.syrabex.libservice.utils.nativerouter

import com.alibaba.android.arouter.launcher.ARouter
import com.dalrivel.rxbus.RxBus

object HomeRecommendActionB : () -> Unit {
    override fun invoke() {
        // 打开首页并通知切到推荐
        ARouter.getInstance().build("/home/home").navigation()
        RxBus.get().post("", "/live/liveHome/recommend")
    }
}
