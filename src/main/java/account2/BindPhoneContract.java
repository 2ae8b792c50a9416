/*
 * Declares the model and view halves of a phone-binding contract. The model inherits every
 * LoginModel call and adds one bind request that returns an RxJava Observable of NullResult.
 */
package account2;

import com.syrabex.libservice.server.impl.bean.NullResult;
import com.syrabex.libservice.server.request.BindPhoneRequest;

import app.base.mvp.BaseView2;

import io.reactivex.Observable;

public interface BindPhoneContract {
    interface BindPhoneModel extends LoginContract.LoginModel {
        Observable<NullResult> bindPhone(BindPhoneRequest request);
    }

    interface BindPhoneView extends BaseView2 {
        void onBindSuccess();
        void showError(String msg);
        void hideLoading();
    }
}
