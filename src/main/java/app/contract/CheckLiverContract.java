/*
 * Pairs a model with two independent requests, a liver check and a coin price query, with a view
 * that has one display callback for each result type.
 */
package app.contract;

import app.base.mvp.BaseView2;
import app.base.mvp.ModelContract;

import com.syrabex.appuser.server.entity.CheckLiverBean;
import com.syrabex.appuser.server.request.CheckLiverRequest;
import com.syrabex.libservice.server.entity.CoinBean;
import com.syrabex.libservice.server.request.CoinRequest;

public interface CheckLiverContract {

    interface CheckLiverModel extends ModelContract {
        io.reactivex.Observable<CheckLiverBean> checkLiver(CheckLiverRequest request);
        io.reactivex.Observable<CoinBean> queryCoinPrice(CoinRequest request);
    }

    interface CheckLiverView extends BaseView2 {
        void showCheckLiverResult(CheckLiverBean result);
        void showCoinPrice(CoinBean result);
    }
}
