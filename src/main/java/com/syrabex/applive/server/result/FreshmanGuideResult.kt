package com.syrabex.applive.server.result

import com.syrabex.libservice.manager.database.entity.AllGiftBean

/**
 * 新人接待结果
 */
data class FreshmanGuideResult(
    /**
     * 是否显示新人欢迎活动：
     * - 0：不展示
     * - 1：展示
     */
    val isShow: Int = 1,

    /**
     * 1美金兑换token，本次接待产生token数
     */
    val receiveToken: Int,

    /**
     * 指定跳转的礼物ID
     */
    val jump2GiftId: Int = 81,
    /**
     * 礼物列表
     */
    val giftList: List<AllGiftBean> = ArrayList()
)
