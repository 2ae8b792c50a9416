/*
 * Queries the user's video state and uploads a video file, then registers the uploaded URL with
 * the model. uploadVideo runs an UploadManager upload, keeps only the done result, maps it to the
 * file's URL and flat-maps it to uploadVideo2. Loading is shown on subscribe and hidden in
 * doFinally. The class-level lint suppression covers every subscribe in the class.
 */
package com.syrabex.appuser.ui.presenter;

import android.annotation.SuppressLint;

import com.syrabex.appuser.server.entity.VideoStateBean;
import com.syrabex.appuser.server.request.QuestVideoRequest;
import com.syrabex.appuser.server.request.UploadVideoRequest;
import com.syrabex.libbase.base.presenter.BasePresenter;
import com.syrabex.libservice.manager.upload.UploadFile;
import com.syrabex.libservice.manager.upload.UploadManager;
import com.syrabex.libservice.manager.upload.UploadResult;

import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;

import app.contract.VideoUploadContract;

import app.datasource.VideoDataSource;

@SuppressLint("CheckResult")
public class VideoUploadPresenter extends BasePresenter<VideoUploadContract.View2, VideoUploadContract.Api> {

    public VideoUploadPresenter(VideoUploadContract.View2 view) {
        super(view, new VideoDataSource());
    }

    public void queryVideoState() {
        // This query is not bound to the presenter lifecycle, unlike the upload chain.
        QuestVideoRequest questVideoRequest = new QuestVideoRequest(1);
        getModel().uploadQuestVideo(questVideoRequest).subscribe(
                this::onVideoStateLoaded,this::onVideoStateError);
    }

    private void onVideoStateLoaded(VideoStateBean state) throws Exception {
        getView().showVideoState(state);
    }

    private void onVideoStateError(Throwable error) throws Exception {
        // On error the view receives an empty VideoStateBean instead of a message.
        getView().showVideoState(new VideoStateBean());
    }


    public void uploadVideo(String path) {
        UploadFile uploadFile = new UploadFile(path, "/user/video");
        // Progress emissions are dropped by the filter, so uploadVideo2 runs once for each done
        // result.
        UploadManager.getInstance().uploadFile(uploadFile)
                .filter(UploadResult::isDone)
                .map(result -> getUploadUrl(uploadFile, result))
                .flatMap(this::requestUploadVideo)
                .doOnSubscribe(this::showUploadLoading)
                .doFinally(this::hideUploadLoading)
                .compose(this.bindLifecycle())
                .subscribe(this::onUploadSuccess);
    }

    /**
     * The result is not read; the URL comes from the UploadFile once the upload is done.
     */
    private static String getUploadUrl(UploadFile uploadFile, UploadResult result) throws Exception {
        return uploadFile.getUrl();
    }

    private ObservableSource<VideoStateBean> requestUploadVideo(String videoUrl) throws Exception {
        // The first argument is fixed at 1, the same value that queryVideoState uses.
        UploadVideoRequest uploadVideoRequest = new UploadVideoRequest(1, videoUrl);
        return getModel().uploadVideo2(uploadVideoRequest);

    }

    private void showUploadLoading(Disposable disposable) throws Exception {
        getView().iBaseViewShowLoading();
    }

    private void hideUploadLoading() throws Exception {
        getView().iBaseViewHideLoading();
    }

    private void onUploadSuccess(VideoStateBean videoStateBean) throws Exception {
        getView().showVideoUploaded(videoStateBean);
    }
}
