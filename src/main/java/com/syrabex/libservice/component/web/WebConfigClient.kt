/*
 * Sets the web settings AgentWeb applies to HCWebView pages. The superclass defaults run first,
 * then this class overrides caching, JavaScript, file access, viewport, zoom, fonts, storage
 * paths, autoplay and mixed content. The same settings object is returned so AgentWeb keeps using
 * it.
 */
package com.syrabex.libservice.component.web

import android.webkit.WebSettings
import android.webkit.WebView
import com.syrabex.libbase.utils.file.FilePathUtil
import com.syrabex.libbase.utils.system.SystemUtil
import com.just.agentweb.AbsAgentWebSettings
import com.just.agentweb.AgentWeb
import com.just.agentweb.IAgentWebSettings

internal class WebConfigClient() : AbsAgentWebSettings() {

    override fun toSetting(webView: WebView): IAgentWebSettings<*> {
        val webCreator = super.toSetting(webView)
        val webSettings = webCreator.webSettings
        // Cached copies are used even when stale, and the network is hit only on a miss; the same
        // mode is set again below.
        webSettings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
        webSettings.javaScriptEnabled = true
        webSettings.allowFileAccess = true
        // Together with overview mode, pages follow their viewport tag and open zoomed out to fit
        // the screen width.
        webSettings.useWideViewPort = true
        webSettings.loadWithOverviewMode = true
        webSettings.setSupportZoom(true)
        webSettings.displayZoomControls = false //不显示缩放控件
        webSettings.builtInZoomControls = false
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH)
        webSettings.defaultTextEncodingName = "utf-8" //设置编码格式
        webSettings.defaultFontSize = 16 // 设置默认文本大小
        webSettings.minimumFontSize = 12 // 设置最小字体大小

        webSettings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
        // One directory serves both the geolocation database and the web database path.
        val gameCacheDir = FilePathUtil.getGameWebViewCacheDir()
        // 开启DomStorage缓存
        webSettings.domStorageEnabled = true
        // 开启数据库缓存
        webSettings.databaseEnabled = true
        webSettings.setGeolocationDatabasePath(gameCacheDir)


        // 设置数据库存储路径
        webSettings.databasePath = gameCacheDir

        // 允许自动播放
        webSettings.mediaPlaybackRequiresUserGesture = false

        // 允许混合内容
        if (SystemUtil.isSdkInt21()) {
            // Compatibility mode lets HTTPS pages load some HTTP resources; it is only set where
            // the SDK check passes.
            webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }

        // 设置 User-Agent
        webSettings.userAgentString = webSettings.userAgentString

        return webCreator
    }

    /**
     * Left empty, so nothing more is bound to the AgentWeb instance.
     */
    override fun bindAgentWebSupport(agentWeb: AgentWeb) {

    }


}
