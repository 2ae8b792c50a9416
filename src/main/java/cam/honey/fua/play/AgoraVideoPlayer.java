/*
 * Wraps one media player from the shared RTC engine and ties it to an Android lifecycle.
 * createPlayer must run first, because the play, open, attach and lifecycle methods return early
 * while player is null. A single PlayerObserver is created on the first createPlayer, then
 * registered with each new player, and setPlayerCallback forwards to it. Once observeLifecycle has
 * registered this object, ON_PAUSE, ON_RESUME and ON_DESTROY pause, resume and destroy the player.
 * release destroys only the player and keeps the observer for a later createPlayer.
 */
package cam.honey.fua.play;

import android.view.SurfaceView;
import android.view.TextureView;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import cam.honey.fua.RtcEngineHolder;
import cam.honey.fua.callback.PlayerCallback;

import io.agora.mediaplayer.IMediaPlayer;

public class AgoraVideoPlayer implements LifecycleObserver {

    private IMediaPlayer player;
    private PlayerObserver observer;

    private SurfaceView surfaceView;

    public AgoraVideoPlayer observeLifecycle(Lifecycle lifecycle) {
        lifecycle.addObserver(this);
        return this;
    }

    public IMediaPlayer getPlayer() {
        return player;
    }

    public SurfaceView getSurfaceView() {
        return surfaceView;
    }

    public AgoraVideoPlayer createPlayer() {
        // The observer survives release, so a recreated player gets the same observer and its
        // callback.
        if (observer == null) {
            observer = new PlayerObserver();
        }
        player = RtcEngineHolder.getInstance().getRtcEngine().createMediaPlayer();
        player.setRenderMode(1);
        player.registerPlayerObserver(observer);

        return this;
    }

    public void play() {
        if (player == null) {
            return;
        }
        player.play();
    }

    public void playWithVolume(int volume) {
        if (player == null) {
            return;
        }
        player.play();
        // The volume is applied right after play starts, on the same player.
        player.adjustPlayoutVolume(volume);
    }

    public void release() {
        if (player == null) {
            return;
        }
        // Unregister before destroy so no callback reaches the observer from a player that is
        // going away; the player field is cleared afterwards.
        player.unRegisterPlayerObserver(observer);
        player.destroy();
        player = null;
    }

    public AgoraVideoPlayer open(String url) {
        if (player == null) {
            return this;
        }
        // Opens from position 0.
        player.open(url, 0L);
        return this;
    }

    public AgoraVideoPlayer openAt(String url, int time) {
        if (player == null) {
            return this;
        }
        // The int time is widened to the long start position that open takes.
        player.open(url, time);
        return this;
    }

    public AgoraVideoPlayer attachSurfaceView(FrameLayout container) {
        if (player == null) {
            return this;
        }
        // Clearing the container leaves the new render view as its only child.
        if (container.getChildCount() > 0) {
            container.removeAllViews();
        }
        surfaceView = new SurfaceView(container.getContext());
        // Puts the surface above its window so the video is not hidden behind the window's
        // content.
        surfaceView.setZOrderOnTop(true);
        player.setView(surfaceView);
        container.addView(surfaceView);
        return this;
    }

    /**
     * The TextureView is not stored, so getSurfaceView keeps returning whatever SurfaceView was
     * attached earlier.
     */
    public AgoraVideoPlayer attachTextureView(FrameLayout container) {
        if (player == null) {
            return this;
        }
        if (container.getChildCount() > 0) {
            container.removeAllViews();
        }
        TextureView textureView = new TextureView(container.getContext());
        player.setView(textureView);
        container.addView(textureView);
        return this;
    }

    public void setPlayerCallback(PlayerCallback callback) {
        observer.setCallback(callback);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        if (player == null) {
            return;
        }
        // Unlike release, this also clears the callback and drops the observer.
        player.unRegisterPlayerObserver(observer);
        player.destroy();
        player = null;

        // Drops the callback so the observer no longer refers to it once the lifecycle ends.
        observer.setCallback(null);
        observer = null;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void pause() {
        if (player == null) {
            return;
        }
        player.pause();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void resume() {
        if (player == null) {
            return;
        }
        player.resume();
    }
}
