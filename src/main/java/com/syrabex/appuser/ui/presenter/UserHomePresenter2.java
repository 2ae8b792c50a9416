/*
 * Drives a user's profile page. It loads the profile, gift list, language labels, photos and
 * rating info, and it changes follow and block relations, uploads and deletes photos, and records
 * visits. Each public method builds a request, runs it through getTransformer, and sends the
 * result to one view callback and the error to another, usually a toast. Methods that show loading
 * hide it in doFinally, so success and failure both clear it. Errors from the gift list, rating
 * and visitor calls are dropped silently. The profile load skips the toast for two server error
 * codes.
 */
package com.syrabex.appuser.ui.presenter;

import android.annotation.SuppressLint;

import com.syrabex.appuser.R;
import com.syrabex.appuser.server.request.GiftListDetailRequest;
import com.syrabex.appuser.server.request.VisitorRecordRequest;
import com.syrabex.libbase.base.exceptions.ServerException;
import com.syrabex.libbase.base.presenter.BasePresenter;
import com.syrabex.libbase.utils.KVUtil;
import com.syrabex.libbase.utils.ListUtil;
import com.syrabex.libservice.manager.language.LanguageManager;
import com.syrabex.libservice.manager.party.PartyManager;
import com.syrabex.libservice.manager.upload.UploadFile;
import com.syrabex.libservice.manager.upload.UploadManager;
import com.syrabex.libservice.manager.upload.UploadResult;
import com.syrabex.libservice.server.api.ServiceApiRepo;
import com.syrabex.libservice.server.entity.LanguageBean;
import com.syrabex.libservice.server.entity.UserOtherBean;
import com.syrabex.libservice.server.entity.UserPhotoBean;
import com.syrabex.libservice.server.impl.bean.NullResult;
import com.syrabex.libservice.server.request.PhotoUploadRequest;
import com.syrabex.libservice.server.request.RatingInfoRequest;
import com.syrabex.libservice.server.request.UpdateRelationRequest;
import com.syrabex.libservice.server.request.UserHomeRequest;
import com.syrabex.libservice.server.request.UserLabelsRequest;
import com.syrabex.libservice.server.request.UserPhotoDeleteRequest;
import com.syrabex.libservice.server.request.UserPhotoQueryRequest;
import com.syrabex.libservice.server.result.UserLabelsResult;
import com.syrabex.libservice.server.result.UserRatingInfo;
import com.syrabex.libservice.utils.UserUtil;
import com.dalrivel.rxbus.RxBus;

import app.contract.UserProfileContract;
import app.datasource.ProfileApiImpl;

import io.reactivex.disposables.Disposable;
import io.reactivex.ObservableSource;

import java.util.ArrayList;
import java.util.List;

