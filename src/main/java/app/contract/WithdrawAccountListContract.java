/*
 * Pairs a model that lists withdraw accounts and deletes one by CashWithdrawAccountRequest with a
 * view that shows an account name, reports a saved account by withdraw type and id, and supplies
 * the current account id.
 */
package app.contract;

import app.base.mvp.BaseView2;
import app.base.mvp.ModelContract;

import com.syrabex.libservice.server.entity.WithdrawAccountBean;
import com.syrabex.libservice.server.impl.bean.NullResult;
import com.syrabex.libservice.server.request.CashWithdrawAccountRequest;

import java.util.List;

public interface WithdrawAccountListContract {

    interface WithdrawAccountListModel extends ModelContract {

        io.reactivex.Observable<List<WithdrawAccountBean>> queryWithdrawAccounts();
        io.reactivex.Observable<NullResult> deleteWithdrawAccount(CashWithdrawAccountRequest request);
    }

    interface WithdrawAccountListView extends BaseView2 {

        void showAccountName(String name);
        void showAccountSaved(int withdrawType, long accountId);
        long getAccountId();
    }
}
