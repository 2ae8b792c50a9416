/*
 * Gathers the profile-screen operations behind one contract by forwarding each call to one of
 * three repositories. ServiceApiRepo handles relation state, another user's home page and relation
 * updates. InfoApiRepo handles labels and photo listing, upload and delete. UserApiRepo handles
 * own photos, visitors, gifts and the call ratio. The class keeps no state and fetches each
 * repository through get() on every call. No method transforms the emitted data, so each result
 * type is exactly what its repository returns.
 */
package app.datasource;

import com.syrabex.appuser.server.api.UserApiRepo;
import com.syrabex.appuser.server.entity.GiftListDetailBean;
import com.syrabex.appuser.server.entity.VisitorBean;
import com.syrabex.appuser.server.request.GiftListDetailRequest;
import com.syrabex.appuser.server.request.MyPhotoRequest;
import com.syrabex.appuser.server.request.VisitorRecordRequest;
import com.syrabex.appuser.server.request.VisitorRequest;
import com.syrabex.appuser.server.result.CallRatioResult;
import com.syrabex.appuser.server.result.MyPhotoResult;
import com.syrabex.libservice.server.api.InfoApiRepo;
import com.syrabex.libservice.server.api.ServiceApiRepo;
import com.syrabex.libservice.server.entity.UserOtherBean;
import com.syrabex.libservice.server.entity.UserPhotoBean;
import com.syrabex.libservice.server.impl.bean.ListResult;
import com.syrabex.libservice.server.impl.bean.NullResult;
import com.syrabex.libservice.server.request.PhotoUploadRequest;
import com.syrabex.libservice.server.request.RelationDetailRequest;
import com.syrabex.libservice.server.request.UpdateRelationRequest;
import com.syrabex.libservice.server.request.UserHomeRequest;
import com.syrabex.libservice.server.request.UserLabelsRequest;
import com.syrabex.libservice.server.request.UserPhotoDeleteRequest;
import com.syrabex.libservice.server.request.UserPhotoQueryRequest;
import com.syrabex.libservice.server.result.RelationResult;
import com.syrabex.libservice.server.result.UserLabelsResult;

import app.contract.UserProfileContract;

import io.reactivex.Observable;

import java.util.List;

/**
 * Describe: 个人信息实现类
 */
public class ProfileApiImpl implements UserProfileContract.Api {

    /**
     * Uses the isRelation endpoint, which emits a RelationResult. PlaceholderProfileApiImpl
     * declares this method with a RelationDetailBean result instead.
     */
    @Override
    public Observable<RelationResult> getRelationDetail(RelationDetailRequest request) {
        return ServiceApiRepo.get().isRelation(request);
    }

    /**
     * Same call as UserQueryApiImpl.queryUserHome, with the request passed unchanged.
     */
    @Override
    public Observable<UserOtherBean> getUserHome(UserHomeRequest request) {
        return ServiceApiRepo.get().userOtherHome(request);
    }

    @Override
    public Observable<MyPhotoResult> getMyPhoto(MyPhotoRequest request) {
        // The endpoint takes no fields, so the request is not sent.
        return UserApiRepo.get().myPhoto();
    }

    /**
     * Labels come back as a plain list rather than wrapped in a ListResult, unlike the visitor
     * query.
     */
    @Override
    public Observable<List<UserLabelsResult>> getUserLabels(UserLabelsRequest request) {
        return InfoApiRepo.get().queryUserLabels(request);
    }

    @Override
    public Observable<List<UserPhotoBean>> queryUserPhotos(UserPhotoQueryRequest request) {
        return InfoApiRepo.get().requestUserPhotoList(request);
    }

    /**
     * Emits a single UserPhotoBean for the uploaded photo, the same element type that
     * queryUserPhotos lists.
     */
    @Override
    public Observable<UserPhotoBean> uploadPhoto(PhotoUploadRequest request) {
        return InfoApiRepo.get().uploadUserPhoto(request);
    }

    /**
     * Visitors arrive wrapped in ListResult, whereas recordVisitor only signals completion through
     * NullResult.
     */
    @Override
    public Observable<ListResult<VisitorBean>> getVisitors(VisitorRequest request) {
        return UserApiRepo.get().visitor(request);
    }

    @Override
    public Observable<NullResult> recordVisitor(VisitorRecordRequest request) {
        return UserApiRepo.get().visitorRecord(request);
    }


    @Override
    public Observable<NullResult> deleteUserPhoto(UserPhotoDeleteRequest request) {
        // Deletion goes to InfoApiRepo, the repository that also lists and uploads photos, not to
        // UserApiRepo, which getMyPhoto uses.
        return InfoApiRepo.get().deleteUserPhoto(request);
    }

    /**
     * Same endpoint as GiftListApiImpl.getGiftList, with the request passed unchanged.
     */
    @Override
    public Observable<List<GiftListDetailBean>> getGiftListDetail(GiftListDetailRequest request) {
        return UserApiRepo.get().giftListDetail(request);
    }

    @Override
    public Observable<NullResult> updateRelation(UpdateRelationRequest request) {
        return ServiceApiRepo.get().updateRelation(request);
    }

    /**
     * Takes no request; the ratio comes straight from UserApiRepo.requestCallRatio.
     */
    @Override
    public Observable<CallRatioResult> getCallRatio() {
        return UserApiRepo.get().requestCallRatio();
    }

}
