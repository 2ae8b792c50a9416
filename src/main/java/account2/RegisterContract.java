/*
 * Registration contract whose model registers from a SignUpRequest, saves the resulting user and
 * clears a cache. The view gets success, error and hideLoading callbacks.
 */
package account2;

import com.syrabex.libservice.server.entity.UserBean;
import com.syrabex.libservice.server.request.SignUpRequest;

import app.base.mvp.BaseView2;
import app.base.mvp.ModelContract;

import io.reactivex.Observable;

public interface RegisterContract {
    interface RegisterModel extends ModelContract {
        /**
         * Takes the same SignUpRequest type that the signUp methods of other contracts here use.
         */
        Observable<UserBean> register(SignUpRequest request);

        void saveUser(UserBean result);

        void clearCache();
    }

    interface RegisterView extends BaseView2 {
        void onRegisterSuccess();

        void showError(String msg);

        void hideLoading();
    }
}
