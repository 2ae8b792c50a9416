/*
 * Phone registration contract. Its model extends LoginModel, so besides registerPhone it inherits
 * sendSms and the other login calls. The view has a code-sent callback and success and error
 * callbacks.
 */
package account2;

import com.syrabex.libservice.server.request.PhoneRegisterRequest;
import com.syrabex.libservice.server.result.PhoneRegisterResult;

import app.base.mvp.BaseView2;

import io.reactivex.Observable;

public interface PhoneRegisterContract {
    interface PhoneRegisterModel extends LoginContract.LoginModel {
        Observable<PhoneRegisterResult> registerPhone(PhoneRegisterRequest request);
    }

    interface PhoneRegisterView extends BaseView2 {
        void onRegisterSuccess();
        void showError(String msg);
        void onCodeSent();
    }
}
