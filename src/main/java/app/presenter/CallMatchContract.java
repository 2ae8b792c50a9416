/*
 * Extends the call contract for random matching. The view adds match result, error, card-shortage
 * and recharge callbacks, and the model adds matchCallUser, which emits the CallMatchBean that
 * onMatchResult accepts.
 */
package app.presenter;

import com.syrabex.libservice.server.request.CallMatchRequest;
import com.syrabex.libservice.server.result.CallMatchBean;

import app.base.mvp.BaseView2;
import app.base.mvp.ModelContract;

import io.reactivex.Observable;

public interface CallMatchContract  extends CallContract{
    interface CallMatchView extends BaseView2, CallContract.CallView {
        /**
         * Has the same signature as CallView.onMatchNext, so one implementation satisfies both.
         */
        void onMatchNext();

        void onMatchResult(CallMatchBean bean);

        void onMatchError(String message);

        void onMatchCardNotEnough(String content);

        void showRechargeDialog();

    }

    interface CallMatchModel extends ModelContract, CallContract.CallModel {
        Observable<CallMatchBean> matchCallUser(CallMatchRequest bean);
    }
}
