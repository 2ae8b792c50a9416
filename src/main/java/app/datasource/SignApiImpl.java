/*
 * Provides sign-in calls through InfoApiRepo. getSignResult invokes requestSign and emits a
 * SignResultBean, while getMySign fetches sign data as a MySignBean; neither takes parameters.
 */
package app.datasource;

import com.syrabex.libservice.server.api.InfoApiRepo;
import com.syrabex.libservice.server.entity.MySignBean;
import com.syrabex.libservice.server.entity.SignResultBean;

import app.contract.SignContract;

import io.reactivex.Observable;

/**
 * Describe: 签到
 */
public class SignApiImpl implements SignContract.Api {

    @Override
    public Observable<SignResultBean> getSignResult() {
        return InfoApiRepo.get().requestSign();
    }

    @Override
    public Observable<MySignBean> getMySign() {
        return InfoApiRepo.get().getMySignData();
    }

}
