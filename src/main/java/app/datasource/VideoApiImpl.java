/*
 * Publishes and lists short videos using two repositories. releaseVideo goes to UserApiRepo and
 * emits only a NullResult, while getVideoList reads a ListResult of ShortVideoBean from
 * ServiceApiRepo.
 */
package app.datasource;

import com.syrabex.appuser.server.api.UserApiRepo;
import com.syrabex.appuser.server.request.ReleaseVideoRequest;
import com.syrabex.libservice.server.api.ServiceApiRepo;
import com.syrabex.libservice.server.entity.ShortVideoBean;
import com.syrabex.libservice.server.impl.bean.ListResult;
import com.syrabex.libservice.server.impl.bean.NullResult;
import com.syrabex.libservice.server.request.VideoListRequest;

import app.contract.VideoListContract;

import io.reactivex.Observable;

/**
 * Describe: 视频实现类
 */
public class VideoApiImpl implements VideoListContract.Api {

    @Override
    public Observable<NullResult> releaseVideo(ReleaseVideoRequest request) {
        return UserApiRepo.get().releaseVideo(request);
    }

    /**
     * Nothing is cached here, so each call goes to the repository again.
     */
    @Override
    public Observable<ListResult<ShortVideoBean>> getVideoList(VideoListRequest request) {
        return ServiceApiRepo.get().getUserVideoList(request);
    }

}
