/*
 * Pairs a model and a view for password recovery. The model reuses all LoginModel calls plus one
 * recovery request. The view gives a presenter success, error and hideLoading callbacks.
 */
package account2;

import com.syrabex.libservice.server.impl.bean.NullResult;
import com.syrabex.libservice.server.request.RecoverPwdRequest;

import app.base.mvp.BaseView2;

import io.reactivex.Observable;

public interface ForgetPasswordContract {
    interface ForgetPasswordModel extends LoginContract.LoginModel {
        Observable<NullResult> recoverPassword(RecoverPwdRequest request);
    }

    interface ForgetPasswordView extends BaseView2 {
        void onRecoverSuccess();
        void showError(String msg);
        void hideLoading();
    }
}
