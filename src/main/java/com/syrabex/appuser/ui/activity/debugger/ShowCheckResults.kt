/*
 * Runs each URL check one after another, awaiting each before the next, and shows progress in the
 * title. Every result is appended to the info layout as a gray text view in list order, and the
 * title ends on a completion message.
 */
package com.syrabex.appuser.ui.activity.debugger

import android.graphics.Color
import android.util.TypedValue
import android.widget.TextView
import kotlinx.coroutines.CoroutineScope
import okhttp3.OkHttpClient

internal class ShowCheckResults(
    private val list: List<UrlNeededInfo>,
    private val activity: NetworkCheckActivity,
    private val client: OkHttpClient
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // An empty list skips straight to the completion message.
        list.forEachIndexed { index, urlNeededInfo ->
            activity.binding.tvCheckTitle.text = "Checking (${index + 1}/${list.size})..."
            // 网络请求耗时日志
            val reqInfo = activity.checkNetwork(
                client, urlNeededInfo.url, urlNeededInfo.showUrl,
                urlNeededInfo.isGet
            )
            val textView = TextView(activity).apply {
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                setTextColor(Color.DKGRAY)
                text = reqInfo.toLogString()
            }
            activity.binding.infoLayout.addView(textView)
        }
        activity.binding.tvCheckTitle.text = "Check Over!"
    }
}
