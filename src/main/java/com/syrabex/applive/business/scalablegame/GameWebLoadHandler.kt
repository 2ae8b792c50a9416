/*
 * Wraps a game's WebView behind one contract: load opens the game page, getView hands the view to
 * the host layout, and destroy tears it down. Each implementation decides how its URL is built and
 * how its view is released. BaiShun games rely on the game service for both steps. The other two
 * handlers load the URL directly and destroy the WebView themselves, so destroy should come after
 * any other use of the view.
 */
package com.syrabex.applive.business.scalablegame

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import com.syrabex.baishungame.api.GameMode
import com.syrabex.baishungame.api.GameServiceLocator
import com.syrabex.libbase.utils.LanguageUtil
import com.syrabex.libservice.component.web.HCWebView
import com.syrabex.libservice.utils.UserUtil
import com.syrabex.modernize.api.interfaces.WebGameSourceType
import com.syrabex.modernize.api.interfaces.setCurrentWebGameSourceType
import java.net.URLEncoder

interface GameWebLoadHandler {

    /**
     * 加载
     */
    fun load()

    /**
     * 销毁
     */
    fun destroy()

    /**
     * 获取控件
     */
    fun getView(): View

    /**
     * 百舜游戏加载逻辑
     */
    data class BaiShunWebLoadHandler(val baiShunWebView: WebView, val gameUrl: String, val source: GameSource) : GameWebLoadHandler {

        override fun load() {
            // The plain gameUrl is loaded when the game service is absent or appendGameMode
            // returns null; otherwise the URL with the full game mode appended is used.
            GameServiceLocator.getGameService()
                    ?.appendGameMode(gameUrl, GameMode.FuLL)
                    ?.let { baiShunWebView.loadUrl(it) }
                    ?: baiShunWebView.loadUrl(gameUrl)
        }

        override fun destroy() {
            // Release is left to the game service; if no service is available, nothing is released
            // here.
            GameServiceLocator.getGameService()
                    ?.releaseWebView(baiShunWebView)
        }

        override fun getView(): View {
            return baiShunWebView
        }
    }


    /**
     * 鸽塔卡网页游戏
     */
    data class GatotkacaWebLoadHandler(val gatotkacaWebView: WebView, val gameUrl: String, val source: GameSource) : GameWebLoadHandler {

        override fun load() {
            // The source is recorded before the page starts loading. GameSource is an open
            // interface, so any other implementation falls to UNKNOWN.
            setCurrentWebGameSourceType(when(source) {
                GameSource.LiveSource -> WebGameSourceType.LIVE
                GameSource.GamePartySource -> WebGameSourceType.GAME_PARTY
                else -> WebGameSourceType.UNKNOWN
            })
            gatotkacaWebView.loadUrl(gameUrl)
        }

        override fun destroy() {
            // A blank page is loaded before destroy. The view is then removed from its parent only
            // when that parent is a ViewGroup.
            gatotkacaWebView.loadUrl("about:blank")
            gatotkacaWebView.destroy()
            (gatotkacaWebView.parent as? ViewGroup)?.removeView(gatotkacaWebView)
        }

        override fun getView(): View {
            return gatotkacaWebView
        }
    }


    /**
     * HCWebView 网页游戏加载逻辑
     */
    data class HcWebLoadHandler(val hcWebView: HCWebView, val gameType: Int, val gameUrl: String, val source: GameSource, val objectId: Long) : GameWebLoadHandler {

        override fun load() {
            // This local copy shadows the property, so the stored gameUrl stays unchanged and
            // repeated load calls never append the query twice.
            var gameUrl = gameUrl
            // 游戏类型 3 需要拼接用户及来源参数
            if (gameType == 3) {
                gameUrl += "?gameId=" + 3 +
                        "&userId=" + UserUtil.getUserId2() +
                        "&objectId=" + objectId + "&language=" +
                        LanguageUtil.getCurrentLanguage() +
                        "&token=" + URLEncoder.encode(URLEncoder.encode(UserUtil.getToken2(), "utf-8"), "utf-8") + "&sourceType=";
                // The source code is appended last, completing the open sourceType parameter.
                gameUrl += when(source) {
                    GameSource.LiveSource -> WebGameSourceType.LIVE.code
                    GameSource.GamePartySource -> WebGameSourceType.GAME_PARTY.code
                    else -> WebGameSourceType.UNKNOWN.code
                }
            }
            hcWebView.loadUrl(gameUrl)
        }

        override fun destroy() {
            hcWebView.loadUrl("about:blank")
            hcWebView.destroy()
            (hcWebView.parent as? ViewGroup)?.removeView(hcWebView)
        }

        override fun getView(): View {
            return hcWebView
        }
    }
}
