package com.syrabex.applive.server.result

import com.syrabex.libservice.server.intefaces.IReq

/**
 * 直播匹配按钮文案
 */
class LiveMatchButtonTextBean(
    /**
     * 按钮文案
     */
    val text: String = "",

    /**
     * button展示文案
     */
    val content: String = "",

    /**
     * 小字展示文案
     */
    val smallContent: String = "",

    /**
     * 左边图标,资源字段
     */
    val icon: String = "",

    /**
     * 左边图标，前端需要自行加载
     */
    val iconCount: Int = 0,

    /**
     * 按钮文案过期时间
     */
    val expire :Long = 0
): IReq {
}
