/*
 * Pairs a model that queries or receives a call card, both emitting CallCardInfoResult, with a
 * view that has a separate success callback for each of the two requests.
 */
package app.contract;

import app.base.mvp.BaseView2;
import app.base.mvp.ModelContract;

import com.syrabex.libservice.server.result.CallCardInfoResult;

public interface CallCardContract {

    interface CallCardModel extends ModelContract {
        io.reactivex.Observable<CallCardInfoResult> queryCallCard();
        io.reactivex.Observable<CallCardInfoResult> receiveCallCard();
    }

    interface CallCardView extends BaseView2 {
        void iViewRequestCallCardInfoSuccess(CallCardInfoResult result);

        void iViewReceiveCallCardSuccess(CallCardInfoResult result);
    }
}
