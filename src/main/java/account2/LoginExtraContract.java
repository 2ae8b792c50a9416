/*
 * Adds no model calls beyond LoginModel. The view extends LoginView, so implementers supply both
 * the login callbacks and these error, success and hideLoading ones.
 */
package account2;

import com.syrabex.libservice.server.entity.UserBean;

public interface LoginExtraContract {
    interface LoginExtraModel extends LoginContract.LoginModel {

    }

    interface LoginExtraView extends LoginContract.LoginView {
        void onError(Throwable throwable);

        void onSuccess(UserBean result);

        void hideLoading();
    }
}
