/*
 * Implements the call session contract with no behaviour: every method ignores its request and
 * returns null instead of an Observable, so a caller must check for null before subscribing or
 * chaining operators, or it will hit a NullPointerException.
 */
package party;

import com.syrabex.libservice.server.entity.CallAnswerRequest;
import com.syrabex.libservice.server.impl.bean.NullResult;
import com.syrabex.libservice.server.request.CallGiftRequest;
import com.syrabex.libservice.server.request.CallIdRequest;
import com.syrabex.libservice.server.result.CallResult;

import app.presenter.CallSessionContract;
import io.reactivex.Observable;

public class NullCallDataSource implements CallSessionContract.Presenter {

    @Override
    public Observable<NullResult> answerCall(CallAnswerRequest request) {
        return null;
    }

    @Override
    public Observable<CallResult> getCallStatus(CallIdRequest request) {
        return null;
    }

    @Override
    public Observable<NullResult> sendCallGift(CallGiftRequest request) {
        return null;
    }

    @Override
    public Observable<NullResult> rejectCall(CallIdRequest request) {
        return null;
    }
}
