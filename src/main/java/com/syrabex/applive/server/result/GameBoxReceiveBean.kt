package com.syrabex.applive.server.result

import com.syrabex.libservice.server.entity.GameBean
import com.syrabex.libservice.server.intefaces.IReq

/**
 * 游戏宝箱-领取返回数据
 */
class GameBoxReceiveBean(
    val receiveCoin: Int = 0,
    val gameVo: GameBean? = null
) : IReq
