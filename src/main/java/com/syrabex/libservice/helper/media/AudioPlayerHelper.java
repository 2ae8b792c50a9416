/*
 * Plays a local audio file through one MediaPlayer and reports start, completion and errors to an
 * optional PlaybackListener. An int state gates the calls: play only runs from STATE_IDLE and
 * moves to STATE_PREPARING. STATE_PREPARING also covers actual playback, because onPrepared starts
 * the player without changing state. Completion, error and stop return the state to STATE_IDLE,
 * and audio focus is requested in play and given up on completion or stop. When built with an
 * activity or fragment, the helper observes its lifecycle, so a pause stops playback and
 * destruction releases the player.
 */
package com.syrabex.libservice.helper.media;

import android.media.AudioManager;
import android.media.MediaPlayer;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.syrabex.libbase.base.activity.BaseActivity;
import com.syrabex.libbase.base.fragment.BaseFragment;
import com.syrabex.libbase.utils.MediaUtil;
import com.syrabex.libbase.utils.logger.L;

/**
 * 音频播放工具
 *
 */
public class AudioPlayerHelper implements LifecycleObserver {

    private static final String TAG = "VoicePlayerHelper";

    /** 空闲状态 */
    public static final int STATE_IDLE = 0;
    /** 准备状态 */
    public static final int STATE_PREPARING = 1;

    /** 已经被回收了 */
    public static final int STATE_RELEASED = 2;

    /** 加载中 */
    public static final int STATE_LOADING = 3;

    /** 状态 */
    private int state;

    private MediaPlayer mediaPlayer;
    private PlaybackListener listener;

    public AudioPlayerHelper() {
        initPlayer();
    }

    public AudioPlayerHelper(BaseActivity activity) {
        activity.getLifecycle().addObserver(this);
        initPlayer();
    }

    public AudioPlayerHelper(BaseFragment fragment) {
        fragment.getLifecycle().addObserver(this);
        initPlayer();
    }

    private void initPlayer() {
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        mediaPlayer.setOnErrorListener(this::onPlayerError);
        mediaPlayer.setOnCompletionListener(this::onPlayerCompletion);
        mediaPlayer.setOnPreparedListener(this::onPrepared);
    }

    /**
     * Returning true marks the error as handled, so MediaPlayer does not also call the completion
     * listener; the listener gets a fresh Throwable, since what and extra are only logged.
     */
    private boolean onPlayerError(MediaPlayer mp, int what, int extra) {
        notifyError(new Throwable());
        L.e(TAG, what + "-" + extra);
        this.state = STATE_IDLE;
        return true;
    }

    private void onPlayerCompletion(MediaPlayer mp) {
        MediaUtil.abandonAudioFocus();
        this.state = STATE_IDLE;
        notifyComplete();
    }

    private void onPrepared(MediaPlayer mp) {
        mediaPlayer.start();
    }

    private void notifyComplete() {
        if (listener != null) {
            listener.onComplete();
        }
    }

    private void notifyStart() {
        if (listener != null) {
            listener.onStart();
        }
    }

    private void notifyError(Throwable e) {
        if (listener != null) {
            listener.onError(e);
        }
    }

    /**
     * Stopping on pause keeps audio from continuing once the host leaves the foreground.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    private void onAudioPause() {
        stop();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onRelease() {
        // Guards against a second release, which would call stop and release on a MediaPlayer that
        // is already released.
        if (this.state == STATE_RELEASED) {
            return;
        }

        stop();

        mediaPlayer.release();
        this.state = STATE_RELEASED;
    }

    public void stop() {
        // Only STATE_LOADING and STATE_PREPARING count as active; in idle or released state this
        // is a no-op and no completion is reported.
        if (state != STATE_LOADING && state != STATE_PREPARING) {
            return;
        }

        mediaPlayer.stop();

        MediaUtil.abandonAudioFocus();

        this.state = STATE_IDLE;
        notifyComplete();
    }

    public void play(String localPath) {
        // Any non-idle state, including STATE_RELEASED after onRelease, makes play a no-op.
        if (this.state != STATE_IDLE) {
            return;
        }
        try {
            MediaUtil.requestAudioFocus();

            // reset returns the player to its idle state, which MediaPlayer requires before
            // setDataSource after an earlier play.
            mediaPlayer.reset();
            mediaPlayer.setDataSource(localPath);
            // Preparation finishes asynchronously, and onPrepared then starts playback.
            mediaPlayer.prepareAsync();

            this.state = STATE_PREPARING;
            notifyStart();
        } catch (Throwable e) {
            notifyError(e);
            L.e(TAG, e);
        }
    }

    public int getState() {
        return state;
    }

    public void setListener(PlaybackListener listener) {
        this.listener = listener;
    }

    /**
     * setState and markLoading let a subclass move the state by hand, for example into
     * STATE_LOADING while a file is fetched, so play is refused and stop still acts.
     */
    public void setState(int state) {
        this.state = state;
    }

    public void markLoading() {
        this.state = STATE_LOADING;
    }

    public interface PlaybackListener {

        void onComplete();

        void onStart();

        void onError(Throwable e);
    }

}
