/*
 * Lists and deletes withdrawal accounts through ServiceApiRepo. Each server list the query emits
 * passes through appendDefaultAccounts, so the caller always gets the two fixed entries after the
 * real accounts.
 */
package app.datasource;

import com.syrabex.libbase.utils.ListUtil;
import com.syrabex.libservice.server.api.ServiceApiRepo;
import com.syrabex.libservice.server.entity.WithdrawAccountBean;
import com.syrabex.libservice.server.impl.bean.NullResult;
import com.syrabex.libservice.server.request.CashWithdrawAccountRequest;

import app.contract.WithdrawAccountListContract;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.util.ArrayList;
import java.util.List;

/**
 * 提现账号实现类
 */
public class WithdrawAccountApiImpl implements WithdrawAccountListContract.WithdrawAccountListModel {

    @Override
    public Observable<List<WithdrawAccountBean>> queryWithdrawAccounts() {
        // flatMap with Observable.just emits exactly one list for each server emission, and an
        // upstream error skips the appending.
        return ServiceApiRepo.get().requestWithdrawAccountList()
                .flatMap(WithdrawAccountApiImpl::appendDefaultAccounts);
    }

    @Override
    public Observable<NullResult> deleteWithdrawAccount(CashWithdrawAccountRequest request) {
        return ServiceApiRepo.get().deleteWithdrawAccount(request);
    }

    // 在账号列表末尾追加两个固定条目（-1、-2）
    private static ObservableSource appendDefaultAccounts(List list) throws Exception {
        // A new list is built, so the server's list is not modified. For example, [a, b] becomes
        // [a, b, the -1 entry, the -2 entry], and input that ListUtil.isEmpty reports as empty
        // yields only the two fixed entries.
        List accounts = new ArrayList();
        if (!ListUtil.isEmpty(list)) {
            accounts.addAll(list);
        }
        accounts.add(new WithdrawAccountBean(true, -1));
        accounts.add(new WithdrawAccountBean(true, -2));
        return Observable.just(accounts);
    }

}
