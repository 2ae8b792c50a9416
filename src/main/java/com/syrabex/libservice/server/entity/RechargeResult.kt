package com.syrabex.libservice.server.entity

/**
 * 充值结果
 */
data class RechargeResult(

        val buttonLinkUrl: String = "",
        val buttonText: String = "",

        // 赠送金币
        val giveRechargeCoin: Int = 0,

        // 卡片数量
        val matchCardNum: Int = 0,

        val matchCardToReceive: Long = 0,

        /**
         * 充值获得
         */
        val rechargeCoin: Int = 0,

        /**
         * 剩余待领取
         */
        val rechargeCoinToReceive: Int = 0

)
