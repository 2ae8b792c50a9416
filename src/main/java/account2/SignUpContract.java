/*
 * Sign-up contract: the model turns a SignUpRequest into a UserBean Observable and saves users.
 * The view receives a message and the signed-up user.
 */
package account2;

import com.syrabex.libservice.server.entity.UserBean;
import com.syrabex.libservice.server.request.SignUpRequest;

import app.base.mvp.BaseView2;
import app.base.mvp.ModelContract;

import io.reactivex.Observable;

public interface SignUpContract {
    interface SignUpModel extends ModelContract {
        Observable<UserBean> signUp(SignUpRequest mailRequest);

        void saveUser(UserBean result);
    }

    interface SignUpView extends BaseView2 {
        void onSuccessMessage(String msg);

        void onSignUpSuccess(UserBean result);
    }
}
