/*
 * Pairs a model that queries Epay orders, wrapped in a ListResult, with a view that adds no
 * members to BaseView2.
 */
package app.contract;

import app.base.mvp.BaseView2;
import app.base.mvp.ModelContract;

import com.syrabex.appuser.server.entity.EpayOrderBean;
import com.syrabex.appuser.server.request.EpayOrderRequest;
import com.syrabex.libservice.server.impl.bean.ListResult;

public interface EpayOrderContract {

    interface EpayOrderModel extends ModelContract {
        io.reactivex.Observable<ListResult<EpayOrderBean>> queryEpayOrders(EpayOrderRequest request);
    }

    interface EpayOrderView extends BaseView2 {
    }
}
