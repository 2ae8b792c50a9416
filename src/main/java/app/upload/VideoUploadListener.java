/*
 * Video upload callbacks for failure, success with an image URL, and integer progress.
 */
package app.upload;

/**
 * 视频发布监听回调
 */
public interface VideoUploadListener {
    void IViewUploadVideoFail();

    void IViewUploadVideoSuccess(String imageUrl);

    void IViewUploadVideoProgress(int progress);
}
