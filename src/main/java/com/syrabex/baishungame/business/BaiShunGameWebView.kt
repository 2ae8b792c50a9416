/*
 * WebView set up to run a game page, with JavaScript, DOM storage and a database enabled, file
 * access off, cache preferred over the network, autoplay allowed and mixed content in
 * compatibility mode. A NativeBridge created in init is exposed to page scripts under the name
 * "NativeBridge". The hosting fragment sets gameId, gameEntrance and onNativeBridgeListener before
 * loading a URL. destroyListener must be the last call made on the view.
 */
package com.syrabex.baishungame.business

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.syrabex.baishungame.api.GameEntrance
import com.syrabex.libservice.utils.CallFeatureFlags
import com.syrabex.libservice.utils.HawkUtil

/**
 * 白顺游戏WebView
 *
 */
class BaiShunGameWebView : WebView {

    interface NativeBridgeListener {
        fun onNativeBridgeEvent(event: String?)
    }

    companion object {

        /**
         * True only when the call feature is disabled and the Hawk-stored
         * "tagSwitchBaishunGameEnv" flag is true, which defaults to false.
         */
        fun isEnvSwitchOn(): Boolean {
            return CallFeatureFlags.isCallFeatureDisabled() &&
                    HawkUtil.get("tagSwitchBaishunGameEnv", false)
        }
    }

    private var nativeBridge: NativeBridge? = null
    var onNativeBridgeListener: NativeBridgeListener? = null

    var gameId: Long = 0
    var gameEntrance: GameEntrance = GameEntrance.UNKNOWN

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr)

    init {
        // A plain WebViewClient keeps link navigation inside this view rather than handing it to
        // an external app.
        webViewClient = WebViewClient()

        setBackgroundColor(Color.TRANSPARENT)
        val settings = settings
        settings.javaScriptEnabled = true
        settings.defaultTextEncodingName = "UTF-8"
        settings.allowFileAccess = false
        settings.allowFileAccessFromFileURLs = false
        settings.allowUniversalAccessFromFileURLs = false
        settings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
        settings.domStorageEnabled = true
        settings.databaseEnabled = true
        settings.databasePath = context.filesDir.absolutePath
        settings.setSupportZoom(true)
        settings.useWideViewPort = true

        // 视频自动播放
        settings.mediaPlaybackRequiresUserGesture = false

        // 混合内容按兼容模式：http 的图片和音视频可加载，http 脚本被拦截
        settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE

        // 初始化nativeBridge
        nativeBridge = NativeBridge(this)
        // Page JavaScript reaches the bridge object through this name.
        addJavascriptInterface(nativeBridge!!, "NativeBridge")
    }

    /**
     * Releases the bridge, blanks the page so running content stops, destroys the view, then
     * detaches it from any parent ViewGroup.
     */
    fun destroyListener() {
        nativeBridge?.release()
        loadDataWithBaseURL(null, "", "text/html", "utf-8", null)
        clearHistory()
        destroy()
        if (parent is ViewGroup) {
            (parent as ViewGroup).removeView(this)
        }
    }
}
