/*
 * Provides the epay order model of its contract; its single query method takes an order request
 * and is typed to return an observable list of epay order beans.
 */
package app.datasource;

import com.syrabex.appuser.server.entity.EpayOrderBean;
import com.syrabex.appuser.server.request.EpayOrderRequest;
import com.syrabex.libservice.server.impl.bean.ListResult;

import app.contract.EpayOrderContract;
import io.reactivex.Observable;

public class EpayOrderDataSource implements EpayOrderContract.EpayOrderModel {
    @Override
    public Observable<ListResult<EpayOrderBean>> queryEpayOrders(EpayOrderRequest request) {
        return null;
    }
}
