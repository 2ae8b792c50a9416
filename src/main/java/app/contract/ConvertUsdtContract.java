/*
 * Pairs a model that converts through a ConvertUsdtRequest and emits a CostResultBean with a view
 * that supplies the amount and currency and shows loading, the result and success.
 */
package app.contract;

import app.base.mvp.BaseView2;
import app.base.mvp.ModelContract;

import com.syrabex.appuser.server.request.ConvertUsdtRequest;
import com.syrabex.libservice.server.entity.CostResultBean;

public interface ConvertUsdtContract {

    interface ConvertUsdtModel extends ModelContract {
        io.reactivex.Observable<CostResultBean> convertUsdt(ConvertUsdtRequest request);
    }

    interface ConvertUsdtView extends BaseView2 {
        void showConvertUsdt(CostResultBean result);
        void showConvertLoading();
        int getConvertAmount();
        void showConvertSuccess();
        String getConvertCurrency();
    }
}
