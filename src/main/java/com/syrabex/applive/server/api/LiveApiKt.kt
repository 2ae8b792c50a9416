/*
 * Declares Retrofit endpoints as suspend functions, so callers invoke them from a coroutine and
 * read the payload out of the ServerResult wrapper. Most are GET requests whose arguments travel
 * as query parameters. Each method also carries the RefactorNet annotation.
 */
package com.syrabex.applive.server.api

import com.syrabex.applive.server.result.PartyContributionBean
import com.syrabex.applive.server.result.RechargePackageBean
import com.syrabex.applive.server.result.RoomExistTreasureChestBean
import com.syrabex.applive.server.result.TreasureChestItemBean
import com.syrabex.applive.server.result.TreasureChestPickRecordBean
import com.syrabex.applive.server.result.TreasureChestPickResultBean
import com.syrabex.applive.server.result.TreasureChestSetConfigBean
import com.syrabex.common.network.RefactorNet
import com.syrabex.libservice.server.entity.GameBean
import com.syrabex.libservice.server.entity.MainListBean
import com.syrabex.libservice.server.impl.bean.ListResult
import com.syrabex.libservice.server.impl.bean.ServerResult
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface LiveApiKt {

    @RefactorNet
    @GET("/v1/party/luckyBag/list")
    suspend fun getTreasureChestList(@Query("roomType") roomType: Int, @Query("roomId") roomId: Long): ServerResult<List<TreasureChestItemBean>>

    @RefactorNet
    @GET("/v1/party/luckyBag/roomExistBag")
    suspend fun isRoomExistTreasureChest(@Query("roomType") roomType: Int, @Query("roomId") roomId: Long): ServerResult<RoomExistTreasureChestBean>

    @RefactorNet
    @GET("/v1/party/luckyBag/getBagConfig")
    suspend fun getTreasureChestSetConfig():ServerResult<TreasureChestSetConfigBean>

    @RefactorNet
    @POST("/v1/party/luckyBag/receiveBag")
    suspend fun pickChest(@Query("bagId")chestId: Long): ServerResult<TreasureChestPickResultBean>

    @RefactorNet
    @GET("/v1/party/luckyBag/record")
    suspend fun getTreasureChestPickDetail(@Query("bagId")chestId: Long): ServerResult<TreasureChestPickRecordBean>

    @RefactorNet
    @GET("/v1/game/user/skip/game")
    suspend fun getGameLuckyBoxResult(): ServerResult<GameBean>

    @RefactorNet
    @GET("/v1/game/user/draw")
    suspend fun drawGameLuckyBox():ServerResult<Any>

    @RefactorNet
    @GET("/v1/party/home/integral/rank/list")
    suspend fun getPartyContributionList(@Query("partyId")partyId:Long): ServerResult<PartyContributionBean>

    @RefactorNet
    @GET("/v1/user/recharge/liveRechargeDetail")
    suspend fun getLiveRechargeDetail(@Query("sourceType")sourceType:Int): ServerResult<RechargePackageBean>

    @RefactorNet
    @GET("/v1/user/common/limitCoupon")
    suspend fun getCallCardRecommendAnchorList(@Query("pageNumber")pageNumber:Int,@Query("pageSize")pageSize:Int): ServerResult<ListResult<MainListBean>>
}
