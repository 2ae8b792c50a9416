/*
 * Supplies paged short-video lists for one user to a PagedDataSource consumer. The page number
 * lives in the view, not in this presenter. Both paging calls write it to the view and then read
 * it back into the request. Every page passes through resolveVideoUrls, which rewrites each item's
 * video URL in place before the list reaches the consumer.
 */
package com.syrabex.appuser.ui.presenter;

import android.annotation.SuppressLint;

import com.syrabex.libbase.base.presenter.BasePresenter;
import com.syrabex.libservice.server.entity.ShortVideoBean;
import com.syrabex.libservice.server.impl.bean.ListResult;
import com.syrabex.libservice.server.request.VideoListRequest;
import com.syrabex.libservice.utils.UrlUtil;

import app.contract.VideoListContract;
import app.datasource.VideoApiImpl;
import app.listdata.PagedDataSource;

import io.reactivex.Observable;

import java.util.List;

public class UserVideoListPresenter extends BasePresenter<VideoListContract.View2, VideoListContract.Api> implements PagedDataSource<ShortVideoBean> {

    /**
     * Fixed page size: every request asks for 10 items.
     */
    private int pageSize = 10;
    /**
     * Target user for the list. It stays 0 until setOtherId is called, so set it before the first
     * refresh.
     */
    private long otherId = 0;

    public UserVideoListPresenter(VideoListContract.View2 baseView, VideoListContract.Api model) {
        super(baseView, model);
    }

    public UserVideoListPresenter(VideoListContract.View2 baseView) {
        super(baseView, new VideoApiImpl());
    }

    public void setOtherId(long otherId) {
        this.otherId = otherId;
    }

    /**
     * Mutates each ShortVideoBean in the returned list and returns the same ListResult instance.
     * An empty list passes through unchanged.
     */
    private static ListResult<ShortVideoBean> resolveVideoUrls(ListResult<ShortVideoBean> result) throws Exception {
        List<ShortVideoBean> list = result.getList();
        for (int i = 0; i < list.size(); i++) {
            String videoUrl = list.get(i).getVideoUrl();
            list.get(i).setVideoUrl(UrlUtil.resolveResourceUrl(videoUrl));
        }
        return result;
    }

    @SuppressLint("CheckResult")
    @Override
    public Observable<ListResult<ShortVideoBean>> refresh() {
        // Page 1 is written to the view first, and the request then reads it back from the view.
        getView().setPageNumber(1);

        VideoListRequest request = new VideoListRequest();
        request.setOtherId(otherId);
        request.setPageNumber(getView().getPageNumber());
        request.setPageSize(pageSize);

        // Refreshed pages have their video URLs resolved; loadMore resolves its pages the same way.
        return getModel().getVideoList(request)
                .compose(bindToLifecycle()).map(UserVideoListPresenter::resolveVideoUrls);
    }

    @Override
    public Observable<ListResult<ShortVideoBean>> loadMore() {
        // 页码自增
        getView().setPageNumber(getView().getPageNumber() + 1);

        VideoListRequest request = new VideoListRequest();
        request.setOtherId(otherId);
        request.setPageNumber(getView().getPageNumber());
        request.setPageSize(pageSize);

        // The view's page number was raised before this request, for example from 1 to 2. It stays
        // raised whatever the request's outcome.
        return getModel().getVideoList(request)
                .compose(bindToLifecycle()).map(UserVideoListPresenter::resolveVideoUrls);
    }
}
