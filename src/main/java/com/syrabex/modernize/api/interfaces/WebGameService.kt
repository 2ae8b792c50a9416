/*
 * ARouter provider contract for web games: launch opens a game from an activity in full or half
 * screen, and createWebView builds an embeddable view instead.
 */
package com.syrabex.modernize.api.interfaces

import android.app.Activity
import android.content.Context
import android.webkit.WebView
import com.alibaba.android.arouter.facade.template.IProvider

interface WebGameService : IProvider {
    fun launch(
        activity: Activity,
        isHalfScreen: Boolean,
        url: String,
        title: String? = null,
        countryCode: String?,
        anchorId: Long?,
        roomId: Long?,
        gameId: Long
    )

    /**
     * The caller places the returned WebView, passes the source type the game was opened from, and
     * supplies onJsDestroyView.
     */
    fun createWebView(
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
    ): WebView
}
