/*
 * Turns native-scheme links clicked in the web view into app actions instead of page loads. Both
 * shouldOverrideUrlLoading overloads send the URL to handleNativeUrl; true stops the WebView
 * loading it, and otherwise the superclass decides.
 */
package com.syrabex.libservice.component.web

import android.text.TextUtils
import android.webkit.WebResourceRequest
import android.webkit.WebView
import com.blankj.utilcode.util.ActivityUtils
import com.syrabex.libbase.utils.system.SystemUtil
import com.syrabex.libbase.utils.view.ActivityUtil
import com.syrabex.libservice.router.AppRouter
import com.just.agentweb.WebViewClient
import com.dalrivel.rxbus.RxBus

internal class UrlInterceptClient() : WebViewClient() {

    private fun handleNativeUrl(url: String): Boolean {
        if (TextUtils.isEmpty(url)) {
            return false
        }

        if (url.startsWith("native://?")) {
            if (url == "native://?action=finish") {
                ActivityUtils.getTopActivity().finish()
                return true
            }
        }

        if (url.startsWith("native://?action=HomePager")) {
            try {
                val params = AppRouter.parseQueryParams(url)
                // Both indices must be present; a non-numeric value makes toInt throw, which is
                // caught, and the URL still counts as handled.
                if (!TextUtils.isEmpty(params["mainIndex"]) && !TextUtils.isEmpty(params["liveIndex"])) {
                    val mainIndex = params["mainIndex"]!!.toInt()
                    val liveIndex = params["liveIndex"]!!.toInt()

                    // Each index goes out on its own RxBus tag, and only then is the /home/home
                    // activity finished.
                    RxBus.get().post(mainIndex, "change_home_page_index")
                    RxBus.get().post(liveIndex, "change_live_page_index")

                    ActivityUtil.finishActivity("/home/home")
                }
            }catch (e: Exception){
                e.printStackTrace()
            }

            return true
        }

        if (url.startsWith("native")) {
            AppRouter.openUrlQuick(url)
            return true
        }
        return false
    }

    override fun shouldOverrideUrlLoading(webView: WebView, s: String): Boolean {
        // On API 24 and up this string overload goes straight to super, leaving native links to
        // the request overload.
        if (SystemUtil.isSdkInt24()) {
            return super.shouldOverrideUrlLoading(webView, s)
        }
        if (handleNativeUrl(s)) {
            return true
        }
        return super.shouldOverrideUrlLoading(webView, s)
    }

    override fun shouldOverrideUrlLoading(webView: WebView, webResourceRequest: WebResourceRequest): Boolean {
        val url = webResourceRequest.url.toString()
        if (handleNativeUrl(url)) {
            return true
        }
        return super.shouldOverrideUrlLoading(webView, webResourceRequest)
    }
}
