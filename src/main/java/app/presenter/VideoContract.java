package app.presenter;

import com.syrabex.applive.server.request.DeleteVideoRequest;
import com.syrabex.applive.server.request.SaveWatchRecordRequest;
import com.syrabex.libservice.server.entity.MatchDetailBean;
import com.syrabex.libservice.server.entity.ShortVideoBean;
import com.syrabex.libservice.server.impl.bean.ListResult;
import com.syrabex.libservice.server.impl.bean.NullResult;
import com.syrabex.libservice.server.request.BasePagerRequest;
import com.syrabex.libservice.server.request.UpdateRelationRequest;
import com.syrabex.libservice.server.request.UserStateRequest;
import com.syrabex.libservice.server.request.VideoListRequest;
import com.syrabex.libservice.server.request.VideoTrackRequest;
import com.syrabex.libservice.server.result.PublishVideoPermission;
import com.syrabex.libservice.server.result.UserCallPriceStateBean;

import app.base.mvp.BaseView2;
import app.base.mvp.ModelContract;

import io.reactivex.Observable;

import java.util.List;

/**
 * Contract for the short-video pages: the video feed, a user's own videos, follow, delete and the
 * watch records.
 */
public interface VideoContract {
    interface IView extends BaseView2 {
        /**
         * The collected watch tracks were handed to the upload and can be dropped.
         */
        void iViewVideoTrackClean();

        void iViewPublishVideoPermission(PublishVideoPermission permission);

        /**
         * A video list request ended, with or without success.
         */
        void iViewRequestFinally();

        void iViewQueryMatchInfoSuccess(MatchDetailBean data);

        void iViewRequestUserStateListSuccess(UserCallPriceStateBean state);

        void IViewFollowSuccess();

        void IViewShortVideoList(List<ShortVideoBean> pageData);

        void iViewUserHomeVideoList(List<ShortVideoBean> pageData);
    }

    interface ShortVideoApi extends ModelContract {
        Observable<NullResult> saveWatchRecord2(SaveWatchRecordRequest request);

        Observable<NullResult> trackVideoDetail(VideoTrackRequest request);

        Observable<NullResult> updateRelation5(UpdateRelationRequest request);

        Observable<List<UserCallPriceStateBean>> getUserStateList(UserStateRequest request);

        Observable<NullResult> deleteShortVideo2(DeleteVideoRequest request);

        Observable<ListResult<ShortVideoBean>> getUserVideoList2(VideoListRequest request);

        Observable<PublishVideoPermission> getPublishVideoPermission();

        Observable<ListResult<ShortVideoBean>> getShortVideoList2(BasePagerRequest request);

        Observable<MatchDetailBean> getMatchDetail();
    }
}
