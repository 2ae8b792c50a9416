/*
 * Video player controller overlay, built on GestureVideoController, that inflates a layout with a
 * lock button and a loading spinner. Play-state callbacks toggle the spinner and reset the lock.
 * Player-state callbacks size the overlay, show the lock only in full screen, and shift it clear
 * of a display cutout in landscape. It also runs its own progress loop: startProgress posts a
 * runnable that, every 150 ms while playing, pushes position and duration to every registered
 * control component and to itself. A flag keeps that loop to one at a time.
 */
package com.syrabex.applive.ui.widget;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syrabex.applive.R;

import java.util.Map;

import xyz.doikki.videoplayer.controller.GestureVideoController;
import xyz.doikki.videoplayer.controller.IControlComponent;
import xyz.doikki.videoplayer.player.VideoView;
import xyz.doikki.videoplayer.util.PlayerUtils;

public class ShortVideoController extends GestureVideoController implements View.OnClickListener {

    protected ImageView mLockButton;
    protected ProgressBar mLoadingProgress;


    public ShortVideoController(@NonNull Context context) {
        this(context, null);
    }

    public ShortVideoController(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShortVideoController(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_dkplayer_layout_standard_controller;
    }

    @Override
    protected void initView() {
        super.initView();
        mLockButton = findViewById(R.id.lock);
        mLockButton.setOnClickListener(this);
        mLoadingProgress = findViewById(R.id.loading);
    }

    @Override
    public boolean onBackPressed() {
        return super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.lock) {
            // Lock state lives in the control wrapper; this button only asks it to flip.
            mControlWrapper.toggleLockState();
        }
    }

    @Override
    protected void onLockStateChanged(boolean isLocked) {

    }

    private boolean isBuffering;


    @Override
    protected void onPlayStateChanged(int playState) {
        super.onPlayStateChanged(playState);
        switch (playState) {
            // Idle shows the spinner and clears the lock's selected state; playing hides the
            // spinner.
            case VideoView.STATE_IDLE:
                mLockButton.setSelected(false);
                mLoadingProgress.setVisibility(VISIBLE);
                break;
            case VideoView.STATE_PLAYING:
                mLoadingProgress.setVisibility(GONE);
                break;
            case VideoView.STATE_PLAYBACK_COMPLETED:
                mLockButton.setVisibility(GONE);
                mLockButton.setSelected(false);
                break;
            case VideoView.STATE_BUFFERED:
                isBuffering = false;
                break;
        }
    }

    @Override
    protected void onPlayerStateChanged(int playerState) {
        super.onPlayerStateChanged(playerState);
        switch (playerState) {
            case VideoView.PLAYER_NORMAL:
                // Leaving full screen restores a match-parent frame and hides the lock, which is
                // offered only in full screen.
                setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
                mLockButton.setVisibility(GONE);
                break;
            case VideoView.PLAYER_FULL_SCREEN:
                // In full screen the lock follows the controller's current visibility.
                if (isShowing())
                    mLockButton.setVisibility(VISIBLE);
                else
                    mLockButton.setVisibility(GONE);
                break;
        }

        if (mActivity != null && hasCutout()) {
            int orientation = mActivity.getRequestedOrientation();
            // 24dp of side margin, e.g. 72 px at density 3. In landscape both sides add the cutout
            // height, so a 90 px cutout gives 72 + 90 = 162 px each; portrait and reverse
            // landscape keep 72 px.
            int dp12 = PlayerUtils.dp2px(getContext(), 24);
            int cutoutHeight = getCutoutHeight();
            if (orientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                ((LayoutParams) mLockButton.getLayoutParams()).setMargins(dp12, 0, dp12, 0);
            } else if (orientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                ((LayoutParams) mLockButton.getLayoutParams()).setMargins(dp12 + cutoutHeight, 0, dp12 + cutoutHeight, 0);
            } else if (orientation == ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE) {
                ((LayoutParams) mLockButton.getLayoutParams()).setMargins(dp12, 0, dp12, 0);
            }
        }
    }

    @Override
    protected void onVisibilityChanged(boolean isVisible, Animation anim) {
        // Outside full screen the lock stays as onPlayerStateChanged left it.
        if (!mControlWrapper.isFullScreen()) {
            return;
        }
        if (isVisible) {
            // Only a hidden lock is shown and animated, so repeated show calls don't replay the
            // animation.
            if (mLockButton.getVisibility() == GONE) {
                mLockButton.setVisibility(VISIBLE);
                if (anim != null) {
                    mLockButton.startAnimation(anim);
                }
            }
        } else {
            mLockButton.setVisibility(GONE);
            if (anim != null) {
                mLockButton.startAnimation(anim);
            }
        }
    }


    private boolean mIsStartProgress;

    protected Runnable mShowProgress = new Runnable() {
        @Override
        public void run() {
            // Position and duration are cast to int before being passed on.
            int pos = (int) mControlWrapper.getCurrentPosition();
            int duration = (int) mControlWrapper.getDuration();
            handleSetProgress(duration, pos);
            // Reposts itself every 150 ms while playing; once playback stops the flag is cleared
            // so a later startProgress can start the loop again.
            if (mControlWrapper.isPlaying()) {
                postDelayed(this, 150);
            } else {
                mIsStartProgress = false;
            }
        }
    };

    private void handleSetProgress(int duration, int pos) {
        // Only the map's keys are used; each registered component gets the same values, followed
        // by this controller's own setProgress.
        for (Map.Entry<IControlComponent, Boolean> next : mControlComponents.entrySet()) {
            IControlComponent component = next.getKey();
            component.setProgress(duration, pos);
        }
        setProgress(duration, pos);
    }

    @Override
    public void startProgress() {
        // The flag keeps a second call from posting a second, parallel loop.
        if (mIsStartProgress) return;
        post(mShowProgress);
        mIsStartProgress = true;
    }

    @Override
    public void stopProgress() {
        // Nothing to cancel unless a loop was started.
        if (!mIsStartProgress) return;
        removeCallbacks(mShowProgress);
        mIsStartProgress = false;
    }
}
