package com.syrabex.appgame.server.api;

import com.syrabex.appgame.server.entity.TodayRankingBean;
import com.syrabex.appgame.server.entity.TurntableInfoBean;
import com.syrabex.appgame.server.entity.WinningNoticeBean;
import com.syrabex.appgame.server.entity.WinningRecordBean;
import com.syrabex.appgame.server.result.LotteryResult;
import com.syrabex.libservice.server.impl.bean.ListResult;
import com.syrabex.libservice.server.impl.bean.ServerResult;

import e9.f_2;
import e9.t_2;

import io.reactivex.Observable;

import java.util.List;

/**
 * Retrofit-style service for the lucky turntable endpoints. Every call is a GET that sends its
 * whole payload as one string in the "params" query field, so callers must serialize the request
 * first.
 */
public interface GameApi {

    /**
     * 获取奖品列表
     */
    @f_2("/v1/user/spin/level")
    Observable<ServerResult<TurntableInfoBean>> requestPrizes(@t_2("params") String params);

    /**
     * 获取幸运转盘获奖通知
     */
    @f_2("/v1/user/spin/loop")
    Observable<ServerResult<List<WinningNoticeBean>>> requestWinningNotices(@t_2("params") String params);

    /**
     * 获取幸运转盘获奖记录
     */
    @f_2("/v1/user/spin/detail")
    Observable<ServerResult<ListResult<WinningRecordBean>>> requestWinningRecordList(@t_2("params") String params);

    /**
     * 获取幸运转盘今日榜
     */
    @f_2("/v1/user/spin/ranking")
    Observable<ServerResult<List<TodayRankingBean>>> requestTodayRankingList(@t_2("params") String params);

    /**
     * 请求运势
     */
    @f_2("/v1/user/spin/result")
    Observable<ServerResult<LotteryResult>> requestLotteryResult(@t_2("params") String params);
}
