// Stand-in for the Agora media player engine (io.agora.mediaplayer): the served full-sdk decodes natively; this player only walks its states and reports them to the observers.
package io.agora.rtc2.internal;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import io.agora.mediaplayer.Constants.MediaPlayerReason;
import io.agora.mediaplayer.Constants.MediaPlayerState;
import io.agora.mediaplayer.IMediaPlayer;
import io.agora.mediaplayer.IMediaPlayerObserver;

/**
 * Decodes nothing: open reaches "open completed", and play, pause, resume and stop move the state
 * as a player would, each reported on the main thread.
 */
class StandInMediaPlayer implements IMediaPlayer {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<IMediaPlayerObserver> observers = new CopyOnWriteArrayList<>();
    private MediaPlayerState state = MediaPlayerState.PLAYER_STATE_IDLE;
    private String url;

    private int moveTo(MediaPlayerState next) {
        state = next;
        mainHandler.post(() -> {
            for (IMediaPlayerObserver observer : observers) {
                observer.onPlayerStateChanged(next, MediaPlayerReason.PLAYER_REASON_NONE);
            }
        });
        return 0;
    }

    @Override
    public int open(String url, long startPos) {
        if (url == null || url.isEmpty()) {
            return -2;
        }
        this.url = url;
        moveTo(MediaPlayerState.PLAYER_STATE_OPENING);
        return moveTo(MediaPlayerState.PLAYER_STATE_OPEN_COMPLETED);
    }

    @Override
    public int play() {
        if (url == null) {
            return -1;
        }
        return moveTo(MediaPlayerState.PLAYER_STATE_PLAYING);
    }

    @Override
    public int pause() {
        if (state != MediaPlayerState.PLAYER_STATE_PLAYING) {
            return -1;
        }
        return moveTo(MediaPlayerState.PLAYER_STATE_PAUSED);
    }

    @Override
    public int resume() {
        if (state != MediaPlayerState.PLAYER_STATE_PAUSED) {
            return -1;
        }
        return moveTo(MediaPlayerState.PLAYER_STATE_PLAYING);
    }

    @Override
    public int stop() {
        url = null;
        return moveTo(MediaPlayerState.PLAYER_STATE_STOPPED);
    }

    @Override
    public int destroy() {
        observers.clear();
        url = null;
        state = MediaPlayerState.PLAYER_STATE_IDLE;
        return 0;
    }

    @Override
    public int adjustPlayoutVolume(int volume) {
        return 0;
    }

    @Override
    public int setView(View view) {
        return 0;
    }

    @Override
    public int setRenderMode(int renderMode) {
        return 0;
    }

    @Override
    public int registerPlayerObserver(IMediaPlayerObserver observer) {
        observers.add(observer);
        return 0;
    }

    @Override
    public int unRegisterPlayerObserver(IMediaPlayerObserver observer) {
        observers.remove(observer);
        return 0;
    }
}
