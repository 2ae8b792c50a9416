package com.syrabex.libbase.utils

import com.syrabex.libbase.base.application.BaseApplication

/**
 * [android.content.Context.getResources] 获取Dp对应的px值
 */
val Int.dp2px: Int
    get() = (this * BaseApplication.getAppContext().resources.displayMetrics.density + 0.5f).toInt()

/**
 * [android.content.Context.getResources] 获取Px对应的dp值
 */
val Int.px2dp: Int
    get() = (this / BaseApplication.getAppContext().resources.displayMetrics.density + 0.5f).toInt()

/**
 * [android.content.Context.getResources] 获取Dp对应的px值
 */
val Float.dp2px: Float
    get() = (this * BaseApplication.getAppContext().resources.displayMetrics.density + 0.5f)

/**
 * [android.content.Context.getResources] 获取Px对应的dp值
 */
val Float.px2dp: Float
    get() = (this / BaseApplication.getAppContext().resources.displayMetrics.density + 0.5f)
