/*
 * Declares the interface the router provides for the game component: adding the mode to a URL,
 * creating a web view, launching a game as a dialog or an activity, and releasing a web view.
 * Implementations are registered and found by SERVICE_PATH.
 */
package com.syrabex.baishungame.api

import android.content.Context
import android.webkit.WebView
import androidx.fragment.app.FragmentManager
import com.alibaba.android.arouter.facade.template.IProvider

/**
 * 游戏的服务接口
 *
 * 主动调用组件提供的方法
 *
 */
interface GameService : IProvider {

    /**
     * The empty default means implementations need no setup when the router creates them.
     */
    override fun init(context: Context?) {
    }

    /**
     * 在url后追加游戏模式
     */
    fun appendGameMode(url: String, gameMode: GameMode): String

    /**
     * 创建webview
     */
    fun createWebView(context: Context, entrance: GameEntrance, onDestroyJsInterface: () -> Unit): WebView

    /**
     * 显示游戏Dialog
     */
    fun showGameDialog(fragmentManager: FragmentManager, gameId: Long, gameUrl: String)

    /**
     * 启动游戏Activity
     */
    fun startGameActivity(context: Context, gameId: Long, gameTitle: String, gameUrl: String)

    /**
     * 释放webview
     */
    fun releaseWebView(webView: WebView)

    companion object {
        // Both the implementation's route and the locator's lookup use this path, so the two stay
        // matched.
        const val SERVICE_PATH = "/baishungame/baiShunGameService"
    }
}
