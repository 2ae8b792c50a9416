package com.syrabex.webgame.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.syrabex.webgame.WebGameManager
import bridge.PageHost

/**
 * web 游戏 WebView：开启 JS，并把名字相符的原生桥接对象注册给页面。
 */
class GameWebView : WebView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr)

    init {
        webViewClient = WebViewClient()
        setBackgroundColor(Color.TRANSPARENT)
        val settings = settings
        settings.javaScriptEnabled = true
        settings.defaultTextEncodingName = "UTF-8"
        settings.allowFileAccess = false
        settings.domStorageEnabled = true
        settings.useWideViewPort = true
        settings.mediaPlaybackRequiresUserGesture = false
        settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
    }

    /**
     * Binds every native bridge named bridgeName to the page host and offers it to the page's
     * scripts under that name; nothing is registered when bridgeName is null or empty.
     */
    @SuppressLint("JavascriptInterface")
    fun initBridge(bridgeName: String?, host: PageHost) {
        if (bridgeName.isNullOrEmpty()) {
            return
        }
        WebGameManager.loadNativeBridges()
            .filter { it.name() == bridgeName }
            .forEach {
                it.bindPage(host)
                addJavascriptInterface(it, bridgeName)
            }
    }
}
