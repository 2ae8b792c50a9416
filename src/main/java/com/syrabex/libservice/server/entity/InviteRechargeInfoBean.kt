/*
 * Holds server settings for the invite-recharge prompt: rule text, a link, optional recharge
 * tiers, prompt count and interval, and messages split by anchor or user and purchase outcome.
 */
package com.syrabex.libservice.server.entity

/**
 * Every field has a default, so absent keys give empty strings, zeros or a null tier list.
 */
data class InviteRechargeInfoBean(
    val ruleDesc: String = "", //规则说明
    val urlContent: String = "", //跳转地址或h5
    val guidedGear: List<GuidedGear>? = null, //引导充值档位列表
    val sendGuidedNum: Int = 0, //引导展示次数
    val sendGuidedTime: Int = 0, //引导时间间隔
    val anchorNotRecharge: String = "", //主播-未购买引导
    val anchorGuidedRecharge: String = "", //主播-被引导购买
    val anchorOtherRecharge: String = "", //主播-其他充值
    val userNotRecharge: String = "", //用户-未购买引导
    val userGuidedRecharge: String = "", //用户-被引导购买
    val userOtherRecharge: String = "", //用户-其他充值
)
