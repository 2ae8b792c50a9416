/*
 * Two upload calls, one for an UploadVideoRequest and one for a QuestVideoRequest, both emit a
 * VideoStateBean. The view has two callbacks that take that same bean type, one for the state and
 * one for upload completion.
 */
package app.contract;

import app.base.mvp.BaseView2;
import app.base.mvp.ModelContract;
import com.syrabex.appuser.server.entity.VideoStateBean;
import com.syrabex.appuser.server.request.QuestVideoRequest;
import com.syrabex.appuser.server.request.UploadVideoRequest;

import io.reactivex.Observable;

public interface VideoUploadContract {

    public interface Api extends ModelContract {
       Observable<VideoStateBean> uploadVideo2(UploadVideoRequest request);

       Observable<VideoStateBean> uploadQuestVideo(QuestVideoRequest request);
    }

    public interface View2 extends BaseView2 {

        void showVideoState(VideoStateBean stateBean);

        void showVideoUploaded(VideoStateBean stateBean);
    }
}
