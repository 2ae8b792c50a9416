/*
 * Pairs a model that sends a USDTRechargeRequest and emits a USDTRechargeBean with a view that
 * shows that bean. The same request type also drives USDT detail queries.
 */
package app.contract;

import app.base.mvp.BaseView2;
import app.base.mvp.ModelContract;

import com.syrabex.appuser.server.entity.USDTRechargeBean;
import com.syrabex.appuser.server.request.USDTRechargeRequest;

public interface UsdtRechargeContract {

    interface UsdtRechargeModel extends ModelContract {
        io.reactivex.Observable<USDTRechargeBean> requestUsdtRecharge(USDTRechargeRequest request);
    }

    interface UsdtRechargeView extends BaseView2 {
        void showUsdtRecharge(USDTRechargeBean result);
    }
}
