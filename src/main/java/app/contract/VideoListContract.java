/*
 * Releases a video, and fetches a paged ListResult of ShortVideoBean for a VideoListRequest. The
 * view holds the current page number through a getter and setter, so paging state is stored on the
 * view and not in this contract.
 */
package app.contract;

import app.base.mvp.BaseView2;
import app.base.mvp.ModelContract;
import com.syrabex.appuser.server.request.ReleaseVideoRequest;
import com.syrabex.libservice.server.entity.ShortVideoBean;
import com.syrabex.libservice.server.impl.bean.ListResult;
import com.syrabex.libservice.server.impl.bean.NullResult;
import com.syrabex.libservice.server.request.VideoListRequest;

import io.reactivex.Observable;

public interface VideoListContract {

    public interface Api extends ModelContract {

        Observable<NullResult> releaseVideo(ReleaseVideoRequest request);

        Observable<ListResult<ShortVideoBean>> getVideoList(VideoListRequest videoListRequest);

    }

    public interface View2 extends BaseView2 {

        void setPageNumber(int pageNumber);

        int getPageNumber();
    }

}
