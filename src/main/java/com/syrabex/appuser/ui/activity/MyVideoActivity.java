/*
 * Lets the user record or pick a self-introduction video, checks it locally, uploads it, and shows
 * its review status next to a demo video. A pick from the camera or the album reaches
 * videoCallback. That callback checks the video's duration and orientation, then sets myVideoUrl
 * and hasValidVideo for a portrait video or opens a hint dialog otherwise. Submitting uploads
 * myVideoUrl through the presenter with a progress dialog, and showVideoUploaded adds one to a
 * per-day counter kept in KVUtil. showRecordOptions checks that counter against a configured limit
 * before it offers any source. showVideoState and the RxBus verify-state event refresh the saved
 * video and its status text.
 */
package com.syrabex.appuser.ui.activity;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.syrabex.appuser.R;
import com.syrabex.appuser.databinding.UserActivityMyVideoBinding;
import com.syrabex.appuser.server.entity.VideoStateBean;
import com.syrabex.appuser.ui.dialog.MyVideoHintDialog;
import com.syrabex.appuser.ui.dialog.ProgressBarDialog;
import com.syrabex.appuser.ui.presenter.VideoUploadPresenter;
import com.syrabex.libbase.base.activity.BasePresenterActivity;
import com.syrabex.libbase.component.dialog.BottomDialog;
import com.syrabex.libbase.utils.KVUtil;
import com.syrabex.libbase.utils.MediaUtil;
import com.syrabex.libbase.utils.image.glide.GlideApp;
import com.syrabex.libservice.helper.MediaPathHelper;
import com.syrabex.libservice.helper.PhotoCallbackHelper;
import com.syrabex.libservice.helper.PhotoConfig;
import com.syrabex.libservice.helper.PhotoProcessor;
import com.syrabex.libservice.manager.app.HawkConfigManager;
import com.syrabex.libservice.router.AppRouter;
import com.syrabex.libservice.utils.UrlUtil;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.dalrivel.rxbus.Subscribe;
import com.dalrivel.rxbus.ThreadMode;

import app.contract.VideoUploadContract;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 个人介绍下相关页面
 */
@SuppressLint("CheckResult")
@Route(path = "/user/MyVideoActivity")
public class MyVideoActivity extends BasePresenterActivity<UserActivityMyVideoBinding, VideoUploadPresenter> implements VideoUploadContract.View2 {

    private PhotoProcessor photoProcessor;

    /**
     * Checks a picked or recorded video; the album picker and the camera both hand it the result.
     */
    private PhotoProcessor.PhotoCallback videoCallback;

    /**
     * One dialog instance is reused for every hint; callers dismiss it if it is showing, then pick
     * a hint number and show it again.
     */
    private MyVideoHintDialog verifyDialog;

    /**
     * 我的视频地址
     */
    private String myVideoUrl;

    /**
     * 示例视频地址
     */
    private String demoVideoUrl;

    /**
     * 是否已经选择了一个有效的视频
     */
    private boolean hasValidVideo;

    private ProgressBarDialog progressBarDialog;

    @Override
    protected void initViews() {
        demoVideoUrl = UrlUtil.buildImageUrl("/static/videos/invite_call_template_android.mp4");
        photoProcessor = new PhotoProcessor(this);
        verifyDialog = new MyVideoHintDialog(this);
        videoCallback = new PhotoProcessor.PhotoCallback() {
            @Override
            public void onMediaSelected(List<LocalMedia> localMedia) {
                if (localMedia.size() > 0 && localMedia.get(0) != null) {

                    //解析视频时长
                    LocalMedia media = localMedia.get(0);
                    // Duration is in milliseconds, so this accepts 15,000 to 31,000 ms. A 20 s
                    // video passes, while a 12 s or 32 s video gets hint 1.
                    if (media.getDuration() >= 15 * 1000 && localMedia.get(0).getDuration() <= 31 * 1000) {
                        MediaUtil.MediaInfo mediaInfo = MediaUtil.parseVideoInfo(MediaPathHelper.getPath(media));
                        int width = mediaInfo.getWidth();
                        int height = mediaInfo.getHeight();
                        int rotation = mediaInfo.getRotation();
                        // A rotation of 90 or 270 means the stored frame is turned on its side, so
                        // width and height are swapped before the orientation test. For example,
                        // 1920x1080 at rotation 90 becomes 1080x1920 and counts as portrait.
                        if (rotation == 90 || rotation == 270) {
                            int factor = width;
                            width = height;
                            height = factor;
                        }
                        // Only a portrait or square video is accepted; a wider-than-tall one gets
                        // hint 2 and leaves the current video unchanged.
                        if (width > height) {
                            //横屏视频
                            if (verifyDialog.isShowing()) {
                                verifyDialog.dismiss();
                            }
                            verifyDialog.showHint(2);
                            verifyDialog.show();
                        } else {
                            //成功
                            hasValidVideo = true;
                            //获取到视频，显示视频封面
                            myVideoUrl = MediaPathHelper.getPath(media);
                            loadCover(myVideoUrl, binding.ivMyCover);
                            // Passing null shows the cover and play icon but hides the status
                            // text, because a locally picked video has no review status yet.
                            updateVideoState(null);
                        }

                    } else {
                        if (verifyDialog.isShowing()) {
                            verifyDialog.dismiss();
                        }
                        verifyDialog.showHint(1);
                        verifyDialog.show();
                    }
                }
            }

            @Override
            public void onSelected(List photos) {
                PhotoCallbackHelper.onSelected(this, photos);
            }

            @Override
            public void onError(Throwable error) {
                PhotoCallbackHelper.showError(this, error);
            }
        };
        photoProcessor.setCallback(videoCallback);


        // One pixel radius, 8 dp, is used for all four corners of both video frames.
        int round = ConvertUtils.dp2px(8);

        binding.flDemoVideo.setRounds(round, round, round, round);
        binding.clDemoVideo.setOnClickListener(this::onDemoVideoClicked);
        binding.flMyVideo.setRounds(round, round, round, round);
    }

