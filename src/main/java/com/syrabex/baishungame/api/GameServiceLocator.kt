/*
 * Looks up the game service through the router by its path. It returns null when the result is not
 * a GameService.
 */
package com.syrabex.baishungame.api

import com.alibaba.android.arouter.launcher.ARouter

/**
 * 用于获取游戏服务的实例
 *
 */
object GameServiceLocator {

    @JvmStatic
    fun getGameService(): GameService? {
        val temp = ARouter.getInstance().build(GameService.SERVICE_PATH).navigation()
        return if (temp is GameService) temp else null
    }
}
