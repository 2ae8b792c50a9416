package account2;

import com.syrabex.libservice.server.entity.UserBean;
import com.syrabex.libservice.server.impl.bean.NullResult;
import com.syrabex.libservice.server.request.SendSmsRequest;
import com.syrabex.libservice.server.request.SignUpRequest;

import app.base.mvp.BaseView2;
import app.base.mvp.ModelContract;

import io.reactivex.b0_2;

/**
 * Shared login contract; several other account contracts extend LoginModel and so must also
 * provide sms, sign-up and user storage.
 */
public interface LoginContract {
    interface LoginModel extends ModelContract {
        b0_2<NullResult> sendSms(SendSmsRequest request);

        b0_2<UserBean> signUp(SignUpRequest request);

        /**
         * Stores the signed-in user locally after a successful signUp.
         */
        void saveUser(UserBean result);

        b0_2<String> getPhoneNumber();

        b0_2<String> getCountryCode();
    }

    interface LoginView extends BaseView2 {
        void onLoginSuccess(UserBean result);

        void onLoginFailed();
    }
}
