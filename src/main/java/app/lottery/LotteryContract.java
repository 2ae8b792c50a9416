package app.lottery;

import com.syrabex.appgame.server.entity.TurntableInfoBean;
import com.syrabex.appgame.server.entity.WinningNoticeBean;
import com.syrabex.appgame.server.request.LotteryRequest;
import com.syrabex.appgame.server.result.LotteryResult;

import app.base.mvp.BaseView2;
import app.base.mvp.ModelContract;

import io.reactivex.Observable;

import java.util.List;

/**
 * Pairs the lottery screen's view callbacks with the repository that supplies its data.
 */
public interface LotteryContract {

    interface LotteryView extends BaseView2 {

        /**
         * 显示提示信息
         *
         * @param msg 提示信息
         */
        void showMessage(String msg);

        /**
         * 显示错误信息
         */
        void showErrorMessage(String msg);

        /**
         * 显示奖品获奖跑马灯
         */
        void showWinningNotices(List<WinningNoticeBean> noticeBeans);

        /**
         * 单抽
         *
         * @param lotteryResult 返回结果
         */
        void showLotteryResult(LotteryResult lotteryResult);

        /**
         * 显示转盘奖品
         *
         * @param turntableInfo 渲染参数
         */
        void showTurntableInfo(TurntableInfoBean turntableInfo);

        /**
         * Takes a code rather than a display message, unlike showMessage and showErrorMessage.
         */
        void showNotice(String code);

        void hideLoading();

        void showLoading();

    }

    /**
     * Data source for the lottery screen; every call returns a Observable rather than a direct value.
     */
    interface LotteryRepository extends ModelContract {

        Observable<LotteryResult> fetchLotteryResult(LotteryRequest request);

        Observable<List<WinningNoticeBean>> fetchWinningNotices();

        Observable<TurntableInfoBean> fetchPrizes();

    }

}
