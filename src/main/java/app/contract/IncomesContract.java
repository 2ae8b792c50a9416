/*
 * Queries a list of IncomeResult for an IncomesRequest. The view's getIncomes receives that list
 * rather than returning it, and stopRefresh carries no data at all.
 */
package app.contract;

import app.base.mvp.BaseView2;
import app.base.mvp.ModelContract;
import com.syrabex.appuser.server.request.IncomesRequest;
import com.syrabex.appuser.server.result.IncomeResult;

import io.reactivex.Observable;

import java.util.List;

public interface IncomesContract {

    interface Api extends ModelContract {
        Observable<List<IncomeResult>> queryIncomes(IncomesRequest request);
    }

    interface View2 extends BaseView2 {
        void stopRefresh();

        void getIncomes(List<IncomeResult> incomeResultList);
    }
}
