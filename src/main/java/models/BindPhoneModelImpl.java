package models;

import com.syrabex.libservice.server.api.ServiceApiRepo;
import com.syrabex.libservice.server.impl.bean.NullResult;
import com.syrabex.libservice.server.request.BindPhoneRequest;

import account2.BindPhoneContract;
import io.reactivex.Observable;

/**
 * Binds a phone number to the account (with its SMS code).
 */
public class BindPhoneModelImpl extends LoginModelImpl implements BindPhoneContract.BindPhoneModel {

    @Override
    public Observable<NullResult> bindPhone(BindPhoneRequest request) {
        return ServiceApiRepo.get().bindPhone(request);
    }
}
