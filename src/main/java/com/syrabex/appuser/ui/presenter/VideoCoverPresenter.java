/*
 * Does two jobs for the view. It fetches the follow-friends list and shows it when the list is
 * present. It also turns a video into a JPEG cover, uploads the cover to storage and reports its
 * path back. The upload returns a Google Play services Task, so the result arrives in a completion
 * listener, which clears the loading state and deletes the local file.
 */
package com.syrabex.appuser.ui.presenter;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;

import app.contract.FollowFriendsContract;

import app.datasource.FollowApiImpl;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PathUtils;
import com.google.android.gms.tasks.Task;
import com.syrabex.libbase.base.presenter.BasePresenter;
import com.syrabex.libbase.utils.image.ImageUtil;
import com.syrabex.libservice.manager.upload.StorageUploader;
import com.syrabex.libservice.manager.upload.UploadManager;
import com.syrabex.libservice.server.impl.bean.ListResult;

import java.io.File;

public class VideoCoverPresenter extends BasePresenter<FollowFriendsContract.View2, FollowFriendsContract.Api> {
    public String coverFileName = "cover.jpg";
    public String externalDir = PathUtils.getExternalAppFilesPath();
    /**
     * Computed once, when the presenter is created, from the two fields above, so changing those
     * fields later does not change this path.
     */
    public String coverPath = externalDir + coverFileName;

    public VideoCoverPresenter(FollowFriendsContract.View2 view) {
        super(view, new FollowApiImpl());
    }

    public VideoCoverPresenter(FollowFriendsContract.View2 view, FollowFriendsContract.Api model) {
        super(view, model);
    }

    @SuppressLint("CheckResult")
    public void loadVideos() {
        getModel()
                .getFollowFriends()
                .compose(bindToLifecycle())
                .subscribe(this::onVideosLoaded, VideoCoverPresenter::ignoreVideoError);
    }

    private static void ignoreVideoError(Throwable throwable) throws Exception {
    }

    private void onVideosLoaded(ListResult result) throws Exception {
        if (result.getList() != null) {
            getView().showFollowFriends(result.getList());
        }
    }

    public void uploadVideoCover(String videoPath) {
        getView().iBaseViewShowLoading();

        // The upload name comes from UploadManager.buildFileName applied to coverPath. The same
        // name is used for the local file and for the reported path.
        String name = UploadManager.buildFileName(coverPath);
        Bitmap bitmap = ImageUtil.getVideoThumb(videoPath);
        File file = new File(externalDir + name);
        // The video thumbnail is written as a JPEG at quality 80 into the external files directory
        // before the upload starts.
        ImageUtils.save(bitmap, file, Bitmap.CompressFormat.JPEG, 80);
        StorageUploader.getInstance()
                .uploadVideoCover(file)
                .addOnCompleteListener(task -> onCoverUploaded(file, name, task));
    }

    private void onCoverUploaded(File file, String name, Task task) {
        getView().iBaseViewHideLoading();
        // The local file is deleted whether or not the upload succeeded. A failure without an
        // exception only clears the loading state.
        FileUtils.delete(file);
        if (task.isSuccessful()) {
            String url = "/video/cover" + name;
            getView().showFollowError(url);
        } else if (task.getException() != null) {
            getView().iBaseViewShowToast(task.getException().getMessage());
        }
    }
}
