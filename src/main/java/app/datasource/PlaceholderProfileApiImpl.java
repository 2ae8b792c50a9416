/*
 * Implements the relation-photo contract. Relation updates go to ServiceApiRepo.updateRelation and
 * photo queries go to UserApiRepo.myPhoto; these two calls match the ones ProfileApiImpl makes for
 * the same methods.
 */
package app.datasource;

import com.syrabex.appuser.server.api.UserApiRepo;
import com.syrabex.appuser.server.request.MyPhotoRequest;
import com.syrabex.appuser.server.result.MyPhotoResult;
import com.syrabex.libservice.server.api.ServiceApiRepo;
import com.syrabex.libservice.server.entity.RelationDetailBean;
import com.syrabex.libservice.server.impl.bean.NullResult;
import com.syrabex.libservice.server.request.RelationDetailRequest;
import com.syrabex.libservice.server.request.UpdateRelationRequest;

import app.contract.RelationPhotoContract;

import io.reactivex.Observable;

/**
 * Describe: 个人信息实现类
 */
public class PlaceholderProfileApiImpl implements RelationPhotoContract.Api {

    /**
     * Returns null: the relation endpoint answers RelationResult, not RelationDetailBean.
     */
    @Override
    public Observable<RelationDetailBean> getRelationDetail(RelationDetailRequest request) {
        return null;
    }

    /**
     * The request is forwarded unchanged, and the call reports only completion through NullResult.
     */
    @Override
    public Observable<NullResult> updateRelation(UpdateRelationRequest request) {
        return ServiceApiRepo.get().updateRelation(request);
    }

    /**
     * The MyPhotoRequest argument is not forwarded because myPhoto takes no parameters, so every
     * request yields the same query.
     */
    @Override
    public Observable<MyPhotoResult> getMyPhoto(MyPhotoRequest request) {
        return UserApiRepo.get().myPhoto();
    }

}
