/*
 * Declares a suspend Retrofit call that posts a user id as a query parameter and receives a code
 * string wrapped in a ServerResult.
 */
package com.syrabex.baishungame.business

import com.syrabex.libservice.server.impl.bean.ServerResult
import retrofit2.http.POST
import retrofit2.http.Query

interface BaiShunApiService {


    /**
     * 获取百顺游戏的code
     */
    @POST("/v1/game/baishun/get_code")
    suspend fun getBaiShunCode(@Query("userId") userId: String): ServerResult<String>

}
