/*
 * Builds query-parameterized URLs for in-app web pages and clears WebView caches. buildUrl
 * decorates only URLs whose host matches a fixed site list, the current server host or one of two
 * fixed IPs. It adds user, language and call-state parameters ahead of any fragment and passes
 * every other URL through untouched. clearLastActivityWebCache makes a throwaway WebView and hands
 * it to clearWebViewCache, which wipes cookies, databases and caches and then prunes the AgentWeb
 * cache directory through deleteFilesOlderThan.
 */
package com.syrabex.libservice.component.web

import android.content.Context
import android.net.Uri
import android.util.Log
import android.webkit.WebSettings
import android.webkit.WebView
import com.syrabex.libbase.utils.ActivityCollector
import com.syrabex.libbase.utils.LanguageUtil
import com.syrabex.libbase.utils.logger.L
import com.syrabex.libbase.utils.text.TUtils
import com.syrabex.libservice.manager.call.CallManager
import com.syrabex.libservice.router.RouterNavigator
import com.syrabex.libservice.server.impl.ServerEnvConfig
import com.syrabex.libservice.server.impl.ThirdPartyAppKeys
import com.syrabex.libservice.utils.UserUtil
import com.just.agentweb.AgentWebConfig
import java.io.File
import java.util.Date

object WebUtil {
    
