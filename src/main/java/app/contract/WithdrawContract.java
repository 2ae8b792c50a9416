/*
 * Pairs a model that submits a PayPal withdrawal, queries the withdraw rate and queries a coin
 * price with a view that supplies the withdraw type and account info and shows success, errors,
 * the rate and the coin price. The coin price callback takes a coin id string alongside the
 * CoinBean.
 */
package app.contract;

import app.base.mvp.BaseView2;
import app.base.mvp.ModelContract;

import com.syrabex.appuser.server.entity.UserWithdrawRateBean;
import com.syrabex.appuser.server.request.PayPalRequest;
import com.syrabex.appuser.server.request.UserWithdrawRateRequest;
import com.syrabex.libservice.server.entity.CoinBean;
import com.syrabex.libservice.server.impl.bean.NullResult;
import com.syrabex.libservice.server.request.CoinRequest;

public interface WithdrawContract {

    interface WithdrawModel extends ModelContract {
        io.reactivex.Observable<NullResult> requestPayPalWithdraw(PayPalRequest request);
        io.reactivex.Observable<UserWithdrawRateBean> queryWithdrawRate(UserWithdrawRateRequest request);
        io.reactivex.Observable<CoinBean> queryCoinPrice(CoinRequest request);
    }

    interface WithdrawView extends BaseView2 {
        void showWithdrawSuccess();
        int getWithdrawType();
        String getAccountInfo();
        void showWithdrawRate(UserWithdrawRateBean result);
        void showWithdrawError(Throwable error);
        void showCoinPrice(CoinBean result, String coinId);
    }
}
