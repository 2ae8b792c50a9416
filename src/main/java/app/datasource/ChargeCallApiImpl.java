package app.datasource;

import com.syrabex.libservice.server.entity.UserBean;
import com.syrabex.libservice.server.request.CallChargeRequest;

import app.contract.CallChargeContract;

import io.reactivex.Observable;

public class ChargeCallApiImpl implements CallChargeContract.Model {


    /**
     * Returns null, so this model cannot charge calls; subscribing to the result will fail.
     */
    @Override
    public Observable<UserBean> requestCallCharge(CallChargeRequest request) {
        return null;
    }
}