    /**
     * 点击样例视频播放
     */
    private void onDemoVideoClicked(View view) {
        AppRouter.openVideoPlay(demoVideoUrl);
    }

    @Override
    protected void initListeners() {
        loadCover(demoVideoUrl, binding.ivDemoCover);
        // Loads the server's saved video and status; the result comes back through showVideoState.
        getPresenter().queryVideoState();
    }

    @Override
    protected void initData() {
        super.initData();
        binding.clMyVideo.setOnClickListener(this::onMyVideoClicked);
        binding.tvReRecord.setOnClickListener(this::onReRecordClicked);
        binding.tvSubmit.setOnClickListener(this::onSubmitClicked);
    }

    /**
     * 点击播放我的视频
     */
    private void onMyVideoClicked(View view) {
        // With no video yet, tapping the frame opens the source options; once a video exists, it
        // plays instead.
        if (myVideoUrl == null) {
            showRecordOptions();
        } else {
            AppRouter.openVideoPlay(myVideoUrl);
        }
    }

    /**
     * 点击重新录制
     */
    private void onReRecordClicked(View view) {
        if (myVideoUrl != null) {
            showRecordOptions();
        } else {
            ToastUtils.showShort(getString(R.string.user_my_video_record_hint));
        }

    }

    /**
     * 点击上传
     */
    private void onSubmitClicked(View view) {
        if (hasValidVideo) {
            //需要提交
            progressBarDialog = new ProgressBarDialog(this);
            progressBarDialog.show();
            progressBarDialog.setMaxProgress(100);
            getPresenter().uploadVideo(myVideoUrl);
        } else {
            ToastUtils.showShort(getString(R.string.user_my_user_select_video));
        }
    }

    /**
     * 加载视频封面
     */
    private void loadCover(String url, ImageView imageView) {
        GlideApp.with(this)
                .load(url)
                .centerCrop()
                .round(SizeUtils.dp2px(8))
                .into(imageView);
    }

    /**
     * 根据视频状态更新显示
     */
    private void updateVideoState(VideoStateBean bean) {
        if (myVideoUrl == null) {
            binding.ivMyCover.setVisibility(View.INVISIBLE);
            binding.ivMyPlayIcon.setVisibility(View.INVISIBLE);
            binding.tvMyVideoHint.setVisibility(View.GONE);
        } else {
            binding.ivMyPlayIcon.setImageResource(R.drawable.user_my_video_play_icon);
            binding.ivMyPlayIcon.setVisibility(View.VISIBLE);
            binding.ivMyCover.setVisibility(View.VISIBLE);
            binding.tvMyVideoHint.setVisibility(View.GONE);
            if (bean != null) {
                // Only statuses 0, 1 and 2 set text; any other status leaves the text hidden, as
                // set just above.
                switch (bean.getStatus()) {
                    case 0:
                        //待审核
                        binding.tvMyVideoHint.setVisibility(View.VISIBLE);
                        binding.tvMyVideoHint.setText(R.string.under_review);
                        break;
                    case 1:
                        //审核通过
                        binding.tvMyVideoHint.setVisibility(View.VISIBLE);
                        binding.tvMyVideoHint.setText(R.string.user_guild_under_review_success);
                        break;
                    case 2:
                        //审核失败
                        binding.tvMyVideoHint.setVisibility(View.VISIBLE);
                        binding.tvMyVideoHint.setText(R.string.user_my_video_verify_fail_hint);
                        //弹出窗口
                        if (verifyDialog.isShowing()) {
                            verifyDialog.dismiss();
                        }
                        verifyDialog.showHint(4);
                        verifyDialog.show();
                        break;
                }
            }
        }
    }

