/*
 * Fetches a single IncomeResult with no request arguments and hands that same type to the view.
 */
package app.contract;

import app.base.mvp.BaseView2;
import app.base.mvp.ModelContract;
import com.syrabex.appuser.server.result.IncomeResult;

import io.reactivex.Observable;

public interface IncomeContract {
    interface Api extends ModelContract {
        Observable<IncomeResult> getIncome();
    }

    interface View2 extends BaseView2 {
         void showIncome(IncomeResult incomeResult);
    }
}
