/*
 * Pairs a withdraw model with a view for the withdraw account screen. The model queries the
 * account, the maximum withdrawal and the difference for a WithDifferenceRequest, and submits a
 * cash withdrawal that emits only a NullResult. The view shows loading and the result of each of
 * the three queries.
 */
package app.contract;

import app.base.mvp.BaseView2;
import app.base.mvp.ModelContract;

import com.syrabex.libservice.server.entity.MaxWithdrawBean;
import com.syrabex.libservice.server.entity.WithdrawAccountBean;
import com.syrabex.libservice.server.entity.WithdrawDifferenceBean;
import com.syrabex.libservice.server.impl.bean.NullResult;
import com.syrabex.libservice.server.request.CashWithDrawRequest;
import com.syrabex.libservice.server.request.WithDifferenceRequest;

public interface WithdrawAccountContract {

    interface WithdrawAccountModel extends ModelContract {
        io.reactivex.Observable<WithdrawAccountBean> queryWithdrawAccount();
        io.reactivex.Observable<NullResult> requestCashWithdraw(CashWithDrawRequest request);
        io.reactivex.Observable<WithdrawDifferenceBean> queryWithdrawDifference(WithDifferenceRequest request);
        io.reactivex.Observable<MaxWithdrawBean> queryMaxWithdraw();
    }

    interface WithdrawAccountView extends BaseView2 {
        void showWithdrawLoading();
        void showWithdrawAccount(WithdrawAccountBean result);
        void showMaxWithdraw(MaxWithdrawBean result);
        void showWithdrawDifference(WithdrawDifferenceBean result);
    }
}
