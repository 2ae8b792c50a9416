/*
 * Declares the suspend Retrofit endpoints the guess-number game uses to read game, ranking and
 * history data, to submit a participation and to load user info. Every call returns a nullable
 * ServerResult, so callers must handle a null result as well as the wrapped outcome.
 */
package com.syrabex.guessnumber.network

import com.syrabex.common.network.RefactorNet
import com.syrabex.guessnumber.entity.GameInfo
import com.syrabex.guessnumber.entity.HistoryEntity
import com.syrabex.guessnumber.entity.ParticipateBody
import com.syrabex.guessnumber.entity.RankInfo
import com.syrabex.libservice.server.entity.UserBean
import com.syrabex.libservice.server.impl.bean.ServerResult
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Statistics are paged by page number and size, while user detail is paged by a nullable time
 * value plus size; Retrofit leaves out a null query parameter, so passing a null time sends only
 * size.
 */
interface GuessNumberService {

    /**
     * Every path starts with a slash, so Retrofit resolves it against the host root of the base
     * URL and drops any path the base URL carries.
     */
    @RefactorNet
    @GET("/v1/game/guessNumbers/batch")
    suspend fun getGameBatch(): ServerResult<GameInfo>?
    @RefactorNet
    @POST("/v1/game/guessNumbers/participate")
    suspend fun postParticipate(@Body json: ParticipateBody) : ServerResult<GameInfo>?
    @RefactorNet
    @GET("/v1/game/guessNumbers/rank")
    suspend fun getRankInfo(): ServerResult<RankInfo>?
    @RefactorNet
    @GET("/v1/game/guessNumbers/statistics")
    suspend fun getStatisticsList(
        @Query("pageNumber") pageNumber: Int,
        @Query("pageSize") pageSize: Int
    ): ServerResult<List<HistoryEntity>>?

    @RefactorNet
    @GET("/v1/game/guessNumbers/detail")
    suspend fun getUserDetailList(
        @Query("time") time: Long?,
        @Query("size") size: Int
    ): ServerResult<List<HistoryEntity>>?

    @RefactorNet
    @GET("/v1/user/info")
    suspend fun getUserInfo(
        @Query("userId") userId: Long,
        @Query("userType") userType: Int,
        @Query("token") token: String
    ): ServerResult<UserBean>?
}
