/*
 * Pairs a model that sends a CallChargeRequest and emits a UserBean with a view that shows voice
 * and video coin prices.
 */
package app.contract;

import app.base.mvp.BaseView2;
import app.base.mvp.ModelContract;

import com.syrabex.libservice.server.entity.UserBean;
import com.syrabex.libservice.server.request.CallChargeRequest;

public interface CallChargeContract {

    interface CallChargeModel extends ModelContract {
        io.reactivex.Observable<UserBean> requestCallCharge(CallChargeRequest request);
    }

    interface CallChargeView extends BaseView2 {
        /**
         * remainSeconds is a boxed Integer, so callers may pass null.
         */
        void showCallCharge(int voiceCoin, int videoCoin, Integer remainSeconds);
    }
}
