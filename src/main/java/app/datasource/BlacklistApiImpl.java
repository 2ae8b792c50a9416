/*
 * Adapts the generic relation model to the blacklist. Listing reads the blacklist through
 * UserApiRepo, and every relation update is sent to the endpoint that cancels a blacklist entry.
 */
package app.datasource;

import com.syrabex.appuser.server.api.UserApiRepo;
import com.syrabex.libservice.server.entity.RelationBean;
import com.syrabex.libservice.server.impl.bean.ListResult;
import com.syrabex.libservice.server.impl.bean.NullResult;
import com.syrabex.libservice.server.request.RelationRequest;
import com.syrabex.libservice.server.request.UpdateRelationRequest;

import app.contract.RelationContract;

import io.reactivex.Observable;

/**
 * Describe: 黑名单实现类
 */
public class BlacklistApiImpl implements RelationContract.RelationModel {

    @Override
    public Observable<ListResult<RelationBean>> queryRelationList(RelationRequest request) {
        return UserApiRepo.get().requestBlacklist(request);
    }

    /**
     * The request passes through unchanged, whatever change it describes, because this model has
     * no other update path.
     */
    @Override
    public Observable<NullResult> updateRelation(UpdateRelationRequest request) {
        return UserApiRepo.get().requestCancelFromBlacklist(request);
    }

}
