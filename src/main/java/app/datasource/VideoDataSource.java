/*
 * Routes video uploads for the upload contract to the user API repository: ordinary uploads call
 * uploadVideo and quest uploads call questVideo, each returning an observable of the video state
 * bean.
 */
package app.datasource;

import com.syrabex.appuser.server.api.UserApiRepo;
import com.syrabex.appuser.server.entity.VideoStateBean;
import com.syrabex.appuser.server.request.QuestVideoRequest;
import com.syrabex.appuser.server.request.UploadVideoRequest;

import app.contract.VideoUploadContract;
import io.reactivex.Observable;

public class VideoDataSource implements VideoUploadContract.Api {
    @Override
    public Observable<VideoStateBean> uploadVideo2(UploadVideoRequest request) {
        return UserApiRepo.get().uploadVideo(request);
    }

    @Override
    public Observable<VideoStateBean> uploadQuestVideo(QuestVideoRequest request) {
        return UserApiRepo.get().questVideo(request);
    }
}
