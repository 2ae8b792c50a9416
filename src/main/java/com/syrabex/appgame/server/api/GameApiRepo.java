/*
 * Presents GameApi's turntable endpoints as typed Observables through one lazily created shared
 * instance. Every public method runs the same pipeline. createParams, with or without a request
 * object, emits the encoded params string. flatMap hands that string to the matching GameApi call.
 * compose(applyScheduler()) then yields an Observable of the bare payload. Because the return
 * types drop ServerResult, the transformer from BaseServerApi must unwrap it as well as set
 * threads.
 */
package com.syrabex.appgame.server.api;

import com.syrabex.appgame.server.entity.TodayRankingBean;
import com.syrabex.appgame.server.entity.TurntableInfoBean;
import com.syrabex.appgame.server.entity.WinningNoticeBean;
import com.syrabex.appgame.server.entity.WinningRecordBean;
import com.syrabex.appgame.server.request.LotteryRequest;
import com.syrabex.appgame.server.result.LotteryResult;
import com.syrabex.libservice.server.impl.bean.ListResult;
import com.syrabex.libservice.server.impl.BaseServerApi;
import com.syrabex.libservice.server.request.BasePagerRequest;

import io.reactivex.Observable;

import java.util.List;

public class GameApiRepo extends BaseServerApi<GameApi> {

    @Override
    protected Class<GameApi> createApi() {
        return GameApi.class;
    }

    /**
     * 获取奖品数量
     */
    public Observable<TurntableInfoBean> requestPrizes() {
        return createParams()
                .flatMap(mApi::requestPrizes)
                .compose(applyScheduler());
    }

    /**
     * 获取幸运转盘获奖通知
     */
    public Observable<List<WinningNoticeBean>> requestWinningNotices() {
        return createParams()
                .flatMap(mApi::requestWinningNotices)
                .compose(applyScheduler());
    }

    /**
     * 获取幸运转盘获奖记录
     */
    public Observable<ListResult<WinningRecordBean>> requestWinningRecordList(BasePagerRequest request) {
        // The BasePagerRequest's fields go into the params string, so the caller chooses the page.
        return createParams(request)
                .flatMap(mApi::requestWinningRecordList)
                .compose(applyScheduler());
    }

    /**
     * 幸运榜
     */
    public Observable<List<TodayRankingBean>> requestTodayRankingList() {
        return createParams()
                .flatMap(mApi::requestTodayRankingList)
                .compose(applyScheduler());
    }

    /**
     * 请求运势
     */
    public Observable<LotteryResult> requestLotteryResult(LotteryRequest request) {
        // The request's number, 1 or 10 from LotteryRequest's factories, travels inside the params
        // string.
        return createParams(request)
                .flatMap(mApi::requestLotteryResult)
                .compose(applyScheduler());
    }

    public static GameApiRepo get() {
        return Inner.INSTANCE;
    }

    /**
     * Holder idiom: INSTANCE is built when Inner is first initialized, on the first get() call,
     * and JVM class initialization runs that only once.
     */
    static class Inner {
        static final GameApiRepo INSTANCE = new GameApiRepo();
    }
}
