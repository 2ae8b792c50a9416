/*
 * Opens web game pages and builds embedded game WebViews through WebGameManager, both with the JS
 * bridge name appJS. Both also pass a JSON extra string holding the country code, the anchor, room
 * and game ids, and a source type code. launch reads the source type from the shared
 * currentWebGameSourceType and resets it afterward. createWebView takes the source type as an
 * argument and leaves the shared value alone.
 */
package com.syrabex.mobile.arouter

import android.app.Activity
import android.content.Context
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.syrabex.common.ext.toJson
import com.syrabex.modernize.api.interfaces.WebGameService
import com.syrabex.modernize.api.interfaces.currentWebGameSourceType
import com.syrabex.modernize.api.interfaces.WebGameSourceType
import com.syrabex.webgame.WebGameManager
import com.syrabex.webgame.helper.HOST
import com.syrabex.webgame.helper.PageConfig

/**
 * @Description: 游戏业务接口实现类
 */
@Route(path = "/app/main/WebGame")
class WebGameServiceImpl : WebGameService {

    override fun init(context: Context?) {
    }

    override fun launch(
        activity: Activity,
        isHalfScreen: Boolean,
        url: String,
        title: String?,
        countryCode: String?,
        anchorId: Long?,
        roomId: Long?,
        gameId: Long
    ) {
        // Ids go through toString, so a null anchorId or roomId becomes the text "null", while
        // countryCode keeps its null.
        val extra = mapOf<String, String?>(
            "countryCode" to countryCode,
            "anchorId" to anchorId.toString(),
            "roomId" to roomId.toString(),
            "gameId" to gameId.toString(),
            "sourceType" to currentWebGameSourceType.code.toString()
        )
        if (activity is AppCompatActivity) {
            // Half screen opens in the DIALOG host with a fixed 1080 by 964 size, while full
            // screen uses the FULL host and leaves the size to the PageConfig defaults.
            if (isHalfScreen) {
                WebGameManager.openPage(
                    activity, PageConfig(
                        url,
                        title,
                        HOST.DIALOG.name,
                        1080f,
                        964f,
                        "appJS",
                        extra.toJson()
                    )
                )
            } else {
                WebGameManager.openPage(
                    activity, PageConfig(
                        url,
                        title,
                        HOST.FULL.name,
                        bridgeName = "appJS",
                        extraData = extra.toJson()
                    )
                )
            }
        }
        // This runs even when no page was opened, so every launch uses up the shared source type.
        // A later launch reports UNKNOWN unless the value is set again.
        currentWebGameSourceType = WebGameSourceType.UNKNOWN
    }

    override fun createWebView(
        context: Context,
        width: Float,
        height: Float,
        url: String,
        countryCode: String?,
        anchorId: Long?,
        roomId: Long?,
        gameId: Long,
        webGameSourceType: WebGameSourceType,
        onJsDestroyView: () -> Unit
    ): WebView {
        val extra = mapOf<String, String?>(
            "countryCode" to countryCode,
            "anchorId" to anchorId.toString(),
            "roomId" to roomId.toString(),
            "gameId" to gameId.toString(),
            "sourceType" to webGameSourceType.code.toString()
        )
        // Unlike launch, the size comes from the caller, and onJsDestroyView is handed to
        // WebGameManager together with the page config.
        return WebGameManager.createWebView(
            context, PageConfig(
                url,
                pageType = HOST.DIALOG.name,
                width = width,
                height = height,
                bridgeName = "appJS",
                extraData = extra.toJson()
            ),
            onJsDestroyView
        )

    }

}
