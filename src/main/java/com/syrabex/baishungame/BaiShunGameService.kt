/*
 * Implements the game service that the router finds under its service path, so callers get it
 * through the locator and do not construct it. It adds a mode number to game URLs, builds game web
 * views wired to a close callback, and opens a game either as a dialog fragment or as a routed
 * activity. Both launch paths read the shared top-level currentEntrance and then reset it to
 * UNKNOWN, so a caller must set the entrance right before each launch. A later launch without
 * setting it again gets UNKNOWN.
 */
package com.syrabex.baishungame

import android.content.Context
import android.view.ViewGroup
import android.webkit.WebView
import androidx.fragment.app.FragmentManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.syrabex.baishungame.api.GameEntrance
import com.syrabex.baishungame.api.GameMode
import com.syrabex.baishungame.api.GameService
import com.syrabex.baishungame.api.currentEntrance
import com.syrabex.baishungame.business.BaiShunGameActivity
import com.syrabex.baishungame.business.BaiShunGameDialogFragment
import com.syrabex.baishungame.business.BaiShunGameWebView

/**
 * 百顺游戏服务的实现
 */
@Route(path = GameService.SERVICE_PATH)
class BaiShunGameService : GameService {

    /**
     * 在url后追加游戏模式
     */
    override fun appendGameMode(url: String, gameMode: GameMode): String {
        // A URL without a query gets a new one. For example, "page" with HALF becomes
        // "page?gameMode=2".
        return if (url.contains("?")) {
            // An existing gameMode value is swapped for the requested one by trying every enum
            // mode. For example, "a?gameMode=2" with FuLL becomes "a?gameMode=3". A value that
            // matches no enum mode is left as it is.
            if (url.contains("gameMode")) {
                var temp = url
                GameMode.values().forEach {
                    temp = temp.replace("gameMode=" + it.mode, "gameMode=" + gameMode.mode)
                }
                temp
            } else {
                url + "&gameMode=" + gameMode.mode
            }
        } else {
            url + "?gameMode=" + gameMode.mode
        }
    }

    /**
     * 创建webview
     */
    override fun createWebView(context: Context, entrance: GameEntrance, onDestroyJsInterface: () -> Unit): WebView {
        val webView = BaiShunGameWebView(context)
        webView.gameEntrance = entrance
        webView.onNativeBridgeListener = object : BaiShunGameWebView.NativeBridgeListener {
            override fun onNativeBridgeEvent(event: String?) {
                // Every bridge event triggers the caller's callback, and its event string is
                // ignored.
                onDestroyJsInterface()
            }
        }
        return webView
    }

    /**
     * 显示游戏Dialog
     */
    override fun showGameDialog(fragmentManager: FragmentManager, gameId: Long, gameUrl: String) {
        BaiShunGameDialogFragment.newInstance(gameId, gameUrl, currentEntrance)
                .show(fragmentManager, null)
        // 用完后重置为默认入口
        currentEntrance = GameEntrance.UNKNOWN
    }

    /**
     * 启动游戏Activity
     */
    override fun startGameActivity(context: Context, gameId: Long, gameTitle: String, gameUrl: String) {
        BaiShunGameActivity.start(context, gameId, gameTitle, gameUrl, currentEntrance)
        // 用完后重置为默认入口
        currentEntrance = GameEntrance.UNKNOWN
    }

    override fun releaseWebView(webView: WebView) {
        // The game web view cleans up only through destroyListener. It is neither destroyed nor
        // detached here.
        if (webView is BaiShunGameWebView) {
            webView.destroyListener()
        }
        else {
            webView.loadUrl("about:blank")
            webView.destroy()
            // Removing the destroyed view from its parent keeps it out of the layout.
            val parent = webView.parent
            if (parent is ViewGroup) {
                parent.removeView(webView)
            }
        }
    }
}
