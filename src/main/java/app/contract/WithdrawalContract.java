/*
 * Submits a USDT withdrawal, which emits NullResult, and loads coin detail as a CoinBean for the
 * view. The view also supplies two input strings through getters and can clear its input.
 */
package app.contract;

import app.base.mvp.BaseView2;
import app.base.mvp.ModelContract;
import com.syrabex.appuser.server.request.USDTWithDrawalRequest;
import com.syrabex.libservice.server.entity.CoinBean;
import com.syrabex.libservice.server.impl.bean.NullResult;
import com.syrabex.libservice.server.request.CoinRequest;

import io.reactivex.Observable;

public interface WithdrawalContract {

    public interface Api extends ModelContract {

        Observable<NullResult> withdrawUsdt(USDTWithDrawalRequest request);

        Observable<CoinBean> getCoinDetail(CoinRequest coinRequest);
    }

    public interface View2 extends BaseView2 {

        void showCoinInfo(CoinBean coinBean);

        String getAccountInput();

        String getInputText();

        void clearInput();
    }
}
