/*
 * Shows one user's short videos in a three-column paged grid and runs the owner's upload flow.
 * RecyclerDataHelper loads pages through the presenter. After each successful load, the callback
 * adds a header item on a female user's own profile and picks an empty state. If addUploadData
 * queued a video, it also starts VideoUploadHelper and inserts a placeholder at index 1, whose
 * progress the upload callbacks update. mShortVideoList mirrors the adapter without the header and
 * placeholder, and is sent to the player screen on a tap. setOtherBean must run before
 * setVideoListener, whose reload starts the load that reads mUserBean and reports totals to the
 * listener.
 */
package com.syrabex.appuser.ui.fragment;

import android.annotation.SuppressLint;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.syrabex.appuser.R;
import com.syrabex.appuser.databinding.UserFragmentVideoBinding;
import com.syrabex.appuser.ui.adapter.UserVideoAdapter;
import com.syrabex.appuser.ui.presenter.UserVideoListPresenter;
import com.syrabex.appuser.util.VideoUploadHelper;
import com.syrabex.libbase.base.fragment.BasePresenterFragment;
import com.syrabex.libbase.component.dialog.MyDialog;
import com.syrabex.libbase.utils.gson.GsonUtil;
import com.syrabex.libbase.widget.layoutManager.MyGridLayoutManager;
import com.syrabex.libservice.component.recycler.helper.RecyclerDataHelper;
import com.syrabex.libservice.manager.app.HawkConfigManager;
import com.syrabex.libservice.server.api.InfoApiRepo;
import com.syrabex.libservice.server.entity.ShortVideoBean;
import com.syrabex.libservice.server.entity.UploadVideoInfoBean;
import com.syrabex.libservice.server.entity.UserOtherBean;
import com.syrabex.libservice.server.result.PublishVideoPermission;
import com.syrabex.libservice.utils.UserUtil;
import com.dalrivel.rxbus.RxBus;
import com.dalrivel.rxbus.Subscribe;
import com.dalrivel.rxbus.ThreadMode;

import app.listdata.PagedDataSource;
import app.listdata.StateListener;
import app.listdata.StateListenerDefaults;

import app.upload.VideoCountListener;
import app.upload.VideoUploadListener;

