/*
 * Pairs a model that queries a coin price and USDT detail records, the latter wrapped in a
 * ListResult and requested with USDTRechargeRequest, with a view that shows a balance as a double.
 */
package app.contract;

import app.base.mvp.BaseView2;
import app.base.mvp.ModelContract;

import com.syrabex.appuser.server.entity.USDTDetailBean;
import com.syrabex.appuser.server.request.USDTRechargeRequest;
import com.syrabex.libservice.server.entity.CoinBean;
import com.syrabex.libservice.server.impl.bean.ListResult;
import com.syrabex.libservice.server.request.CoinRequest;

public interface UsdtDetailContract {

    interface UsdtDetailModel extends ModelContract {

        io.reactivex.Observable<CoinBean> queryCoinPrice(CoinRequest request);
        io.reactivex.Observable<ListResult<USDTDetailBean>> queryUsdtDetails(USDTRechargeRequest request);
    }

    interface UsdtDetailView extends BaseView2 {

        void showUsdtBalance(double balance);
    }
}
