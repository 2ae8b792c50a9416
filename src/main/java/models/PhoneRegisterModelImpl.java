package models;

import com.syrabex.libservice.server.api.ServiceApiRepo;
import com.syrabex.libservice.server.request.PhoneRegisterRequest;
import com.syrabex.libservice.server.result.PhoneRegisterResult;

import account2.PhoneRegisterContract;
import io.reactivex.Observable;

/**
 * Asks the server whether a phone number is registered already.
 */
public class PhoneRegisterModelImpl extends LoginModelImpl implements PhoneRegisterContract.PhoneRegisterModel {

    @Override
    public Observable<PhoneRegisterResult> registerPhone(PhoneRegisterRequest request) {
        return ServiceApiRepo.get().phoneRegister(request);
    }
}
