/*
 * Retrofit interface declaring the five lucky-turntable GET endpoints. Each takes one `params`
 * query string and returns an RxJava Observable of a ServerResult that wraps the payload type.
 * GameApiRepo builds that string with createParams and passes it to these methods through flatMap.
 */
package com.syrabex.appgame.server.api;

import com.syrabex.appgame.server.entity.TodayRankingBean;
import com.syrabex.appgame.server.entity.TurntableInfoBean;
import com.syrabex.appgame.server.entity.WinningNoticeBean;
import com.syrabex.appgame.server.entity.WinningRecordBean;
import com.syrabex.appgame.server.result.LotteryResult;
import com.syrabex.libservice.server.impl.bean.ListResult;
import com.syrabex.libservice.server.impl.bean.ServerResult;

import retrofit2.http.GET;
import retrofit2.http.Query;

import io.reactivex.Observable;

import java.util.List;

/**
 * The whole request goes into the single params query value. The ServerResult wrapper is removed
 * by the time GameApiRepo's public methods emit, as their return types show.
 */
public interface GameApi {

    /**
     * 获取奖品列表
     */
    @GET("/v1/user/spin/level")
    Observable<ServerResult<TurntableInfoBean>> requestPrizes(@Query("params") String params);

    /**
     * 获取幸运转盘获奖通知
     */
    @GET("/v1/user/spin/loop")
    Observable<ServerResult<List<WinningNoticeBean>>> requestWinningNotices(@Query("params") String params);

    /**
     * 获取幸运转盘获奖记录
     */
    @GET("/v1/user/spin/detail")
    Observable<ServerResult<ListResult<WinningRecordBean>>> requestWinningRecordList(@Query("params") String params);

    /**
     * 获取幸运转盘今日榜
     */
    @GET("/v1/user/spin/ranking")
    Observable<ServerResult<List<TodayRankingBean>>> requestTodayRankingList(@Query("params") String params);

    /**
     * 请求运势
     */
    @GET("/v1/user/spin/result")
    Observable<ServerResult<LotteryResult>> requestLotteryResult(@Query("params") String params);
}
