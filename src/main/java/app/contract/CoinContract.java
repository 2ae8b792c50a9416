/*
 * Pairs a coin model and view: the model queries a coin price and coin rates and previews or
 * performs a conversion, all as RxJava observables. The view shows the price with a name, a
 * loading state and the conversion result, and takes rates as a plain List while the model emits
 * them inside a ListResult.
 */
package app.contract;

import app.base.mvp.BaseView2;
import app.base.mvp.ModelContract;

import com.syrabex.appuser.server.entity.CoinRateBean;
import com.syrabex.appuser.server.request.CoinConvertRequest;
import com.syrabex.appuser.server.request.CoinRateRequest;
import com.syrabex.libservice.server.entity.CoinBean;
import com.syrabex.libservice.server.entity.CostResultBean;
import com.syrabex.libservice.server.impl.bean.ListResult;
import com.syrabex.libservice.server.request.CoinRequest;

import java.util.List;

public interface CoinContract {

    interface CoinModel extends ModelContract {
        io.reactivex.Observable<CoinBean> queryCoinPrice(CoinRequest request);
        io.reactivex.Observable<CostResultBean> convertCoins(CoinConvertRequest request);
        io.reactivex.Observable<ListResult<CoinRateBean>> queryCoinRates(CoinRateRequest request);
        /**
         * Takes the same CoinConvertRequest and emits the same CostResultBean as convertCoins, so
         * one request object can serve both the preview and the conversion.
         */
        io.reactivex.Observable<CostResultBean> previewCoinConvert(CoinConvertRequest request);
    }

    interface CoinView extends BaseView2 {
        void showCoinInfo(String name, CoinBean result);
        void showCoinRates(List<CoinRateBean> rates);
        int getType();
        void showCoinLoading();
        void showConvertResult(CostResultBean result, int fakeCoin);
    }
}
