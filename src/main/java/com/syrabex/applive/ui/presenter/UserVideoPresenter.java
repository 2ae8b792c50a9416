/*
 * Backs the short-video feed and a user's video list with paging state shared across calls.
 * hasMore and pageNumber are read and advanced by loadShortVideos and loadUserVideos, and reset by
 * refreshVideos or setPageNumber. Watched video ids gathered by addVideoId are flushed by
 * saveWatchRecord, either directly or before the next feed page once more than one is queued, and
 * are cleared only when that save succeeds. Video URLs in both lists are resolved through UrlUtil
 * before the view sees them. Follow and delete outcomes are also broadcast on RxBus under string
 * tags.
 */
package com.syrabex.applive.ui.presenter;

import android.annotation.SuppressLint;

import com.syrabex.applive.R;
import com.syrabex.applive.server.request.DeleteVideoRequest;
import com.syrabex.applive.server.request.SaveWatchRecordRequest;
import com.syrabex.libbase.base.presenter.BasePresenter;
import com.syrabex.libbase.utils.gson.GsonUtil;
import com.syrabex.libservice.manager.database.entity.ShortVideoTrackBean;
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
import com.syrabex.libservice.utils.UserUtil;
import com.syrabex.libservice.utils.UrlUtil;
import com.dalrivel.rxbus.RxBus;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

import party.ShortVideoApiImpl;

import app.presenter.VideoContract;

public class UserVideoPresenter extends BasePresenter<VideoContract.IView, VideoContract.ShortVideoApi> {

    /**
     * Taken from each feed response. Once it is false, loadShortVideos does nothing until
     * refreshVideos sets it back to true.
     */
    private boolean hasMore = true;
    /**
     * Shared by both lists. The feed sends it as-is and then replaces it with the server's page
     * number, while loadUserVideos increments it before sending. Starting from 1, the first
     * loadUserVideos asks for page 2, and setPageNumber(0) beforehand makes it ask for page 1.
     */
    private int pageNumber = 1;
    /**
     * Used only by loadUserVideos. The feed request sets no page size.
     */
    private int pageSize = 10;
    /**
     * Ids stay unique through addVideoId and are sent in insertion order by saveWatchRecord.
     */
    private final List<Integer> videoIds = new ArrayList<>();
    /**
     * Reused on each upload and cleared at its start, so it holds only the entries from the latest
     * call.
     */
    private final List<ShortVideoTrackBean> trackList = new ArrayList();
    /**
     * Reused by loadUserState, so after each call it holds exactly that one id.
     */
    List<Long> userIds = new ArrayList<>();

    public UserVideoPresenter(VideoContract.IView view) {
        super(view, new ShortVideoApiImpl());
    }

    public UserVideoPresenter(VideoContract.IView view, VideoContract.ShortVideoApi model) {
        super(view, model);
    }

    /**
     * 删除动态
     */
    @SuppressLint("CheckResult")
    public void deleteVideo(final int videoId) {
        DeleteVideoRequest apiRequest = new DeleteVideoRequest();
        apiRequest.setId(videoId);
        // On success the deleted id is posted on RxBus as "tagPlayVideoFinish" and the view is not
        // called. A failure shows a toast.
        getModel().deleteShortVideo2(apiRequest)
                .compose(bindToLifecycle())
                .subscribe(ifNoVideo -> onPlayFinished(videoId, ifNoVideo),
                        throwable -> onDeleteError(throwable));

    }

    /**
     * 关注用户
     */
    @SuppressLint("CheckResult")
    public void followUser(final long userId) {
        UpdateRelationRequest apiRequest = new UpdateRelationRequest();
        // The signed-in user is the subject and userId is the other party of the relation change.
        apiRequest.setUserId(UserUtil.getUserId2());
        apiRequest.setOtherId(userId);
        apiRequest.setRelationOption(1);

        getModel().updateRelation5(apiRequest)
                .compose(bindToLifecycle())
                .subscribe(nullResult -> onFollowSuccess(userId, nullResult),
                        throwable -> onFollowError(throwable));

    }

