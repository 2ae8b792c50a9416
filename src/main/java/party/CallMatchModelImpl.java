/*
 * Adds match starting to the full call model inherited from LiveCallDataSource: matchCallUser
 * calls callMatchStart, while the inherited matchCall calls callMatchEnd.
 */
package party;

import com.syrabex.libservice.server.api.ServiceApiRepo;
import com.syrabex.libservice.server.request.CallMatchRequest;
import com.syrabex.libservice.server.result.CallMatchBean;

import app.presenter.CallMatchContract;
import io.reactivex.Observable;

public class CallMatchModelImpl extends LiveCallDataSource implements CallMatchContract.CallMatchModel {

    @Override
    public Observable<CallMatchBean> matchCallUser(CallMatchRequest request) {
        return ServiceApiRepo.get().callMatchStart(request);
    }
}
