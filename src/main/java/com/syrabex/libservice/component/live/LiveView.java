/*
 * Shows a muted preview video over a rounded poster, with a call button and a tap area that opens
 * the call room. findView builds the ExoPlayer and initView attaches it to playerView, mutes it
 * and adds a listener. The listener shows the video layout only once playback is ready, so the
 * poster stays visible while loading. Leaving the window releases the player. setData rebuilds the
 * player and re-runs initView when the player is null, then loads and starts the given URL.
 */
package com.syrabex.libservice.component.live;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleObserver;

import com.blankj.utilcode.util.SizeUtils;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.syrabex.libbase.base.view.BaseView;
import com.syrabex.libbase.utils.logger.L;
import com.syrabex.libservice.databinding.ViewLiveDragBinding;
import com.syrabex.libservice.manager.call.LiveRoomNavigator;
import com.syrabex.libservice.manager.call.CallManager;
import com.syrabex.libservice.utils.GlideImageUtils;

public class LiveView extends BaseView<ViewLiveDragBinding> implements LifecycleObserver {
    private ExoPlayer mExoPlayer;

    public LiveView(@NonNull Context context) {
        super(context);
    }

    public LiveView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public LiveView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void findView() {
        super.findView();
        // initView dereferences this player, so it has to exist before initView is called.
        mExoPlayer = new ExoPlayer.Builder(getContext()).build();
    }

    @Override
    protected void initView() {
        mBinding.videoLayout.setRadius(SizeUtils.dp2px(8));
        mBinding.playerView.setPlayer(mExoPlayer);
        mExoPlayer.setVolume(0);
        mExoPlayer.addListener(new Player.Listener() {
            @Override
            public void onPlaybackStateChanged(int playbackState) {
                L.d(TAG, "playbackState = " + playbackState);
                // Only READY and BUFFERING change visibility. IDLE and ENDED leave the layout as
                // it was.
                switch (playbackState) {
                    case Player.STATE_READY:
                        mBinding.videoLayout.setVisibility(VISIBLE);
                        break;
                    case Player.STATE_BUFFERING:
                        mBinding.videoLayout.setVisibility(GONE);
                        break;
                }
            }

            @Override
            public void onPlayerError(PlaybackException error) {
                Player.Listener.super.onPlayerError(error);
                // The cause's message is logged when there is one; otherwise the whole exception
                // is logged.
                if (error.getCause() != null) {
                    L.d(TAG, "onPlayerErrorChanged error = " + error.getCause().getMessage());
                } else {
                    L.d(TAG, "onPlayerErrorChanged error = " + error);
                }
            }

            @Override
            public void onPlayerErrorChanged(@Nullable PlaybackException error) {
                Player.Listener.super.onPlayerErrorChanged(error);
                // The error is null when it has just been cleared, and that case is logged as-is.
                if (error == null || error.getCause() == null) {
                    L.d(TAG, "onPlayerErrorChanged error = " + error);
                } else {
                    L.d(TAG, "onPlayerErrorChanged error = " + error.getCause().getMessage());
                }
            }
        });

    }

    /**
     * Releases the player when the view leaves the window. setData builds a new one afterwards if
     * needed.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mExoPlayer != null) {
            mExoPlayer.release();
            mExoPlayer = null;
        }
    }

    public void setData(long id, String imgUrl, String videoUrl) {
        GlideImageUtils.loadRoundedImageDefault(mBinding.imgPoster, imgUrl, 8);

        // Click listeners are replaced on each call, so they always use the latest id.
        mBinding.imgCall.setOnClickListener(v -> {
            CallManager.getInstance().startVoiceCall(getContext(), id);
        });
        if (mExoPlayer == null) {
            mExoPlayer = new ExoPlayer.Builder(getContext()).build();
            // Re-running initView binds the new player to playerView, mutes it and gives it its
            // own listener. Without this, the rebuilt player would play unattached and with sound.
            initView();
        }
        MediaItem mediaItem = MediaItem.fromUri(videoUrl);
        mExoPlayer.setMediaItem(mediaItem);
        mExoPlayer.prepare();
        mExoPlayer.play();
        // Playback controls stay hidden; taps go to clickView instead.
        mBinding.playerView.setUseController(false);
        mBinding.clickView.setOnClickListener(v -> {
            LiveRoomNavigator.joinCallRoom(id);
        });
    }


    @Override
    protected void initListener() {
        super.initListener();
    }
}
