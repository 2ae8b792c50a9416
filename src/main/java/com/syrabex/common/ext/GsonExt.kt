package com.syrabex.common.ext

/**
 * 将json字符串转成对象
 */
inline fun <reified T> String.fromJson(): T {
    // @formatter:off
    return GsonUtils.INSTANCE.fromJson<T>(this, T::class.java)
    // @formatter:on
}

/**
 * 将对象转成json字符串
 */
fun <T> T.toJson(): String = GsonUtils.INSTANCE.toJson(this)
