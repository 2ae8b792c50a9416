package com.syrabex.libbase.server.entity

import androidx.annotation.DrawableRes

/**
 * 高亮文字前的图标：图片资源、显示宽高（dp，为 0 时用图片原尺寸）、是否与文字垂直居中
 */
data class DrawableSpanBean(
    @DrawableRes val imageRes: Int,
    val widthDp: Float = 0f,
    val heightDp: Float = 0f,
    val isCenter: Boolean = false
)
