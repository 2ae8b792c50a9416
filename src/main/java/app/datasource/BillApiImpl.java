/*
 * Supplies bill data by forwarding each call to UserApiRepo. Bonus and coin histories take the
 * same TokenBonusDetailRequest type and both emit a ListResult of CoinDetailBean, while
 * consumption types come back as a plain list.
 */
package app.datasource;

import com.syrabex.appuser.server.api.UserApiRepo;
import com.syrabex.appuser.server.entity.CoinDetailBean;
import com.syrabex.appuser.server.request.TokenBonusDetailRequest;
import com.syrabex.libservice.server.entity.ConsumptionBean;
import com.syrabex.libservice.server.impl.bean.ListResult;

import app.contract.CoinDetailContract;

import io.reactivex.Observable;

import java.util.List;

/**
 * Describe: 账单实现类
 */
public class BillApiImpl implements CoinDetailContract.CoinDetailModel {

    @Override
    public Observable<ListResult<CoinDetailBean>> queryBonusDetails(TokenBonusDetailRequest request) {
        return UserApiRepo.get().bonusDetail(request);
    }

    /**
     * Takes the same request and result types as queryBonusDetails but calls the tokenDetail
     * endpoint instead of bonusDetail.
     */
    @Override
    public Observable<ListResult<CoinDetailBean>> queryCoinDetails(TokenBonusDetailRequest request) {
        return UserApiRepo.get().tokenDetail(request);
    }

    /**
     * Takes no parameters, and the list is not wrapped in ListResult.
     */
    @Override
    public Observable<List<ConsumptionBean>> queryConsumptions() {
        return UserApiRepo.get().getBillTypeList();
    }
}