    /**
     * 获取用户的视频
     */
    @SuppressLint("CheckResult")
    public void loadUserVideos(final long userId) {
        // The page advances before the request, so a failed request still moves on, and a later
        // call asks for the next page.
        pageNumber += 1;
        VideoListRequest apiRequest = new VideoListRequest();
        apiRequest.setOtherId(userId);
        apiRequest.setPageNumber(pageNumber);
        apiRequest.setPageSize(pageSize);
        getModel().getUserVideoList2(apiRequest)
                .compose(bindToLifecycle())
                .doFinally(() -> onVideoRequestFinally())
                .map(result -> resolveVideoUrls(result))
                .subscribe(result -> showUserVideos(result),
                        throwable -> onUserVideoError(throwable));
    }

    /**
     * 获取短视频列表
     */
    @SuppressLint("CheckResult")
    public void loadShortVideos() {
        if (!hasMore) {
            return;
        }

        // The queue is flushed only when it holds two or more ids. With exactly one, it waits for
        // a later page.
        if (videoIds.size() > 1) {
            saveWatchRecord();
        }

        BasePagerRequest apiRequest = new BasePagerRequest();
        apiRequest.setPageNumber(pageNumber);
        getModel().getShortVideoList2(apiRequest)
                .compose(bindToLifecycle())
                .doFinally(() -> onShortVideoFinally())
                .map(result -> parseVideoPage(result))
                .subscribe(videos -> showShortVideos(videos),
                        throwable -> onShortVideoError(throwable));
    }

    /**
     * 检测用户视频发布权限
     */
    @SuppressLint("CheckResult")
    public void checkPublishPermission() {
        getModel().getPublishVideoPermission()
                .compose(bindToLifecycle())
                .subscribe(permission -> showPublishPermission(permission),
                        throwable -> onPublishPermissionError(throwable));
    }

    /**
     * 查询匹配状态
     */
    @SuppressLint("CheckResult")
    public void loadMatchInfo() {
        getModel().getMatchDetail()
                .compose(bindToLifecycle())
                .subscribe(bean -> showMatchInfo(bean),
                        throwable -> onMatchInfoError(throwable));
    }

