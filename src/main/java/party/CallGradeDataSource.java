/*
 * Call grading backed by the live API repository: each method builds or forwards a request and
 * returns the repository's Observable.
 */
package party;

import com.syrabex.applive.server.api.LiveApiRepo;
import com.syrabex.libservice.server.impl.bean.NullResult;
import com.syrabex.libservice.server.request.CallGradeRequest;
import com.syrabex.libservice.server.request.CallIdRequest;
import com.syrabex.libservice.server.result.CallResult;

import app.presenter.CallGradeContract;
import io.reactivex.Observable;

public class CallGradeDataSource implements CallGradeContract.Presenter {

    /**
     * Wraps the room id and rating in a CallGradeRequest for callGrade; submitCallGrade below
     * sends a caller-built request to callGradeV2 instead.
     */
    @Override
    public Observable<NullResult> rateCall(long roomId, int rate) {
        CallGradeRequest request = new CallGradeRequest(roomId, rate);
        return LiveApiRepo.get().callGrade(request);
    }

    @Override
    public Observable<CallResult> loadCallGrade(long roomId) {
        // Reads a room's call result by wrapping its id in a CallIdRequest.
        CallIdRequest request = new CallIdRequest(roomId);
        return LiveApiRepo.get().callResult(request);
    }

    @Override
    public Observable<NullResult> submitCallGrade(CallGradeRequest request) {
        return LiveApiRepo.get().callGradeV2(request);
    }
}
