package com.syrabex.common.ext

import com.orhanobut.logger.Logger

/**
 * 接口式日志打印
 */
fun log(supplier: () -> String) = Logger.d(supplier.invoke())

/**
 * 接口式debug日志打印
 */
fun logd(supplier: () -> String) = Logger.d(supplier.invoke())

/**
 * 接口式error日志打印
 */
fun loge(supplier: () -> String) = Logger.e(supplier.invoke())

/**
 * 接口式info日志打印
 */
fun logi(supplier: () -> String) = Logger.i(supplier.invoke())

/**
 * 接口式warn日志打印
 */
fun logw(supplier: () -> String) = Logger.w(supplier.invoke())
