package contract;

import com.syrabex.libservice.server.entity.UserBean;

import app.base.mvp.BaseView2;

/**
 * The login screen with the third-party sign-ins (LoginActivity).
 */
public interface LoginContract {

    interface IView extends BaseView2 {

        void onLoginSuccess(UserBean userBean);

        void onLoginFailed(String msg);
    }
}
