/*
 * AutoService registers this NetHelper for ServiceLoader lookup, and each call builds a fresh
 * NetInterceptor.
 */
package com.syrabex.common.network

import com.syrabex.common.interfaces.NetHelper
import okhttp3.Interceptor
import com.google.auto.service.AutoService

@AutoService(NetHelper::class)
class NetHelperImpl : NetHelper {
    override fun netInterceptor(): Interceptor {
        return NetInterceptor()
    }
}