    /**
     * 点击录制视频录制类型
     */
    private void showRecordOptions() {
        //检测上传次数限制
        String date = KVUtil.getUser("upload_my_video_date", "");

        // SimpleDateFormat uses the device's default time zone, so the day changes at local
        // midnight. When the stored day differs, the counter is reset to 0 for the new day.
        String todayDate = new SimpleDateFormat("yyyyMMdd").format(System.currentTimeMillis());
        if (!date.equals(todayDate)) {
            KVUtil.putUser("upload_my_video_date", todayDate);
            KVUtil.putUser("upload_my_video_count", 0);
        }

        //自我介绍上传次数限制
        if (KVUtil.getUser("upload_my_video_count", 0) >= HawkConfigManager.getInstance().getConfig().getInviteCallLoadLimit()) {
            ToastUtils.showShort(getString(R.string.user_upload_day_limit_hint));
            return;
        }

        BottomDialog.Builder.create(this)
                .addButton(getString(R.string.dialog_btn_from_camera), this::onCameraVideoOptionClicked)
                .setNegativeListener(getString(R.string.cancel))
                .addButton(getString(R.string.dialog_btn_from_album), this::onAlbumVideoOptionClicked)
                .build()
                .show();
    }

    /**
     * 点击拍摄
     */
    private void onCameraVideoOptionClicked(DialogInterface dialog, int which) {
        PictureSelector.create(this)
                .openCamera(SelectMimeType.ofVideo())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // The camera result skips PhotoProcessor's callback routing and goes
                        // straight to the same checks as an album pick.
                        videoCallback.onMediaSelected(result);
                    }

                    @Override
                    public void onCancel() {
                    }
                });
        dialog.dismiss();
    }

    /**
     * 点击从相册选择
     */
    private void onAlbumVideoOptionClicked(DialogInterface dialog, int which) {
        PhotoConfig config = photoProcessor.getConfig();
        // These limits filter the album picker only; a recorded video meets the same duration
        // check in videoCallback.
        config.setRecordVideoSecond(1);
        config.setVideoQuality(1);
        config.setVideoMaxDuration(30);
        config.setVideoMinDuration(15);
        config.setCompressImage(true);
        photoProcessor.launchVideoPicker();
        dialog.dismiss();
    }

    @Override
    public void showVideoState(VideoStateBean bean) {
        if (bean.getUrl() != null) {
            // The server returns a path, which is turned into a full URL so it can be played and
            // loaded as a cover.
            myVideoUrl = UrlUtil.buildImageUrl(bean.getUrl());
            loadCover(myVideoUrl, binding.ivMyCover);
        } else {
            myVideoUrl = null;
            // Clears any cover still loaded in the view, since no video is saved on the server.
            GlideApp.with(this).clear(binding.ivMyCover);
        }
        updateVideoState(bean);
    }

    @Override
    public void showVideoUploaded(VideoStateBean bean) {
        int count = KVUtil.getUser("upload_my_video_count", 0);
        // The daily upload count goes up only after a successful upload, not when an upload is
        // started.
        KVUtil.putUser("upload_my_video_count", count + 1);
        //显示上传成功
        hasValidVideo = false;
        progressBarDialog.dismiss();
        updateVideoState(bean);
        if (verifyDialog.isShowing()) {
            verifyDialog.dismiss();
        }
        verifyDialog.showHint(3);
        verifyDialog.show();
    }

    /**
     * 视频审核状态更新
     */
    @Subscribe(mode = ThreadMode.MAIN, tag = "tagUpdate_user_video_verify_state")
    public void onVerifyStateChanged(Boolean bolError) {
        // Hint 4 appears only when the event carries false, but the state is queried again in both
        // cases so the status text stays current.
        if(!bolError){
            if (verifyDialog.isShowing()) {
                verifyDialog.dismiss();
            }
            verifyDialog.showHint(4);
            verifyDialog.show();
        }
        getPresenter().queryVideoState();
    }



}
