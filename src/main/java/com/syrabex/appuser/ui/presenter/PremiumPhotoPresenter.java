/*
 * Loads, uploads and deletes a user's premium photos through a photo model and reports each result
 * to the view. Both list loaders send the same user id and type value, and both hand the returned
 * list to the same view callback. uploadPhoto compresses the image, uploads the compressed file
 * and turns the finished upload into a URL. It then registers that URL with the model and passes
 * the resulting photo bean to the view, with the loading indicator covering the whole chain. Each
 * failure in these flows becomes a toast of the exception message.
 */
package com.syrabex.appuser.ui.presenter;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.syrabex.libbase.base.presenter.BasePresenter;
import com.syrabex.libbase.utils.image.ImageUtil;
import com.syrabex.libservice.manager.upload.UploadFile;
import com.syrabex.libservice.manager.upload.UploadManager;
import com.syrabex.libservice.manager.upload.UploadResult;
import com.syrabex.libservice.server.entity.UserPhotoBean;
import com.syrabex.libservice.server.impl.bean.NullResult;
import com.syrabex.libservice.server.request.PhotoUploadRequest;
import com.syrabex.libservice.server.request.UserPhotoDeleteRequest;
import com.syrabex.libservice.server.request.UserPhotoQueryRequest;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;

import app.contract.PhotoPremiumContract;

import app.datasource.UserPhotoDataSource;

import java.util.List;

public class PremiumPhotoPresenter extends BasePresenter<PhotoPremiumContract.PhotoPremiumView, PhotoPremiumContract.PhotoPremiumModel> {


    public PremiumPhotoPresenter(PhotoPremiumContract.PhotoPremiumView view) {
        super(view, new UserPhotoDataSource());
    }

    /**
     * Lets a caller supply its own model instead of UserPhotoDataSource.
     */
    public PremiumPhotoPresenter(PhotoPremiumContract.PhotoPremiumView view, PhotoPremiumContract.PhotoPremiumModel model) {
        super(view, model);
    }

    @SuppressLint("CheckResult")
    public void loadUserPhotos(long userId) {
        // This query and the one in loadPremiumPhotos differ only in the model method called; both
        // results go to iViewRequestPhotoPremiumListSuccess.
        getModel().queryPremiumPhotoList(new UserPhotoQueryRequest(userId, 3))
                .compose(getLifecycleTransformer())
                .subscribe(list -> onUserPhotosLoaded(list), e -> onLoadUserPhotosError(e));
    }

    @SuppressLint("CheckResult")
    public void loadPremiumPhotos(long userId) {
        getModel().queryPremiumPhotos(new UserPhotoQueryRequest(userId, 3))
                .compose(getLifecycleTransformer())
                .subscribe(list -> onPremiumPhotosLoaded(list), e -> onLoadPremiumPhotosError(e));
    }

    @SuppressLint("CheckResult")
    public void uploadPhoto(String path) {
        // A null or empty path ends the call before any compression, upload or loading indicator.
        if (TextUtils.isEmpty(path)) {
            return;
        }
        ImageUtil.compressorImageLuban(path)
                .toObservable()
                .flatMap(url -> uploadPremiumPhoto(url))
                .flatMap(url -> submitPhotoRequest(url))
                // 上传图片后需要停止刷新提示
                .doFinally(() -> hideUploadLoading())
                .doOnSubscribe(disposable -> showUploadLoading(disposable))
                .compose(getLifecycleTransformer())
                .subscribe(bean -> onPhotoUploaded(bean), e -> onUploadPhotoError(e));
    }

    @SuppressLint("CheckResult")
    public void deletePhoto(UserPhotoBean item) {
        // item must be non-null because its photo id is read to build the request. The same item
        // is then handed to the success callback so the view can match the deleted entry.
        getModel().deletePremiumPhoto(new UserPhotoDeleteRequest(item.getPhotoId()))
                .compose(getLifecycleTransformer())
                .subscribe(nullResult -> onPhotoDeleted(item, nullResult), e -> onDeletePhotoError(e));
    }

    private void onLoadUserPhotosError(Throwable e) throws Exception {
        getView().iBaseViewShowToast(e.getMessage());
    }


    private void onUserPhotosLoaded(List<UserPhotoBean> userPhotoBeans) throws Exception {
        getView().iViewRequestPhotoPremiumListSuccess(userPhotoBeans);
    }

    private void onLoadPremiumPhotosError(Throwable e) throws Exception {
        getView().iBaseViewShowToast(e.getMessage());
    }


    private void onPremiumPhotosLoaded(List<UserPhotoBean> premiumPhotoBeans) throws Exception {
        getView().iViewRequestPhotoPremiumListSuccess(premiumPhotoBeans);
    }

    private void hideUploadLoading() throws Exception {
        getView().iBaseViewHideLoading();
    }

    private void showUploadLoading(Disposable disposable) throws Exception {
        getView().iBaseViewShowLoading();
    }


    private void onPhotoUploaded(UserPhotoBean itemBean) throws Exception {
        getView().iViewUploadPhotoPremiumSuccess(itemBean);
    }

    private void onUploadPhotoError(Throwable throwable) throws Exception {
        getView().iBaseViewShowToast(throwable.getMessage());
    }

    private void onPhotoDeleted(UserPhotoBean itemBean, NullResult nullResult) throws Exception {
        getView().iViewDeletePhotoPremiumSuccess(itemBean);
    }

    private void onDeletePhotoError(Throwable e) throws Exception {
        getView().iBaseViewShowToast(e.getMessage());
    }

    private static Observable<String> uploadPremiumPhoto(String url) throws Exception {
        // The compressed file goes to the "/user/photoPremium" upload target. Only results whose
        // isDone is true continue, and each becomes the file's URL.
        UploadFile videoFile = new UploadFile(url, "/user/photoPremium");
        return UploadManager.getInstance().uploadFile(videoFile)
                .filter(UploadResult::isDone)
                .map(result -> extractPhotoUrl(videoFile, result));
    }

    private static String extractPhotoUrl(UploadFile uploadFile, UploadResult result) throws Exception {
        // Returns the UploadFile's own URL; the upload result does not change it.
        return uploadFile.getUrl();

    }

    private ObservableSource<UserPhotoBean> submitPhotoRequest(String url) throws Exception {
        // The photo request carries the same type value used in the list queries.
        PhotoUploadRequest request = new PhotoUploadRequest(url, 3);
        return getModel().uploadPremiumPhoto(request);
    }
}
