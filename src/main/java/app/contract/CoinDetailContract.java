/*
 * Pairs a model with three queries, bonus and coin details wrapped in ListResult and built from
 * the same TokenBonusDetailRequest type, plus a request-free consumption list, with a view that
 * shows consumptions or an empty state and supplies a type and a title.
 */
package app.contract;

import app.base.mvp.BaseView2;
import app.base.mvp.ModelContract;

import com.syrabex.appuser.server.entity.CoinDetailBean;
import com.syrabex.appuser.server.request.TokenBonusDetailRequest;
import com.syrabex.libservice.server.entity.ConsumptionBean;
import com.syrabex.libservice.server.impl.bean.ListResult;

import java.util.List;

public interface CoinDetailContract {

    interface CoinDetailModel extends ModelContract {

        io.reactivex.Observable<ListResult<CoinDetailBean>> queryBonusDetails(TokenBonusDetailRequest request);

        io.reactivex.Observable<ListResult<CoinDetailBean>> queryCoinDetails(TokenBonusDetailRequest request);

        io.reactivex.Observable<List<ConsumptionBean>> queryConsumptions();
    }

    interface CoinDetailView extends BaseView2 {

        Integer getType();
        void showConsumptions(List<ConsumptionBean> list);
        void showDetailEmpty();
        String getDetailTitle();
    }
}
