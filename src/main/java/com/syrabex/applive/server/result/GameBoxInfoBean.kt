package com.syrabex.applive.server.result

import com.syrabex.libservice.server.intefaces.IReq

/**
 * 游戏宝箱-信息
 */
class GameBoxInfoBean(
    //	当前倒计时
    var needStayTime: Int = 0,

    //宝箱是否可领取
    val receive: Int = 0
) : IReq
