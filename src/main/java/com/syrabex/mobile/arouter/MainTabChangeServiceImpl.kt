/*
 * Forwards bottom tab changes to the home observer that HomeObserverRegistry currently holds; when
 * none is registered, the position is dropped.
 */
package com.syrabex.mobile.arouter

import android.content.Context
import app.lifecycle.HomeObserverRegistry
import com.alibaba.android.arouter.facade.annotation.Route
import com.syrabex.modernize.api.interfaces.MainTabChangeService

/**
 * @desc: 首页底部tab切换接口实现类
 */
@Route(path = "/app/main/MainTabChange")
class MainTabChangeServiceImpl : MainTabChangeService {

    override fun init(context: Context?) {

    }

    override fun tabChange(position: Int) {
        val currentHomeObserver = HomeObserverRegistry.currentHomeObserver()
        currentHomeObserver?.onPositionChanged(position)
    }
}
