/*
 * Shows an AI call screen for a matched user. The profile details come from callMatchBean,
 * alongside two muted video players and a local camera preview from the beauty engine. findView
 * creates the players, initView fills the profile and starts the engine, and onDestroy releases
 * everything. The host calls setPlayLiveUrl and setOnInitViewListener before initView, then moves
 * the call on with playMyVideo, playAllVideo, videoPause and cleanMyPreview. Ending the call,
 * whether by close or by the invite video ending, stamps the end time and opens the result screen
 * with the bean.
 */
package com.syrabex.applive.ui.fragments;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.valtefen.lib.agorafu.AgoraFuEngineHelper;
import com.valtefen.lib.agorafu.FeatureFlags;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.syrabex.applive.R;
import com.syrabex.applive.databinding.LiveFragmentCallAiWithBinding;
import com.syrabex.applive.ui.activity.CallAIVideoActivity;
import com.syrabex.applive.ui.activity.CallWorkActivity;
import com.syrabex.libbase.base.fragment.BaseRxFragment;
import com.syrabex.libbase.utils.image.glide.GlideApp;
import com.syrabex.libbase.utils.text.DateUtils;
import com.syrabex.libservice.component.image.CountryFlagHelper;
import com.syrabex.libservice.manager.app.LevelRuleManager;
import com.syrabex.libservice.server.api.ServiceApiRepo;
import com.syrabex.libservice.server.entity.UserCommonBean;
import com.syrabex.libservice.server.request.UpdateRelationRequest;
import com.syrabex.libservice.server.result.CallMatchBean;
import com.syrabex.libservice.utils.UrlUtil;
import com.syrabex.libservice.utils.UserUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import media.engine.AgoraBeautyEngine;

@Route(path = "/live/call/CallAIWithFragment")
public class CallAIWithFragment extends BaseRxFragment<LiveFragmentCallAiWithBinding> {
    /**
     * Plays mPlayLiveUrl in flPlay. It is built in findView, so it exists before initView attaches
     * it.
     */
    private ExoPlayer mFlExoPlay;
    /**
     * Plays the matched user's invite video in playerView, started by playAllVideo.
     */
    private ExoPlayer mPlayerView;
    /**
     * Read only in initView, so setting it later does not start playback.
     */
    private String mPlayLiveUrl;
    @Autowired(name = "callMatchBean")
    CallMatchBean callMatchBean;
    private AgoraBeautyEngine agoraFuController;
    /**
     * Holds the 10-second timeout started by playMyVideo. cleanMyPreview and onDestroy dispose it.
     */
    private Disposable mDisposable;

    private OnInitViewListener mOnInitViewListener;


    @SuppressLint("CheckResult")
    private void followUser() {
        UpdateRelationRequest request = new UpdateRelationRequest();
        request.setUserId(UserUtil.getUserId2());
        request.setOtherId(callMatchBean.getUserBasic().getUserId());
        request.setRelationOption(1);
        ServiceApiRepo.get().updateRelation(request)
                .subscribe(nullResult -> {
                    mBinding.ivFollow.setVisibility(View.GONE);
                    callMatchBean.setFollow(true);
                }, throwable -> {

                });
    }

    @Override
    protected void findView() {
        super.findView();
        mFlExoPlay = new ExoPlayer.Builder(mContext).build();
        mPlayerView = new ExoPlayer.Builder(mContext).build();


    }

    @Override
    protected void initListener() {
        mBinding.ivClose.setOnClickListener(v -> {
            // Only a CallWorkActivity host is told of the self-cancel. The end time, result screen
            // and finish follow for any host.
            if (getActivity() instanceof CallWorkActivity) {
                ((CallWorkActivity) getActivity()).onCallStateChange("CALL_STATE_CANCEL_SELF");
            }
            // The end time is stamped before navigation so the bean passed to the result screen
            // carries it.
            callMatchBean.setPlayEndTime(System.currentTimeMillis());
            ARouter.getInstance().build("/live/CallAIResultActivity")
                    .withSerializable("callMatchBean", callMatchBean)
                    .navigation();
            if (getActivity() != null) {
                getActivity().finish();
            }
        });
        mBinding.ivFollow.setOnClickListener(v -> {
            followUser();
        });

    }

    @Override
    protected void initView() {

        // Both players are muted, so only the visuals play.
        mFlExoPlay.setVolume(0f);
        mBinding.flPlay.setPlayer(mFlExoPlay);

        mPlayerView.setVolume(0f);
        mBinding.playerView.setPlayer(mPlayerView);

        UserCommonBean userBasic = callMatchBean.getUserBasic();
        GlideApp.with(this).load(UrlUtil.buildImageUrl(userBasic.getCallShowUrl())).into(mBinding.ivOtherCover);
        // Without a frame, the avatar gets a placeholder and a border width of 1. With a frame,
        // only the URL is passed.
        if (!mBinding.imgCallingAvatar.isEnableFrame()) {
            mBinding.imgCallingAvatar.loadCircleImage(userBasic.getHeadUrl(), R.drawable.ic_placeholder_avatar, 1);
        } else {
            mBinding.imgCallingAvatar.loadCircleImage(userBasic.getHeadUrl());
        }
        mBinding.imgCallingAvatar.setCircleBorderCountryImage(CountryFlagHelper.getInstance().getFlagImage(userBasic.getCountry()),1);

        mBinding.tvCallingName.setText(userBasic.getNickname());
        String age = DateUtils.computeAge(userBasic.getBirthday());
        mBinding.atGender.setGenderAndAge(userBasic.getSex(), age);
        mBinding.atCharm.setValue(LevelRuleManager.getInstance().getCharmLevel(userBasic.getCharms()));

        if (callMatchBean.isFollow()) {
            mBinding.ivFollow.setVisibility(View.GONE);
        }else{
            mBinding.ivFollow.setVisibility(View.VISIBLE);
        }


        // The engine is set up before onViewInit, so the host can call the play methods from that
        // callback.
        initFuaManager();

        if (mOnInitViewListener != null) {
            mOnInitViewListener.onViewInit();
        }
        // A null or empty URL skips the live preview entirely.
        if (!TextUtils.isEmpty(mPlayLiveUrl)) {
            MediaItem mediaItem = MediaItem.fromUri(UrlUtil.buildImageUrl(mPlayLiveUrl));
            mFlExoPlay.setMediaItem(mediaItem);
            mFlExoPlay.prepare();
            mFlExoPlay.play();
        }
    }

