/*
 * Forwards an IncomesRequest to UserApiRepo.userIncomes and emits a plain list of IncomeResult.
 * IncomeApiImpl emits a single value of this same type for the summary.
 */
package app.datasource;

import com.syrabex.appuser.server.api.UserApiRepo;
import com.syrabex.appuser.server.request.IncomesRequest;
import com.syrabex.appuser.server.result.IncomeResult;

import app.contract.IncomesContract;

import io.reactivex.Observable;

import java.util.List;

/**
 * Describe: 收益列表实现类
 */
public class IncomeListApiImpl implements IncomesContract.Api {

    @Override
    public Observable<List<IncomeResult>> queryIncomes(IncomesRequest request) {
        return UserApiRepo.get().userIncomes(request);
    }

}