public class UserHomePresenter2
        extends BasePresenter<UserProfileContract.View2, UserProfileContract.Api> {

    public UserHomePresenter2(UserProfileContract.View2 view) {
        super(view, new ProfileApiImpl());
    }

    @SuppressLint("CheckResult")
    public void updateFollow(long userId, boolean unfollow) {
        getView().iBaseViewShowLoading();
        UpdateRelationRequest request = new UpdateRelationRequest();
        // The signed-in user's id is the acting side; the userId argument is the other party.
        request.setUserId(UserUtil.getUserId2());
        request.setOtherId(userId);
        // Relation option 0 means unfollow and 1 means follow on this request type.
        request.setRelationOption(unfollow ? 0 : 1);
        getModel().updateRelation(request)
                .compose(getTransformer())
                .doFinally(this::hideLoading)
                .subscribe(result -> onFollowSuccess(unfollow, userId, result), this::onFollowError);
    }

    private void onFollowSuccess(boolean unfollow, long userId, NullResult result) throws Exception {
        // The same success toast is shown for both directions; the unfollow flag is passed
        // straight through to setLoadingVisible.
        getView().iBaseViewShowToast(R.string.live_call_follow_success);
        getView().setLoadingVisible(unfollow);
        if (!unfollow) {
            // Only a follow broadcasts the user id on RxBus under "tagPartyFollowSuccess"; an
            // unfollow posts nothing.
            RxBus.get().post(userId, "tagPartyFollowSuccess");
        }
    }

    private void onFollowError(Throwable e) throws Exception {
        getView().iBaseViewShowToast(e.getMessage());
    }

    @SuppressLint("CheckResult")
    public void updateBlock(long userId, boolean block) {
        getView().iBaseViewShowLoading();
        UpdateRelationRequest request = new UpdateRelationRequest();
        request.setUserId(UserUtil.getUserId2());
        request.setOtherId(userId);
        // Block uses option 3 and unblock uses 2, alongside the 0 and 1 that updateFollow sends on
        // the same request type.
        request.setRelationOption(block ? 3 : 2);

        // fromType 16 is set only when blocking while PartyManager reports the mic enabled;
        // otherwise the field keeps whatever default the request has.
        if (PartyManager.getInstance().isMicEnabled() && block) {
            request.setFromType(16);
        }

        // hideBlockLoading hides the same loading indicator as hideLoading, so the indicator is
        // cleared after either outcome.
        getModel().updateRelation(request)
                .compose(getTransformer())
                .doFinally(this::hideBlockLoading)
                .subscribe(result -> onBlockSuccess(userId, block, result), this::onBlockError);
    }

    private void hideLoading() throws Exception {
        getView().iBaseViewHideLoading();
    }

    private void onBlockSuccess(long userId, boolean block, NullResult result) throws Exception {
        // The view receives the user id and the block flag it needs to update its state; the
        // NullResult itself carries nothing used.
        getView().updateFollowState(userId, block);
    }

    private void onBlockError(Throwable e) throws Exception {
        getView().iBaseViewShowToast(e.getMessage());
    }

    private void hideBlockLoading() throws Exception {
        getView().iBaseViewHideLoading();
    }

    @SuppressLint("CheckResult")
    public void deletePhoto(UserPhotoBean photoBean) {
        // No loading indicator is shown. On success the deleted bean is passed to
        // showPhotoUploaded so the view can act on that photo.
        getModel().deleteUserPhoto(new UserPhotoDeleteRequest(photoBean.getPhotoId()))
                .compose(getTransformer())
                .subscribe(result -> onPhotoDeleted(photoBean, result), this::onPhotoDeleteError);
    }

    private void onPhotoDeleted(UserPhotoBean photoBean, NullResult result) throws Exception {
        getView().showPhotoUploaded(photoBean);
    }

    private void onPhotoDeleteError(Throwable e) throws Exception {
        getView().iBaseViewShowToast(e.getMessage());
    }

    @SuppressLint("CheckResult")
    public void loadUserHome() {
        // The profile owner is compared with the signed-in id to choose which request form to
        // send.
        long userId = getView().getUserId_2();
        UserHomeRequest request;
        if (userId == UserUtil.getUserId2()) {
            // Own profile: the three-argument form, which carries only the user's own id and
            // token.
            request = new UserHomeRequest(userId, 1, UserUtil.getToken2());
        } else {
            // Another user's profile: the viewer id and the target id are both sent.
            request = new UserHomeRequest(UserUtil.getUserId2(), userId, 1, UserUtil.getToken2());
            // callSource defaults to 0 when nothing is stored. 3 maps to source type 1 and 4 maps
            // to 2; any other value leaves the source type unset.
            int callSource = KVUtil.get("baseTagCallSource", 0);
            if (callSource == 3) {
                request.setSourceType(1);
            } else if (callSource == 4) {
                request.setSourceType(2);
            }
        }

        getModel().getUserHome(request)
                .compose(getTransformer())
                .subscribe(userOtherBean -> onUserHomeLoaded(userOtherBean)
                        , e -> onUserHomeError(e));
    }

    private void onUserHomeLoaded(UserOtherBean userOtherBean) throws Exception {
        getView().showUserOther(userOtherBean);
    }

    private void onUserHomeError(Throwable e) throws Exception {
        if (e instanceof ServerException) {
            int code = ((ServerException) e).getErrorCode();
            // Codes 1000102 and 1000110 only dismiss loading, with no toast and no error view.
            // Every other failure, server or not, shows the message and calls showError.
            if (code == 1000102 || code == 1000110) {
                getView().dismissLoading();
                return;
            }
        }
        getView().iBaseViewShowToast(e.getMessage());
        getView().showError(e);
    }

    @SuppressLint("CheckResult")
    public void loadGiftList(long listId) {
        // Failures are swallowed by ignoreGiftListError, so the view is never told and keeps
        // whatever gift list it already shows.
        getModel().getGiftListDetail(new GiftListDetailRequest(listId))
                .compose(getTransformer())
                .subscribe(this::onGiftListLoaded, UserHomePresenter2::ignoreGiftListError);
    }

    private void onGiftListLoaded(List list) throws Exception {
        getView().showGiftList(list);
    }

    private static void ignoreGiftListError(Throwable e) throws Exception {
    }

    @SuppressLint("CheckResult")
    public void loadUserLabels(long userId) {
        getModel().getUserLabels(new UserLabelsRequest(userId))
                .compose(getTransformer())
                .subscribe(this::onUserLabelsLoaded, this::onUserLabelsError);
    }

    private void onUserLabelsError(Throwable e) throws Exception {
        getView().iBaseViewShowToast(e.getMessage());
    }

    private void onUserLabelsLoaded(List list) throws Exception {
        // A null or empty label list shows nothing.
        if (!ListUtil.isEmpty(list)) {
            List<LanguageBean> languages = new ArrayList<>();
            List<Long> values = new ArrayList<>();
            for (Object o : list) {
                UserLabelsResult result = (UserLabelsResult) o;
                // Each label is cast to int and looked up in language category 6. A label with no
                // match is skipped together with its score, so both lists stay aligned index by
                // index.
                LanguageBean language = LanguageManager.getInstance().findLanguage(6, (int) result.getLabel());
                if (language != null) {
                    languages.add(language);
                    values.add(result.getScore());
                }
            }

            // The view is called only with non-empty lists of equal size. For example, three
            // labels with one unknown give two languages and two scores.
            if (!ListUtil.isEmpty(languages) && !ListUtil.isEmpty(values) &&
                    languages.size() == values.size()) {
                getView().showLanguages(languages, values);
            }
        }
    }

    @SuppressLint("CheckResult")
    public void loadUserPhotos(long userId) {
        getModel().queryUserPhotos(new UserPhotoQueryRequest(userId))
                .compose(getTransformer())
                .subscribe(this::onUserPhotosLoaded, this::onUserPhotosError);
    }

    private void onUserPhotosLoaded(List userPhotos) throws Exception {
        getView().showUserPhotos(userPhotos);
    }

    private void onUserPhotosError(Throwable e) throws Exception {
        getView().iBaseViewShowToast(e.getMessage());
    }

    @SuppressLint("CheckResult")
    public void loadRatingInfo(long userId) {
        // This call goes through ServiceApiRepo directly rather than the page's model, and its
        // errors are ignored.
        ServiceApiRepo.get().ratingInfo(new RatingInfoRequest(userId))
                .compose(getTransformer())
                .subscribe(this::onRatingInfoLoaded, UserHomePresenter2::ignoreRatingError);
    }

    private void onRatingInfoLoaded(UserRatingInfo userRatingInfo) throws Exception {
        getView().iViewRatingInfo(userRatingInfo);
    }

    private static void ignoreRatingError(Throwable e) throws Exception {
    }

    @SuppressLint("CheckResult")
    public void uploadPhoto(String filePath) {
        UploadFile uploadFile = new UploadFile(filePath, "/user/photo");
        // filter keeps only finished upload events, so progress updates never reach the request
        // step. map swaps the result for the upload path stored on uploadFile. flatMap then sends
        // a photo-upload request with that path to the model.
        UploadManager.getInstance().uploadFile(uploadFile)
                .filter(UploadResult::isDone)
                .map(result -> getUploadPath(uploadFile, result))
                .flatMap(this::createUploadRequest)
                .doFinally(this::hideUploadLoading)
                .doOnSubscribe(this::showUploadLoading)
                .compose(getTransformer())
                .subscribe(this::onPhotoUploaded, this::onUploadError);
    }

    /**
     * The path comes from the UploadFile object, not from the UploadResult.
     */
    private static String getUploadPath(UploadFile uploadFile, UploadResult result) throws Exception {
        return uploadFile.getUploadPath();
    }

    private ObservableSource<UserPhotoBean> createUploadRequest(String filePath) throws Exception {
        return getModel().uploadPhoto(new PhotoUploadRequest(filePath));
    }

    private void hideUploadLoading() throws Exception {
        getView().iBaseViewHideLoading();
    }

    private void showUploadLoading(Disposable disposable) throws Exception {
        getView().iBaseViewShowLoading();
    }

    private void onPhotoUploaded(UserPhotoBean photoBean) throws Exception {
        getView().showUserPhoto(photoBean);
    }

    private void onUploadError(Throwable e) throws Exception {
        getView().iBaseViewShowToast(e.getMessage());
    }

    @SuppressLint("CheckResult")
    public void recordVisitor(long userId) {
        VisitorRecordRequest request = new VisitorRecordRequest(userId);
        // The visit is recorded as fire-and-forget; both the result and any error are discarded.
        getModel().recordVisitor(request)
                .compose(getTransformer())
                .subscribe(UserHomePresenter2::ignoreVisitorResult, UserHomePresenter2::ignoreVisitorError);
    }

    private static void ignoreVisitorResult(NullResult nullResult) throws Exception {
    }

    private static void ignoreVisitorError(Throwable e) throws Exception {
    }
}
