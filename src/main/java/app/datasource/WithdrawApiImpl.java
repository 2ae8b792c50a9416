/*
 * Backs withdrawals with four ServiceApiRepo calls: the saved withdrawal account, the withdrawal
 * itself, the difference for a request, and the maximum amount. Only the withdrawal and difference
 * calls take a request; the other two take no parameters.
 */
package app.datasource;

import com.syrabex.libservice.server.api.ServiceApiRepo;
import com.syrabex.libservice.server.entity.MaxWithdrawBean;
import com.syrabex.libservice.server.entity.WithdrawAccountBean;
import com.syrabex.libservice.server.entity.WithdrawDifferenceBean;
import com.syrabex.libservice.server.impl.bean.NullResult;
import com.syrabex.libservice.server.request.CashWithDrawRequest;
import com.syrabex.libservice.server.request.WithDifferenceRequest;

import app.contract.WithdrawAccountContract;

import io.reactivex.Observable;

/**
 * Describe: 提现实现类
 */
public class WithdrawApiImpl implements WithdrawAccountContract.WithdrawAccountModel {

    @Override
    public Observable<WithdrawAccountBean> queryWithdrawAccount() {
        return ServiceApiRepo.get().requestWithdrawInfo();
    }

    /**
     * Emits only a NullResult, so the outcome is carried by completion or an error rather than by
     * data.
     */
    @Override
    public Observable<NullResult> requestCashWithdraw(CashWithDrawRequest request) {
        return ServiceApiRepo.get().cashWithDraw(request);
    }

    @Override
    public Observable<WithdrawDifferenceBean> queryWithdrawDifference(WithDifferenceRequest request) {
        return ServiceApiRepo.get().getWithdrawDifference(request);
    }

    /**
     * Takes no parameters and emits a MaxWithdrawBean.
     */
    @Override
    public Observable<MaxWithdrawBean> queryMaxWithdraw() {
        return ServiceApiRepo.get().getMaxWithdraw();
    }

}
