/*
 * Plays the video at playUrl in a loop. initListeners builds the ExoPlayer, attaches it to the
 * view, hides the loading bar once the player is ready and starts playback. onPause and onResume
 * pause and resume it, and onDestroy releases it. onPause and onResume use exoPlayer without a
 * null check, so they rely on initListeners having created it.
 */
package com.syrabex.appuser.ui.activity;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.syrabex.appuser.databinding.UserActivityPlayVideoBinding;
import com.syrabex.libbase.base.activity.BaseActivity;

@Route(path = "/user/VideoPlayActivity")
public class VideoPlayActivity extends BaseActivity<UserActivityPlayVideoBinding> {
    /**
     * Filled by the generated injector from the intent extra of the same name.
     */
    @Autowired(name = "playUrl")
    String playUrl;

    private ExoPlayer exoPlayer;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (exoPlayer != null) {
            exoPlayer.release();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        exoPlayer.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Play is skipped if the player is already playing.
        if (!exoPlayer.isPlaying()) {
            exoPlayer.play();
        }
    }

    @Override
    protected void initListeners() {
        exoPlayer = new ExoPlayer.Builder(this).build();
        // Repeat-all restarts the single item when it ends, so the video loops.
        exoPlayer.setRepeatMode(Player.REPEAT_MODE_ALL);
        binding.playerView.setPlayer(exoPlayer);

        exoPlayer.addListener(new Player.Listener() {
            // Only the ready state acts here; the loading bar is hidden once and not shown again
            // on later buffering.
            @Override
            public void onPlaybackStateChanged(int state) {
                // 监听播放器的状态变化
                if (state == ExoPlayer.STATE_READY) {
                    // 播放器已经准备好，可以播放视频了
                    binding.pbLoad.setVisibility(View.GONE);

                }
            }

        });
        // 设置要播放的视频 URI
        MediaItem videoItem = MediaItem.fromUri(playUrl);
        exoPlayer.setMediaItem(videoItem);
        exoPlayer.prepare();
        exoPlayer.play();
    }

    @Override
    protected void initViews() {

    }
}