    /**
     * Does nothing when there is no last activity or it is finishing or destroyed. The WebView is
     * built on the application context, and any failure, including creating it, is only printed.
     */
    @JvmStatic
    fun clearLastActivityWebCache() {
        val currentActivity = ActivityCollector.get().lastActivity
        currentActivity?.let {
            if (!it.isFinishing && !it.isDestroyed) {
                try {
                    clearWebViewCache(it, WebView(it.applicationContext))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Returns an empty string for null input. Returns the input unchanged when it has no parsable
     * host or the host is not accepted. Otherwise the result is the URL with the parameters
     * inserted before the fragment.
     */
    @JvmStatic
    fun buildUrl(url: String?, clickSource: Long = CLICK_SOURCE_1000): String {
        if (url == null) {
            return ""
        }
        val host = hostOf(url) ?: return url
        val serverUrl = ServerEnvConfig.getCurrent().getUrl()
        val serverHost = hostOf(serverUrl) ?: serverUrl
        val baseUrl: String = if (isTrustedSiteHost(host)) {
            url
        } else if (host.equals(serverHost, ignoreCase = true)
                || host == "10.0.1.242"
                || host == "203.0.113.10") {
            url
        } else {
            return url
        }
        var apiUrl = baseUrl
        var localParam: String = ""
        // Splits at the first #. For .../p?x=1#tab, apiUrl is .../p?x=1 and localParam is #tab, so
        // the parameters go before the fragment and #tab is appended again at the end.
        val localParamIndex = baseUrl.indexOf("#")
        if (localParamIndex >= 0) {
            apiUrl = baseUrl.substring(0, localParamIndex)
            localParam = baseUrl.substring(localParamIndex)
        }

        // Every value below is read at call time from UserUtil, the call route service and
        // CallManager, so the URL reflects the state at that moment and must be rebuilt to refresh
        // it.
        var str = if (TUtils.isQuestion(apiUrl)) {
            "&"
        } else {
            "?"
        }
        
        // 拼接完整的URL参数字符串
        apiUrl = apiUrl+str+"appType=" + ThirdPartyAppKeys.getInstance().getAppType() +
                        "&token=" + UserUtil.getToken2() +
                        "&userId=" + UserUtil.getUserId2() +
                        (if(clickSource == CLICK_SOURCE_OTHER_ID){
                            "&otherId=" + UserUtil.getSavedTimestamp()
                        }else{
                            ""
                        })+
                        "&userNumber" +"=" + UserUtil.getUserNumber2()+
                        "&language=" + LanguageUtil.getCurrentLanguage() +
                        "&isInLive=" + RouterNavigator.getCallRouteService().isRinging() +
                        "&isInParty=" + RouterNavigator.getCallRouteService().isAvailable() +
                        "&isCalling=" + RouterNavigator.getCallRouteService().isCalling() +
                        "&isCallWaiting=" + CallManager.getInstance().getCallBean().isCallWaiting() +
                        "&clickSource=" + clickSource

        val append = localParam
        return apiUrl + append
    }

    /**
     * Lowercases the host and drops one trailing dot, then checks the second-to-last label.
     * A.SampleSite.com. gives [a, samplesite, com] and matches; a single-label host is rejected.
     */
    private fun isTrustedSiteHost(host: String): Boolean {
        val labels = host.lowercase().trimEnd('.').split(".")
        if (labels.size < 2) return false
        val name = labels[labels.size - 2]
        return name == "samplesite" || name == "samplewebsite" || name == "sampletalk" || name == "sampleportal"
    }

    /**
     * A null host, an empty host or a parse exception all give null, which makes buildUrl return
     * the URL unchanged.
     */
    private fun hostOf(url: String): String? {
        return try {
            Uri.parse(url).host?.takeIf { it.isNotEmpty() }
        } catch (e: Exception) {
            null
        }
    }

    /**
     * 删除指定目录下，指定天数前的所有文件
     *
     * @param dir     要删除文件的目录
     * @param numDays 文件最后修改日期数
     * @return 删除的文件数量
     */
    fun deleteFilesOlderThan(dir: File?, numDays: Int): Int {
        if (dir != null) {
            Log.i("Info", "dir:" + dir.absolutePath)
        }
        var deletedFiles = 0
        if (dir == null || !dir.isDirectory) return deletedFiles

        try {
            val children = dir.listFiles()
            for (child in children) {
                // A subdirectory's children are handled first, so an old directory emptied here
                // can be removed by the delete below. A directory that is still non-empty is left
                // and not counted.
                if (child.isDirectory) {
                    deletedFiles += deleteFilesOlderThan(child, numDays)
                }
                // numDays 3 gives a cutoff of now minus 259,200,000 ms. With noDays 0 the cutoff
                // is the current moment. The Long literal keeps the product from overflowing Int.
                if (child.lastModified() < Date().time - numDays * 86400000L) {
                    L.i("WebUtil", "file name:" + child.name)
                    if (child.delete()) {
                        deletedFiles++
                    }
                }
            }
        } catch (failed: Exception) {
            // Any failure ends the walk, and the count removed so far is still returned.
            Log.e("Info", String.format("Failed to clean the cache, result %s", failed.message))
        }
        return deletedFiles
    }

    /**
     * All steps share one try, so a failure skips the remaining steps. The exception is printed
     * only when AgentWebConfig.DEBUG is set.
     */
    fun clearWebViewCache(context: Context, webView: WebView) {
        try {
            AgentWebConfig.removeAllCookies(null)
            webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE

            context.deleteDatabase("webviewCache.db")
            context.deleteDatabase("webview.db")
            webView.clearCache(true)
            webView.clearHistory()
            webView.clearFormData()
            val file = File(AgentWebConfig.getCachePath(context))
            deleteFilesOlderThan(file, noDays)
        } catch (e: java.lang.Exception) {
            if (AgentWebConfig.DEBUG) {
                e.printStackTrace()
            }
        }
    }

    // 清理缓存文件时使用的天数
    const val noDays = 0
    const val HIDE_TITLE_KEY = "hideTitle"
    const val HIDE_TITLE_OFF = "0"
    const val HIDE_TITLE_ON = "1"
    const val HIDE_TITLE_ALT = "2"

    // 网页入口的点击来源，作为 clickSource 参数传给网页
    const val CLICK_SOURCE_1 = 1L
    const val CLICK_SOURCE_2 = 2L
    const val CLICK_SOURCE_3 = 3L
    const val CLICK_SOURCE_4 = 4L
    const val CLICK_SOURCE_5 = 5L
    const val CLICK_SOURCE_6 = 6L
    const val CLICK_SOURCE_7 = 7L
    const val CLICK_SOURCE_8 = 8L
    const val CLICK_SOURCE_OTHER_ID = 9L             // 会附加 otherId 参数
    const val CLICK_SOURCE_10 = 10L
    const val CLICK_SOURCE_11 = 11L
    const val CLICK_SOURCE_12 = 12L
    const val CLICK_SOURCE_13 = 13L
    const val CLICK_SOURCE_14 = 14L
    const val CLICK_SOURCE_15 = 15L
    const val CLICK_SOURCE_16 = 16L
    const val CLICK_SOURCE_17 = 17L

    const val CLICK_SOURCE_100 = 100L
    const val CLICK_SOURCE_1000 = 1000L             // 默认点击来源
}
