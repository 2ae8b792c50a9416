/*
 * Plays a stream URL with ExoPlayer in playerView while keeping the screen on. The player is built
 * in initViews only when playUrl is non-empty and is released in onDestroy.
 */
package com.syrabex.applive.ui.activity;

import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.BarUtils;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.syrabex.applive.databinding.LiveActivityWatchStreamBinding;
import com.syrabex.libbase.base.activity.BaseActivity;
import com.syrabex.libbase.utils.view.ActivityUtil;

/**
 * 观看直播地址
 */

@Route(path = "/live/watchStream")
public class WatchStreamActivity extends BaseActivity<LiveActivityWatchStreamBinding> {

    @Autowired(name = "playUrl")
    String playUrl;

    private ExoPlayer player;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The player stays null when playUrl was empty, because initViews returns before building
        // it.
        if(player != null) {
            player.release();
        }
    }

    @Override
    protected void initViews() {
        BarUtils.transparentStatusBar(this);
        // The top bar gets a top margin equal to the status bar height, so it stays visible under
        // the transparent status bar.
        BarUtils.addMarginTopEqualStatusBarHeight(binding.barView);

        ActivityUtil.keepScreen(this);
        // With no URL the screen stays open but plays nothing.
        if(TextUtils.isEmpty(playUrl)){
            return;
        }
        player = new ExoPlayer.Builder(this).build();
        binding.playerView.setPlayer(player);
        MediaItem mediaItem = MediaItem.fromUri(playUrl);
        player.setMediaItem(mediaItem);
        // prepare starts loading the media, and play makes playback begin as soon as enough is
        // buffered.
        player.prepare();
        player.play();
    }
}
