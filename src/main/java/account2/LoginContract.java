/*
 * Base login contract whose model covers SMS sending, sign-up, saving the user, and asynchronous
 * reads of the phone number and country code.
 */
package account2;

import com.syrabex.libservice.server.entity.UserBean;
import com.syrabex.libservice.server.impl.bean.NullResult;
import com.syrabex.libservice.server.request.SendSmsRequest;
import com.syrabex.libservice.server.request.SignUpRequest;

import app.base.mvp.BaseView2;
import app.base.mvp.ModelContract;

import io.reactivex.Observable;

public interface LoginContract {
    /**
     * Five other models shown here extend this one (BindPhone, ForgetPassword, LoginExtra,
     * LoginPlatform, PhoneRegister), so any method added here must be implemented by all of them.
     */
    interface LoginModel extends ModelContract {
        Observable<NullResult> sendSms(SendSmsRequest request);

        Observable<UserBean> signUp(SignUpRequest request);

        void saveUser(UserBean result);

        Observable<String> getPhoneNumber();

        Observable<String> getCountryCode();
    }

    interface LoginView extends BaseView2 {
        void onLoginSuccess(UserBean result);

        void onLoginFailed();
    }
}