    private void initFuaManager() {
        agoraFuController = AgoraFuEngineHelper.INSTANCE.getObserverRegistry();

        // The local camera surface is created inside flMyVideo and bound to the current user's id.
        agoraFuController.setupLocalVideo(mBinding.flMyVideo.createSurfaceView(), 1, (int) UserUtil.getUserId2());
        agoraFuController.enableLocalVideo(true);
        agoraFuController.setBeautyOn(true);
        // When the feature flag is off, beauty is switched off again.
        if (!FeatureFlags.INSTANCE.isFrontCamera()) {
            agoraFuController.setBeautyOn(false);
        }
    }


    @Override
    public void onDestroy() {
        // Both players and any pending timeout are released, so no callback reaches the destroyed
        // view.
        super.onDestroy();
        if (mFlExoPlay != null) {
            mFlExoPlay.release();
        }
        if (mPlayerView != null) {
            mPlayerView.release();
        }
        if (mDisposable != null) {
            mDisposable.dispose();
            mDisposable = null;
        }
    }

    /**
     * Does nothing once the binding is gone. Otherwise it hides the hint, shows the local preview
     * and close button, and starts the invite video.
     */
    public void playAllVideo() {
        if (mBinding != null) {
            mBinding.tvCallHint.setVisibility(View.GONE);
            mBinding.flMyVideo.setVisibility(View.VISIBLE);
            mBinding.ivClose.setVisibility(View.VISIBLE);
            MediaItem mediaItem = MediaItem.fromUri(UrlUtil.buildImageUrl(callMatchBean.getInviteVideo()));
            mPlayerView.setMediaItem(mediaItem);
            mPlayerView.prepare();
            mPlayerView.play();
            mPlayerView.addListener(new Player.Listener() {
                @Override
                public void onPlaybackStateChanged(int playbackState) {
                    switch (playbackState) {
                        // The cover image stays until the video is ready, which avoids a blank
                        // frame.
                        case Player.STATE_READY:
                            mBinding.ivOtherCover.setVisibility(View.GONE);
                            break;
                        // The call is finished on end only in a CallAIVideoActivity whose ready
                        // flag is false. The finish is posted, so it runs after this callback
                        // returns.
                        case Player.STATE_ENDED:
                            if (getActivity() instanceof CallAIVideoActivity) {
                                if (!((CallAIVideoActivity) getActivity()).ready) {
                                    mBinding.flMyVideo.post(() -> finishCall());
                                }
                            }
                            break;
                    }
                }

                // Does the same steps as the close button, except for the CallWorkActivity notice.
                private void finishCall() {
                    callMatchBean.setPlayEndTime(System.currentTimeMillis());
                    ARouter.getInstance().build("/live/CallAIResultActivity")
                            .withSerializable("callMatchBean", callMatchBean)
                            .navigation();
                    if (getActivity() != null) {
                        getActivity().finish();
                    }
                }
            });
            agoraFuController.getConnectionState();

        }
    }

    /**
     * Shows the local preview overlays and then waits 10 × 1000 = 10000 ms before reporting
     * onPlayTimeout. This expects initFuaManager to have set up the engine already.
     */
    public void playMyVideo() {
        mBinding.vWithBg.setVisibility(View.VISIBLE);
        mBinding.tvCallWithHint.setVisibility(View.VISIBLE);
        mBinding.ivClose.setVisibility(View.VISIBLE);
        mBinding.flMyVideo.setVisibility(View.VISIBLE);
        agoraFuController.getConnectionState();

        // The timer is also bound to destroy, so it ends with the fragment even if it is never
        // disposed by hand.
        mDisposable = Observable.timer(10 * 1000, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEventDestroy())
                .compose(bindEvent(this))
                .subscribe(aLong -> {
                    if (mOnInitViewListener != null) {
                        mOnInitViewListener.onPlayTimeout();
                    }
                });


    }

    /**
     * Pausing keeps both players and their media, so playback can resume. Only onDestroy releases
     * them.
     */
    public void videoPause(){
        if (mFlExoPlay != null){
            mFlExoPlay.pause();
        }

        if (mPlayerView != null){
            mPlayerView.pause();
        }

        agoraFuController.getConnectionState();
    }
    /**
     * Must be set before initView for onViewInit to fire.
     */
    public void setOnInitViewListener(OnInitViewListener onInitViewListener) {
        mOnInitViewListener = onInitViewListener;
    }

    public void setPlayLiveUrl(String playLiveUrl) {
        mPlayLiveUrl = playLiveUrl;
    }

    /**
     * Disposing the timer here stops a later onPlayTimeout.
     */
    public void cleanMyPreview() {
        agoraFuController.getConnectionState();
        if (mDisposable != null) {
            mDisposable.dispose();
            mDisposable = null;
        }
    }


    /**
     * onViewInit fires at the end of profile and engine setup in initView, before any live preview
     * starts. onPlayTimeout fires 10 seconds after playMyVideo unless the timer is cancelled.
     */
    public interface OnInitViewListener {
        void onViewInit();

        void onPlayTimeout();
    }
}
