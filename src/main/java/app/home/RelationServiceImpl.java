/*
 * Model implementation of the relation service that forwards every call to the repository returned
 * by HomeApiRepo.get() and holds no state of its own. List requests map to the visitor list or
 * relation list endpoints. The three update methods all share a single update endpoint.
 */
package app.home;

import com.syrabex.apphome.server.api.HomeApiRepo;
import com.syrabex.libservice.server.entity.RelationBean;
import com.syrabex.libservice.server.impl.bean.ListResult;
import com.syrabex.libservice.server.impl.bean.NullResult;
import com.syrabex.libservice.server.request.RelationRequest;
import com.syrabex.libservice.server.request.UpdateRelationRequest;

import io.reactivex.Observable;

import app.relation2.RelationContract;

public class RelationServiceImpl implements RelationContract.RelationService {


    @Override
    public Observable<NullResult> updateRelationState(UpdateRelationRequest request) {
        // State, status and note updates all send the same request to updateRelation, so only the
        // contents of the request tell them apart. The repository is fetched again on every call,
        // so nothing is cached here.
        return HomeApiRepo.get().updateRelation(request);
    }

    @Override
    public Observable<ListResult<RelationBean>> getVisitorList(RelationRequest request) {
        return HomeApiRepo.get().requestVisitorList(request);
    }

    @Override
    public Observable<NullResult> updateRelationStatus(UpdateRelationRequest request) {
        return HomeApiRepo.get().updateRelation(request);
    }

    @Override
    public Observable<NullResult> updateRelationNote(UpdateRelationRequest request) {
        return HomeApiRepo.get().updateRelation(request);
    }

    @Override
    public Observable<ListResult<RelationBean>> getRelationList(RelationRequest request) {
        return HomeApiRepo.get().requestRelationList(request);
    }
}
