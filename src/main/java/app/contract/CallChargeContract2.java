/*
 * Couples a charge call, which takes a CallChargeRequest and emits a UserBean, with a view
 * callback that receives the outcome as two ints.
 */
package app.contract;

import app.base.mvp.BaseView2;
import app.base.mvp.ModelContract;
import com.syrabex.libservice.server.entity.UserBean;
import com.syrabex.libservice.server.request.CallChargeRequest;

import io.reactivex.Observable;

public interface CallChargeContract2 {

    public interface Api extends ModelContract {
        /**
         * 计费接口
         */
        Observable<UserBean> chargeCall(CallChargeRequest request);
    }

    public interface View2 extends BaseView2 {
        void showCallCharge(int chargeSuccess, int status);
    }
}
