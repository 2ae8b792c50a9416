package com.syrabex.libservice.server.entity

//vip充值通知
data class VipRechargeNoticeBean(
    val desc: String = "",
    val isShow: Int = 0,
    val linkUrl: String = "",
    val popUpNotice: PopUpNotice = PopUpNotice()
)
