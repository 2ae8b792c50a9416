@file:JvmName("WebGameServiceKt")

package com.syrabex.modernize.api.interfaces

/**
 * 设置当前 web 游戏打开来源；Java 调用方写作 WebGameServiceKt.setCurrentWebGameSourceType。
 */
fun setCurrentWebGameSourceType(type: WebGameSourceType) {
    currentWebGameSourceType = type
}
