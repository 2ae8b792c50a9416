/*
 * Contract for supplying the OkHttp Interceptor that network calls should use.
 */
package com.syrabex.common.interfaces

import okhttp3.Interceptor

/**
 * <p>
 * 网络拦截器Helper
 * </p>
 */
interface NetHelper {

    fun netInterceptor(): Interceptor

}
