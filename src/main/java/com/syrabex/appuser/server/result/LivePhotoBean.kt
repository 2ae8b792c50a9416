package com.syrabex.appuser.server.result

/**
 * 直播写真
 *
 */
data class LivePhotoBean(
    //图片地址
    val showPhotoUrl: String = "",
    //判断是否允许上传
    val allowUpLoadShowPhoto: Boolean = false,
    //写真照状态
    val photoStatus: Int = 0,
    //拒绝原因
    val rejectReason: String = "",
    //写真状态名称
    val photoStatusName: String = "",
    //判断直播写真的情况，是否能开播
    val liveApply:Boolean?,
    //APP需要跳转的页面，web页面路径
    val applyUrl:String?

)
