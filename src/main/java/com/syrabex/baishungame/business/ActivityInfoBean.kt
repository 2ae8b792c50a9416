/*
 * Holds an activity entry's type, visibility status and icon. By default the entry is a floating
 * banner that is shown, and @Keep keeps the class through code shrinking.
 */
package com.syrabex.baishungame.business

import androidx.annotation.Keep

/**
 * 活动信息
 *
 */
@Keep
data class ActivityInfoBean(
        val type: Int = TYPE_FLOAT_BANNER,
        val showStatus: Int = STATUS_OPEN,
        val activityIcon: String
) {
    companion object {
        /**
         *  浮标广告横幅
         */
        const val TYPE_FLOAT_BANNER = 2001


        /**
         *  关闭
         */
        const val STATUS_HIDE = 0

        /**
         *  开启
         */
        const val STATUS_OPEN = 1
    }
}
