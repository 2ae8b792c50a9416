/*
 * Forwards call-charge requests to UserApiRepo.videoCharge and emits the UserBean it returns.
 * VideoChargeApiImpl calls the same endpoint for another contract.
 */
package app.datasource;

import com.syrabex.appuser.server.api.UserApiRepo;
import com.syrabex.libservice.server.entity.UserBean;
import com.syrabex.libservice.server.request.CallChargeRequest;

import app.contract.CallChargeContract;

import io.reactivex.Observable;

public class ChargeCallApiImpl implements CallChargeContract.CallChargeModel {


    @Override
    public Observable<UserBean> requestCallCharge(CallChargeRequest request) {
        return UserApiRepo.get().videoCharge(request);
    }
}
