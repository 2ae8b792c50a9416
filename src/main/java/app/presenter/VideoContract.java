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

import app.base.mvp.ModelContract;

import io.reactivex.Observable;

import java.util.List;

/**
 * Contract for the short video screens: the video lists, watch records and tracking, the
 * publish permission and the follow/state requests made from a video.
 */
public interface VideoContract {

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
