/*
 * Passes a GuideMineRequest unchanged to UserApiRepo.guideMine and emits its GuideMineResult. The
 * class holds no state, so any instance behaves the same.
 */
package app.datasource;

import com.syrabex.appuser.server.api.UserApiRepo;
import com.syrabex.appuser.server.request.GuideMineRequest;
import com.syrabex.appuser.server.result.GuideMineResult;

import app.contract.GuideMineContract;

import io.reactivex.Observable;

public class GuideMineApiImpl implements GuideMineContract.GuideMineModel {

    @Override
    public Observable<GuideMineResult> queryGuideMine(GuideMineRequest request) {
        return UserApiRepo.get().guideMine(request);
    }

}
