/*
 * Builds web views that carry a JavaScript bridge, and opens page configs in either a dialog or a
 * full-screen activity. createWebView registers a JsBridgeHost on a GameWebView under the name
 * "appJS". That host answers the bridge's questions about lifecycle, config and toolbar, and sends
 * native-to-JS calls back into the same view. openPage works only on the main thread.
 * loadNativeBridges finds NativeBridge implementations through ServiceLoader.
 */
package com.syrabex.webgame

import android.content.Context
import android.os.Looper
import android.text.TextUtils
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.ActivityUtils
import com.syrabex.webgame.helper.HOST
import com.syrabex.webgame.helper.PageConfig
import com.syrabex.webgame.ui.WebGameActivity
import com.syrabex.webgame.ui.WebGameDialogFragment
import com.syrabex.webgame.widget.GameWebView
import bridge.NativeBridge
import bridge.PageHost
import java.util.ServiceLoader

object WebGameManager {

    fun createWebView(context: Context, pageConfig: PageConfig, onJsDestroyView: () -> Unit): WebView {
        val webView = GameWebView(context)
        // The host holds this same view, so callJS runs script in the page that owns the bridge.
        webView.initBridge("appJS", JsBridgeHost(onJsDestroyView, pageConfig, webView))
        return webView
    }

    class JsBridgeHost(
        private val onJsDestroyView: () -> Unit,
        private val pageConfig: PageConfig,
        private val view: GameWebView
    ) : PageHost {
        override fun lifecycleOwner(): LifecycleOwner {
            // The owner comes from whichever activity is on top, not from the view's context.
            return ActivityUtils.getTopActivity() as AppCompatActivity
        }

        override fun callJS(method: String) {
            // Posting to the view's queue runs the script on the UI thread, whichever thread
            // callJS is called from.
            view.post { runJs(view, method) }
        }

        override fun finish() {
            onJsDestroyView()
        }

        override fun pageConfig(): PageConfig? {
            return pageConfig
        }

        override fun toolbar(): Toolbar? {
            return null
        }

        private fun runJs(view: GameWebView, method: String) {
            // A javascript: URL runs method as a script in the current page, for example
            // "onResume()".
            view.loadUrl("javascript:$method")
        }
    }

    fun openPage(activity: AppCompatActivity, pageConfig: PageConfig) {
        // Calls made off the main thread return without opening anything.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            return
        }
        if (TextUtils.isEmpty(pageConfig.url)) {
            return
        }

        // Only the exact name "DIALOG" shows a dialog. "FULL" or any other value starts the
        // activity.
        if (pageConfig.pageType == HOST.DIALOG.name) {
            WebGameDialogFragment.show(activity, pageConfig)
        } else {
            WebGameActivity.start(activity, pageConfig)
        }
    }

    // Bridges registered through ServiceLoader; empty when loading fails.
    fun loadNativeBridges(): List<NativeBridge> {
        try {
            // toList runs through the lazy iterator, so the providers are created inside the try.
            return ServiceLoader.load(NativeBridge::class.java).toList()
        } catch (e: Exception) {
        }
        return emptyList<NativeBridge>()
    }
}