import app.contract.VideoListContract;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/user/info/video")
public class UserVideoFragment extends 
        BasePresenterFragment<UserFragmentVideoBinding, UserVideoListPresenter>
        implements VideoListContract.View2, VideoUploadListener {

    public static final String TAG_VIEW_CREATED = "TAG_VIEW_CREATED";

    private UserVideoAdapter mAdapter;

    private RecyclerDataHelper<ShortVideoBean> mRecyclerDataHelper;

    private UserOtherBean mUserBean;

    private UploadVideoInfoBean mUploadVideoInfoBean;

    /**
     * Gets the video count after each load and after a deletion. resetPlayVideoData calls it
     * without a null check, so it must be set before a load completes.
     */
    private VideoCountListener mVideoListener;

    /**
     * The total reported by the paging callback's onProgress. It is copied into the header item
     * and used for the male-viewer empty check.
     */
    private int mTotal = 0;

    /**
     * The page number, kept through the contract accessors and passed to the player route.
     */
    private int mPageNumber = 0;

    /**
     * Holds only playable videos: the adapter data without the header item and the status -1
     * upload placeholder. resetPlayVideoData rebuilds it.
     */
    private final List<ShortVideoBean> mShortVideoList = new ArrayList<>();

    @Override
    protected void findView() {
        super.findView();

        mAdapter = new UserVideoAdapter(mContext);

        // Registers this fragment for upload progress, success and failure; onDestroyView
        // unregisters it.
        VideoUploadHelper.setCallback(this);
    }

    @Override
    protected void initListener() {

        mBinding.tvUpload.setOnClickListener(v -> routerPublishVideo());

        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (mAdapter.getData().size() == 0)
                return;
            // Taps on the upload placeholder, which has status -1, are ignored.
            if (mAdapter.getData().get(position).getStatus() == -1)
                return;
            int viewId = view.getId();
            if (viewId == R.id.layoutUpLoadView) {
                routerPublishVideo();
            } else if (viewId == R.id.videoRootLayout) {
                // 获取实际点击的item位置 (第一个item是ui上面占空添加的)
                int uiOrientation = 0;
                // Maps the adapter position to an index in mShortVideoList. On a female user's own
                // profile, item 0 is the header, so position 3 becomes index 2.
                if (UserUtil.isFemaleUser() && UserUtil.getUserId2() == mUserBean.getUserId()) {
                    uiOrientation = position - 1;
                }

                // 非本人浏览 游标实际不需要 增加
                if (UserUtil.isFemaleUser() && UserUtil.getUserId2() != mUserBean.getUserId()) {
                    uiOrientation = position;
                }

                // 男用户不区分 第一个item
                if (UserUtil.isMaleUser()) {
                    uiOrientation = position;
                }

                // 如果有正在上传的 原ui上正在上传列表占空的存在 游标应该 减去占位
                if (!isUploadVideo()) {
                    // A status -1 item means both the header and the placeholder come before the
                    // videos, and this overrides the branches above. For example, with the
                    // placeholder at 1, a tap at position 4 maps to index 2.
                    uiOrientation = position - 2;
                }

                // Passes the whole playable list as JSON, plus the start index, the viewed user id
                // and the current page, to the player route.
                ARouter.getInstance().build("/live/user/playVideo")
                        .withString("videoList", GsonUtil.toJson(mShortVideoList))
                        .withString("position", String.valueOf(uiOrientation))
                        .withLong("otherUserId", mUserBean.getUserId())
                        .withInt("pageNumber", mPageNumber)
                        .navigation();
            }
        });
    }

    @Override
    protected void initView() {
        mBinding.userVideoRecyclerView.closeAnimator();
        // The helper drives paging: the presenter, cast to PagedDataSource, supplies pages, and
        // the StateListener below reacts to each load.
        mRecyclerDataHelper = new RecyclerDataHelper.Builder<ShortVideoBean>()
                .bindView(mBinding.userVideoRecyclerView)
                .setLayoutManager2(new MyGridLayoutManager(mContext, 3))
                .setAdapter2(mAdapter)
                .setListResultDataListener((PagedDataSource) getPresenter())
                .setItemDecoration(new RecyclerView.ItemDecoration() {
                    @Override
                    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                                               @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                        super.getItemOffsets(outRect, view, parent, state);
                        int index = parent.getChildAdapterPosition(view);
                        // Adds 8dp of left padding to the first column of the three-column grid
                        // (positions 0, 3, 6). NO_POSITION (-1) gives a remainder of -1 and gets
                        // no padding.
                        if (index % 3 == 0) {
                            outRect.left = SizeUtils.dp2px(8f);
                        }
                    }
                })
                .setLoadCallback(new StateListener() {
                    @Override
                    public void onStart() {
                        StateListenerDefaults.onStart(this);
                    }

                    @Override
                    public void onProgress(int total) {
                        // Stored before onSuccess so that the header item and the emptiness checks
                        // see this load's total.
                        mTotal = total;
                    }

                    @Override
                    public void onSuccess() {
                        // With no placeholder in the list, no upload is shown, so the persisted
                        // uploading flag is cleared.
                        if (isUploadVideo()) {
                            HawkConfigManager.getInstance().setUploadState(false);
                        }

                        if (UserUtil.isFemaleUser()) {
                            // 女神的视频 会首头 先占位
                            if (UserUtil.getUserId2() == mUserBean.getUserId()) {
                                // The header item for the owner's own female profile. It carries
                                // the total and takes index 0, which the click mapping and the
                                // deletion total both rely on.
                                ShortVideoBean baseBean = new ShortVideoBean();
                                baseBean.setHeard(true);
                                baseBean.setTotal(mTotal);
                                // 添加
                                mAdapter.getData().add(0, baseBean);
                                // A count of 1 means the header is the only item, so the list is
                                // hidden, refresh is disabled and the "no video yet" state is
                                // shown.
                                if (mAdapter.getItemCount() == 1) {
                                    mBinding.groupEmpty.setVisibility(View.VISIBLE);
                                    mBinding.userVideoRecyclerView.getSmartRefreshLayout().setEnableRefresh(false);
                                    mBinding.userVideoRecyclerView.setVisibility(View.GONE);
                                    mBinding.tvEmpty.setText(mContext.getString(R.string.upload_video_yet_come));
                                }else{
                                    mBinding.groupEmpty.setVisibility(View.GONE);
                                    mBinding.userVideoRecyclerView.setVisibility(View.VISIBLE);
                                }
                            } else {
                                // When viewing another female user's profile, an empty list shows
                                // the "no upload" text and hides the upload button.
                                if (mAdapter.getItemCount() == 0) {
                                    mBinding.groupEmpty.setVisibility(View.VISIBLE);
                                    mBinding.userVideoRecyclerView.getSmartRefreshLayout().setEnableRefresh(false);
                                    mBinding.tvEmpty.setText(mContext.getString(R.string.this_user_haven_upload_video));
                                    mBinding.tvUpload.setVisibility(View.GONE);
                                }
                            }
                        }

                        if (UserUtil.isMaleUser()) {
                            // For a male viewer, the empty state depends on the viewed user's sex
                            // field and a total of zero, not on the adapter count.
                            if (mUserBean.getSex() == 1 && mTotal == 0) {
                                mBinding.groupEmpty.setVisibility(View.VISIBLE);
                                mBinding.userVideoRecyclerView.getSmartRefreshLayout().setEnableRefresh(false);
                                mBinding.userVideoRecyclerView.setVisibility(View.GONE);
                                mBinding.tvEmpty.setText(mContext.getString(R.string.this_user_haven_upload_video));
                                mBinding.tvUpload.setVisibility(View.GONE);
                            }
                        }

                        // 有上传任务 仍在处理
                        if (mUploadVideoInfoBean != null) {
                            // For a queued upload, refresh is disabled so that a reload cannot
                            // drop the placeholder; then the uploading flag is set and the upload
                            // starts.
                            mBinding.userVideoRecyclerView.enableRefresh(false);
                            mBinding.groupEmpty.setVisibility(View.GONE);
                            mBinding.userVideoRecyclerView.setVisibility(View.VISIBLE);
                            // 标记正在上传
                            HawkConfigManager.getInstance().setUploadState(true);

                            // 启动 上传
                            VideoUploadHelper.upload(mUploadVideoInfoBean);

                            // 添加默认占空 ItemView
                            ShortVideoBean baseBean = new ShortVideoBean();
                            baseBean.setUploadProgress(0);
                            baseBean.setStatus(-1);
                            baseBean.setCoverUrl(mUploadVideoInfoBean.getVideoCoverUrl());
                            // The placeholder goes at index 1, right after the header. Its status
                            // of -1 keeps it out of mShortVideoList and makes taps on it ignored.
                            // The progress callbacks update this same index.
                            mAdapter.addData(1, baseBean);
                            // 刷新数据
                            mAdapter.notifyItemChanged(1);
                        }
                        // 加载历史添加大视频列表
                        resetPlayVideoData();
                    }

                    @Override
                    public void onErrorHandled(Throwable throwable) {
                        StateListenerDefaults.onErrorHandled(this, throwable);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        StateListenerDefaults.onError(this, throwable);
                    }

                    @Override
                    public void onDataLoaded() {
                        StateListenerDefaults.onDataLoaded(this);
                    }

                    @Override
                    public void onDataEmpty() {
                        StateListenerDefaults.onDataEmpty(this);
                    }

                    // Rebuilds the playable list and reports the total again when the load
                    // completes.
                    @Override
                    public void onComplete() {
                        // 加载历史添加大视频列表
                        resetPlayVideoData();
                    }
                })
                .build();
    }

    // 是否 之前ui 有上传任务占空 正在上传列表
    private boolean isUploadVideo() {
        // Returns false as soon as any item has status -1 (the upload placeholder), and true
        // otherwise, including for an empty list. Callers read false as "placeholder present".
        List<ShortVideoBean> data = mAdapter.getData();
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getStatus() == -1) {
                return false;
            }
        }
        return true;
    }

    @SuppressLint("CheckResult")
    private void requestPermission() {
        // Asks the server whether this user may publish. The subscription is disposed on destroy
        // and passes the result to publishPermission.
        InfoApiRepo.get()
                .publishVideoPermission()
                .compose(bindUntilEventDestroy())
                .subscribe(this::publishPermission);
    }

    private void publishPermission(PublishVideoPermission permission) {
        // A powerStatus of 0 shows the server's condition text, and a liveAuth of 0 shows the
        // live-verification notice. Only when neither is 0 does it open the publish screen.
        if (permission.getPowerStatus() == 0) {
            MyDialog.Builder.create(mContext)
                    .setTitle(getString(R.string.excellent_host_upload_short_videos))
                    .setContent(permission.getConditionDesc())
                    .setPositiveListener(getString(R.string.i_know), (di, i) -> {
                        di.dismiss();
                    })
                    .build()
                    .show();
        } else if (permission.getLiveAuth() == 0) {
            MyDialog.Builder.create(mContext)
                    .setContent(getString(R.string.live_verify_upload_video))
                    .setPositiveListener(getString(R.string.i_know), (di, i) -> {
                        di.dismiss();
                    })
                    .build()
                    .show();
        } else {
            ARouter.getInstance().build("/user/publishVideo")
                    .navigation();
        }
    }

    @Subscribe(mode = ThreadMode.MAIN, tag = "tagPlayVideoFinish")
    public void onBusEvent(String videoId) {
        // The payload is the finished video's id as a decimal string. An empty payload is ignored,
        // and a non-numeric one makes parseInt throw NumberFormatException.
        if (TextUtils.isEmpty(videoId)) {
            return;
        }
        int id = Integer.parseInt(videoId);
        List<ShortVideoBean> data = mAdapter.getData();
        for (int i = 0; i < data.size(); i++) {
            if (id == data.get(i).getId()) {
                // Removes the matching grid item and reports a total one less than the total
                // stored on item 0, so the header is expected at index 0.
                mAdapter.getData().remove(i);
                mAdapter.notifyItemRemoved(i);
                // 改变 视频总数 数量
                int total = mAdapter.getData().get(0).getTotal() - 1;
                mVideoListener.onValue(total);
                break;
            }
        }

        // The playable list is updated separately so that the next player launch leaves this video
        // out.
        for (int index = 0; index < mShortVideoList.size(); index++) {
            if (id == mShortVideoList.get(index).getId()) {
                mShortVideoList.remove(mShortVideoList.get(index));
                break;
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the queued upload, the count listener and the upload callback so that helper
        // callbacks no longer reach this view.
        mUploadVideoInfoBean = null;
        mVideoListener = null;
        VideoUploadHelper.setCallback(null);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RxBus.get().post("", TAG_VIEW_CREATED);
    }

    public void setOtherBean(UserOtherBean userOtherBean) {
        // Must run before a load, because onSuccess and the click handler read mUserBean; the
        // presenter also receives this id.
        mUserBean = userOtherBean;
        getPresenter().setOtherId(userOtherBean.getUserId());
    }

    public void setVideoListener(VideoCountListener videoListener) {
        mVideoListener = videoListener;
        // Starts a reload. The listener is set first because resetPlayVideoData reports to it.
        mRecyclerDataHelper.reloadData();
    }

    /**
     * 处理大视频列表播放
     */
    private void resetPlayVideoData() {
        // Keeps only real videos, skipping both the header and any status -1 placeholder.
        List<ShortVideoBean> data = mAdapter.getData();
        mShortVideoList.clear();
        for (int i = 0; i < data.size(); i++) {
            if (!data.get(i).isHeard() && data.get(i).getStatus() != -1) {
                mShortVideoList.add(data.get(i));
            }
        }

        // Reports the server total from onProgress, not the size of the list.
        mVideoListener.onValue(mTotal);
    }

    public void addUploadData(UploadVideoInfoBean bean) {
        // The bean is only stored here; the upload starts in the next onSuccess, after the list
        // has loaded.
        mUploadVideoInfoBean = bean;
    }

    private void routerPublishVideo() {
        // 如果点击的时候正在上传 过滤
        if (HawkConfigManager.getInstance().isUploading()) {
            return;
        }
        requestPermission();
    }

    /**
     * Ends an upload: it re-enables refresh, reloads the list to drop the placeholder, and clears
     * the queued bean and the flag. mUploadVideoInfoBean is expected to be non-null here.
     */
    private void resetUploadState() {
        // 打开刷新
        mBinding.userVideoRecyclerView.enableRefresh(true);
        // 删除原本错误占空Item
        mRecyclerDataHelper.reloadData();
        mUploadVideoInfoBean.setVideoPath("");
        mUploadVideoInfoBean = null;
        // 释放 标记
        HawkConfigManager.getInstance().setUploadState(false);
    }

    /**
     * 错误 关闭占空item 关闭上传锁
     */
    @Override
    public void IViewUploadVideoFail() {
        // A failure uses the same reset as a success, without the toast.
        resetUploadState();


    }

    @Override
    public void IViewUploadVideoSuccess(String videoUrl) {
        // 上传成功 提示
        ToastUtils.showShort(getString(R.string.upload_success_under_review));

        // Because && binds tighter than ||, this returns when there is no activity, or when both
        // the context and the adapter are null.
        if (getActivity() == null || mContext == null && mAdapter == null)
            return;

        if (mAdapter.getData().size() < 1)
            return;

        resetUploadState();
    }

    @Override
    public void IViewUploadVideoProgress(int progress) {
        if (getActivity() == null || mContext == null && mAdapter == null)
            return;

        if (mAdapter.getItemCount() == 0)
            return;

        // With no placeholder there is nothing to update, so the uploading flag is cleared and the
        // progress value is dropped.
        if (isUploadVideo()) {
            HawkConfigManager.getInstance().setUploadState(false);
            return;
        }

        // Index 1 is where onSuccess inserted the placeholder.
        mAdapter.getData().get(1).setUploadProgress(progress);
        mAdapter.notifyItemChanged(1);
    }

    /**
     * Page number accessors required by the contract; the value is passed in the player route.
     */
    @Override
    public int getPageNumber() {
        return mPageNumber;
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    public void setPageNumber(int pageNumber) {
        mPageNumber = pageNumber;
    }
}
