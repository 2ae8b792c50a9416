/*
 * Fetches an income summary from UserApiRepo.userIncome, taking no parameters and emitting one
 * IncomeResult.
 */
package app.datasource;

import com.syrabex.appuser.server.api.UserApiRepo;
import com.syrabex.appuser.server.result.IncomeResult;

import app.contract.IncomeContract;

import io.reactivex.Observable;

/**
 * Describe: 收益实现类
 */
public class IncomeApiImpl implements IncomeContract.Api {

    @Override
    public Observable<IncomeResult> getIncome() {
        return UserApiRepo.get().userIncome();
    }

}
