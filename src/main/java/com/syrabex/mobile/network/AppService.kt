/*
 * Declares the Retrofit suspend endpoints for user info, toggling a treasure-box prop, the
 * call-card coupon, and fetching or claiming the privilege card. Every call returns a nullable
 * ServerResult wrapping the payload, so callers must handle a null result as well as the server's
 * own result.
 */
package com.syrabex.mobile.network

import com.syrabex.common.network.RefactorNet
import com.syrabex.libservice.server.entity.UserBean
import com.syrabex.libservice.server.impl.bean.ServerResult
import com.syrabex.modernize.api.model.CallCardCouponBean
import com.syrabex.modernize.api.model.WeeklyCardData
import com.syrabex.modernize.api.model.WeeklyCardReceiveResult
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Arguments are sent as query parameters, even on the POST calls, which have no request body;
 * getPrivilegeCard and postPrivilegeCard share one path and differ only by HTTP method.
 */
interface AppService {

    /**
     * 获取用户个人信息
     */
    @RefactorNet
    @GET("/v1/user/info")
    suspend fun getUserHome(
        @Query("userId") userId: Long,
        @Query("userType") userType: Int,
        @Query("token") token: String
    ): ServerResult<UserBean>?


    /**
     * 开关道具
     */
    @RefactorNet
    @POST("/v1/user/treasure/box/switch/prop/status")
    suspend fun postSwitchPropStatus(
        @Query("id") id: Long,
        @Query("useStatusCode") useStatusCode: Int
    ): ServerResult<Any>?

    /**
     * 获取通话卡优惠券数据
     */
    @RefactorNet
    @GET("/v1/user/call/coupon")
    suspend fun getCallCardCoupon(): ServerResult<CallCardCouponBean>?

    /**
     * 周卡页面展示
     */
    @RefactorNet
    @GET("/v1/user/privilegeCards/privilegeCard")
    suspend fun getPrivilegeCard(): ServerResult<WeeklyCardData>?

    /**
     * 周卡领取
     */
    @RefactorNet
    @POST("/v1/user/privilegeCards/privilegeCard")
    suspend fun postPrivilegeCard(): ServerResult<WeeklyCardReceiveResult>?
}
