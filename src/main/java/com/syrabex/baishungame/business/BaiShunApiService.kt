package com.syrabex.baishungame.business

import com.syrabex.libservice.server.impl.bean.ServerResult
import e9.o_2
import e9.t_2

/**
 * Response data holds the code string for the given userId.
 */
interface BaiShunApiService {


    /**
     * 获取百顺游戏的code
     */
    @o_2("/v1/game/baishun/get_code")
    suspend fun getBaiShunCode(@t_2("userId") userId: String): ServerResult<String>

}
