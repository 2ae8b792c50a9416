package models;

import com.syrabex.libservice.server.api.ServiceApiRepo;
import com.syrabex.libservice.server.impl.bean.NullResult;
import com.syrabex.libservice.server.request.RecoverPwdRequest;

import account2.ForgetPasswordContract;
import io.reactivex.Observable;

/**
 * Sets a new password for a phone account (with its SMS code).
 */
public class ForgetPasswordModelImpl extends LoginModelImpl implements ForgetPasswordContract.ForgetPasswordModel {

    @Override
    public Observable<NullResult> recoverPassword(RecoverPwdRequest request) {
        return ServiceApiRepo.get().recoverPwd(request);
    }
}
