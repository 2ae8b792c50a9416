/*
 * Finds implementations of an interface through java.util.ServiceLoader and caches each list, so
 * later lookups skip the scan.
 */
package com.syrabex.common.utils

import java.util.ServiceLoader
import java.util.concurrent.ConcurrentHashMap

object ExtensionLoader {
    /**
     * 扩展实现名称查询缓存
     */
    @JvmStatic
    private val serviceCache = ConcurrentHashMap<String, List<Any>>()

    @JvmStatic
    fun <T> loadMultiService(service: Class<T>): List<T>? {
        return try {
            // The cache is keyed by simple name and read again under the lock, so concurrent
            // misses load only once.
            var instance = serviceCache[service.simpleName]
            if (instance == null) {
                synchronized(serviceCache) {
                    instance = serviceCache[service.simpleName]
                    if (instance == null) {
                        instance = ServiceLoader.load(service).toList() as List<Any>
                        instance?.let { serviceCache[service.simpleName] = it }
                    }
                }
            }
            instance as List<T>?
        } catch (e: Exception) {
            null
        }
    }

    @JvmStatic
    fun <T> loadSingletonService(service: Class<T>): T? {
        // Gives the first loaded provider, or null when none is registered or loading threw.
        return loadMultiService(service)?.let { if (it.isNotEmpty()) it.first() else null }
    }

}