    /**
     * 刷新用户在线状态信息
     */
    @SuppressLint("CheckResult")
    public void loadUserState(final long userId) {

        // Clearing first guarantees the request carries only the given id.
        userIds.clear();
        userIds.add(userId);

        getModel().getUserStateList(new UserStateRequest(userIds))
                .compose(bindToLifecycle())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> onUserStateLoaded(bean),
                        throwable -> onUserStateError(throwable));
    }

    public void refreshVideos() {
        // The reset comes before loadShortVideos so that its hasMore check passes and it fetches
        // page 1. Queued watch ids may be saved first.
        hasMore = true;
        pageNumber = 1;
        loadShortVideos();
    }

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }
    /**
     *  添加新视频id
     */
    public void addVideoId(int videoId) {
        // Repeated ids are ignored, so each video is reported once per flush.
        if (!videoIds.contains(videoId)) {
            videoIds.add(videoId);
        }
    }

    /**
     *  请求保存已刷新的视频
     */
    @SuppressLint("CheckResult")
    public void saveWatchRecord() {
        SaveWatchRecordRequest apiRequest = new SaveWatchRecordRequest();

        JSONArray jsonArray = new JSONArray();
        for (int i = 0; i < videoIds.size(); i++) {
            // Each id is cast to long so the JSON array holds numeric long values.
            jsonArray.put((long) videoIds.get(i));
        }
        apiRequest.setVideoIdSet(jsonArray);

        getModel().saveWatchRecord2(apiRequest)
                .compose(bindToLifecycle())
                .subscribe(result -> clearVideoIds(result));
    }

    /**
     * 上传视频观看详情
     */
    @SuppressLint("CheckResult")
    public void uploadVideoTrack(List<ShortVideoTrackBean> shortVideoTrackBeans) {
        trackList.clear();
        for (int i = 0; i < shortVideoTrackBeans.size(); i++) {
            long sv = shortVideoTrackBeans.get(i).getVideoSecond();
            long ww = shortVideoTrackBeans.get(i).getWatchSecond();
            // A record with zero video length or zero watch time is skipped. For example, video 30
            // with watch 0 is left out.
            if (sv == 0 || ww == 0) {
                continue;
            }
            trackList.add(shortVideoTrackBeans.get(i));
        }

        VideoTrackRequest apiRequest = new VideoTrackRequest();
        apiRequest.setRecordListJson(GsonUtil.toJson(trackList));
        // The view clears its records before the upload result is known. This stream is not
        // composed with bindToLifecycle.
        getView().iViewVideoTrackClean();
        getModel().trackVideoDetail(apiRequest)
                .subscribe(result -> onTrackUploaded(result),
                        throwable -> onTrackError(throwable));
    }

    private void onFollowSuccess(long userId, NullResult result) throws Exception {
        getView().iBaseViewShowToast(R.string.live_call_follow_success);
        getView().IViewFollowSuccess();
        // Broadcasts the followed user's id under "tagPartyFollowSuccess" after the view
        // callbacks.
        RxBus.get().post(userId,"tagPartyFollowSuccess");
    }

    private void onFollowError(Throwable throwable) throws Exception {
        getView().iBaseViewShowToast(throwable.getMessage());
    }

    private void onVideoRequestFinally() throws Exception {
        getView().iViewRequestFinally();
    }

    private static ListResult resolveVideoUrls(ListResult result) throws Exception {
        // The beans are changed in place and the same ListResult is returned.
        List<ShortVideoBean> videoList = result.getList();
        for (int i = 0; i < videoList.size(); i++) {
            String shortName = videoList.get(i).getVideoUrl();
            String url = UrlUtil.resolveResourceUrl(shortName);
            videoList.get(i).setVideoUrl(url);
        }
        return result;
    }

    private void showUserVideos(ListResult result) throws Exception {
        // An empty page is not passed to the view. The finished callback still fires from
        // doFinally.
        if (result.getList().size() > 0) {
            getView().iViewUserHomeVideoList(result.getList());
        }
    }

    private static void onUserVideoError(Throwable res) throws Exception {
        // 获取动态失败，闲处理
    }

    private List parseVideoPage(ListResult result) throws Exception {
        hasMore = result.isHasMore();
        // The server's page number replaces the local one, so the next feed call sends whatever
        // the server returned.
        pageNumber = result.getPageNumber();
        List<ShortVideoBean> videoList = result.getList();
        for (int i = 0; i < videoList.size(); i++) {
            String shortName = videoList.get(i).getVideoUrl();
            String url = UrlUtil.resolveResourceUrl(shortName);
            videoList.get(i).setVideoUrl(url);
        }
        return videoList;
    }

    private void showShortVideos(List list) throws Exception {
        // An empty page leaves the view unchanged.
        if (list.size() > 0) {
            getView().IViewShortVideoList(list);
        }
    }

    private void onShortVideoFinally() throws Exception {
        getView().iViewRequestFinally();
    }

    private void onShortVideoError(Throwable throwable) throws Exception {
        getView().iBaseViewShowToast(throwable.getMessage());
    }

    private void showPublishPermission(PublishVideoPermission permission) throws Exception {
        getView().iViewPublishVideoPermission(permission);
    }

    private static void onPublishPermissionError(Throwable res) throws Exception {
    }

    private void showMatchInfo(MatchDetailBean detail) throws Exception {
        // A null detail is skipped without notifying the view.
        if (detail != null) {
            getView().iViewQueryMatchInfoSuccess(detail);
        }
    }

    private void onMatchInfoError(Throwable throwable) throws Exception {
        getView().iBaseViewShowToast(throwable.getMessage());
    }

    private void onUserStateLoaded(List list) throws Exception {
        if (list != null && !list.isEmpty()) {
            // Only the first element is used, and it is cast to UserCallPriceStateBean.
            UserCallPriceStateBean userState = (UserCallPriceStateBean) list.get(0);
            getView().iViewRequestUserStateListSuccess(userState);
        }
    }

    private static void onUserStateError(Throwable res) throws Exception {
    }

    private static void onTrackUploaded(NullResult result) throws Exception {
        // 上传成功
    }

    private static void onTrackError(Throwable res) throws Exception {
        // 上传失败
    }

    private static void onPlayFinished(int videoId, NullResult result) throws Exception {
        // The id is posted as a String, not as an int.
        RxBus.get().post(String.valueOf(videoId), "tagPlayVideoFinish");
    }

    private void onDeleteError(Throwable throwable) throws Exception {
        getView().iBaseViewShowToast(throwable.getMessage());
    }

    private void clearVideoIds(NullResult result) throws Exception {
        // Empties the whole list after a successful save, so the next flush sends only ids added
        // afterwards.
        videoIds.clear();
    }
}
