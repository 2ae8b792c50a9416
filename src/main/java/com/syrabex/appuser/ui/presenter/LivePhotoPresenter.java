/*
 * Uploads a cover image, then registers its URL with the server, and separately loads the current
 * live photo for display. uploadCover chains the file upload, a URL step and the cover request
 * into one stream. Loading is shown on subscribe and hidden when the stream ends. On success the
 * view shows the URL and the user-home data is requested again. Errors in both flows become a
 * toast of the exception message.
 */
package com.syrabex.appuser.ui.presenter;

import android.annotation.SuppressLint;

import com.syrabex.appuser.server.api.UserApiRepo;
import com.syrabex.appuser.server.request.ShowPhotoUploadRequest;
import com.syrabex.appuser.server.result.LivePhotoBean;
import com.syrabex.libbase.base.exceptions.ServerException;
import com.syrabex.libbase.base.presenter.BasePresenter;
import com.syrabex.libbase.utils.rx.RxUtil;
import com.syrabex.libservice.manager.upload.UploadFile;
import com.syrabex.libservice.manager.upload.UploadManager;
import com.syrabex.libservice.manager.upload.UploadResult;
import com.syrabex.libservice.server.impl.bean.NullResult;

import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;

import app.contract.ShowPhotoContract;

import app.datasource.PhotoUploadDataSource;

import account.UserManager;

public class LivePhotoPresenter extends BasePresenter<ShowPhotoContract.View2, ShowPhotoContract.Api> {

    public LivePhotoPresenter(ShowPhotoContract.View2 view) {
        super(view, new PhotoUploadDataSource());
    }

    @SuppressLint("CheckResult")
    public void uploadCover(String path) {
        UploadFile coverFile = new UploadFile(path, "/cover");

        // The URL is read before the upload starts and captured for the success callback, because
        // that callback receives only the server's empty result and not the URL.
        String liveUrl = coverFile.getUrl();

        // Only results whose isDone is true pass the filter, so in-between upload events never
        // reach the cover request; each finished result is turned into a URL and sent through the
        // model.
        UploadManager.getInstance().uploadFile(coverFile)
                .filter(UploadResult::isDone)
                .map(result -> extractUploadUrl(coverFile, result))
                .flatMap(url -> submitCoverRequest(url))
                .doOnSubscribe(disposable -> showUploadLoading(disposable))
                .doFinally(() -> hideUploadLoading())
                .compose(getLifecycleTransformer())
                .subscribe(result -> onCoverUploaded(liveUrl, result), e -> onUploadError(e));
    }

    @SuppressLint("CheckResult")
    public void loadLivePhoto() {
        UserApiRepo.get().livePhoto()
                .compose(getLifecycleTransformer())
                .subscribe(livePhotoBean -> onLivePhotoLoaded(livePhotoBean), e -> onLivePhotoError(e));
    }

    private void onLivePhotoError(Throwable e) throws Exception {
        getView().iBaseViewShowToast(e.getMessage());
    }

    private void onLivePhotoLoaded(LivePhotoBean livePhotoBean) throws Exception {
        // A null bean is ignored without notifying the view.
        if (livePhotoBean != null) {
            getView().showLivePhoto(livePhotoBean);
        }
    }

    private static String extractUploadUrl(UploadFile uploadFile, UploadResult result) throws Exception {
        // The URL comes from the UploadFile itself; the upload result does not supply it.
        return uploadFile.getUrl();

    }

    private ObservableSource<NullResult> submitCoverRequest(String url) throws Exception {
        ShowPhotoUploadRequest request = new ShowPhotoUploadRequest(url);
        return getModel().uploadShowPhoto(request);
    }

    private void showUploadLoading(Disposable disposable) throws Exception {
        getView().iBaseViewShowLoading();
    }

    private void hideUploadLoading() throws Exception {
        getView().iBaseViewHideLoading();
    }

    private void onCoverUploaded(String url, NullResult nullResult) throws Exception {
        getView().showPhotoMessage(url);
        // After the view shows the URL, the user-home data is requested again through RxUtil.
        RxUtil.runNotObservable(UserManager.getInstance().requestUserHome());

    }

    private void onUploadError(Throwable e) throws Exception {
        if (e instanceof ServerException){
            getView().iBaseViewShowToast(e.getMessage());
        } else {
            getView().iBaseViewShowToast(e.getMessage());
        }
    }

}
