/*
 * Forwards a CallChargeRequest to UserApiRepo.videoCharge and emits the returned UserBean.
 * ChargeCallApiImpl makes the same call for CallChargeContract.
 */
package app.datasource;

import com.syrabex.appuser.server.api.UserApiRepo;
import com.syrabex.libservice.server.entity.UserBean;
import com.syrabex.libservice.server.request.CallChargeRequest;

import app.contract.CallChargeContract2;

import io.reactivex.Observable;

/**
 * Describe: 视频计费实现类
 */
public class VideoChargeApiImpl implements CallChargeContract2.Api {

    @Override
    public Observable<UserBean> chargeCall(CallChargeRequest request) {
        return UserApiRepo.get().videoCharge(request);
    }

}
