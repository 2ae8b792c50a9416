/*
 * Picks the connect, read and write timeouts for each request from its URL path and the
 * application's log flag. The timeouts are set on the chain for this call only before it proceeds.
 */
package com.syrabex.libbase.server.interceptor

import com.syrabex.libbase.base.application.BaseApplication
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException
import java.util.concurrent.TimeUnit

/**
 * @Description 动态超时时间拦截器
 */
class DynamicTimeoutInterceptor : Interceptor {
    private val longTimeUrlList = listOf(
        "/v1/user/show/photo"
    )
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val req = chain.request()
        val path = req.url.toUrl().path
        // This is an exact match on the path alone, so a query string is ignored, but a trailing
        // slash or a different path prefix will not match.
        val isLongTimeUrl = longTimeUrlList.contains(path)
        // 超时时间，单位毫秒
        var second = 5000
        // The log flag takes precedence: 60000 ms applies even to listed paths. Otherwise listed
        // paths get 15000 ms and every other path keeps 5000 ms.
        if (BaseApplication.getInstance().isLogEnabled) {
            second = 60000
        } else if (isLongTimeUrl) {
            second = 15000
        }
        return chain.withConnectTimeout(second, TimeUnit.MILLISECONDS)
            .withReadTimeout(second, TimeUnit.MILLISECONDS)
            .withWriteTimeout(second, TimeUnit.MILLISECONDS)
            .proceed(req)
    }
}
