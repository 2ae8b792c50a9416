// Stand-in for PlayerBase (com.kk.taurus.playerbase): not served by any registry.
package com.kk.taurus.playerbase.assist;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.Surface;
import android.view.TextureView;
import android.view.ViewGroup;

import com.kk.taurus.playerbase.entity.DataSource;

import java.io.IOException;

/**
 * A MediaPlayer-backed player whose video view can be moved between containers (e.g. list
 * rows).
 */
public class RelationAssist implements AssistPlay {

    public static final int STATE_ERROR = -1;
    public static final int STATE_IDLE = 0;
    public static final int STATE_INITIALIZED = 1;
    public static final int STATE_PREPARED = 2;
    public static final int STATE_STARTED = 3;
    public static final int STATE_PAUSED = 4;
    public static final int STATE_STOPPED = 5;
    public static final int STATE_PLAYBACK_COMPLETE = 6;

    private final Context context;
    private final TextureView renderView;
    private MediaPlayer mediaPlayer;
    private Surface surface;
    private DataSource dataSource;
    private OnAssistPlayEventHandler eventAssistHandler;
    private int state = STATE_IDLE;
    private int startPosition;
    private float leftVolume = 1f;
    private float rightVolume = 1f;

    public RelationAssist(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        renderView = new TextureView(this.context);
        renderView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
                surface = new Surface(texture);
                if (mediaPlayer != null) {
                    mediaPlayer.setSurface(surface);
                }
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
                if (mediaPlayer != null) {
                    mediaPlayer.setSurface(null);
                }
                surface = null;
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture texture) {
            }
        });
    }

    public void setEventAssistHandler(OnAssistPlayEventHandler eventAssistHandler) {
        this.eventAssistHandler = eventAssistHandler;
    }

    /**
     * Moves the video view into this container.
     */
    public void attachContainer(ViewGroup container) {
        ViewGroup parent = (ViewGroup) renderView.getParent();
        if (parent == container) {
            return;
        }
        if (parent != null) {
            parent.removeView(renderView);
        }
        container.addView(renderView, 0, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setDataSource(DataSource dataSource) {
        this.dataSource = dataSource;
    }

    public void play() {
        rePlay(0);
    }

    @Override
    public void rePlay(int msc) {
        if (dataSource == null || dataSource.getData() == null) {
            return;
        }
        releasePlayer();
        startPosition = msc;
        MediaPlayer player = new MediaPlayer();
        mediaPlayer = player;
        player.setOnPreparedListener(mp -> {
            state = STATE_PREPARED;
            if (startPosition > 0) {
                mp.seekTo(startPosition);
            }
            mp.start();
            state = STATE_STARTED;
        });
        player.setOnCompletionListener(mp -> state = STATE_PLAYBACK_COMPLETE);
        player.setOnErrorListener((mp, what, extra) -> {
            Log.w("RelationAssist", "playback error " + what + "/" + extra);
            state = STATE_ERROR;
            return true;
        });
        try {
            player.setDataSource(context, android.net.Uri.parse(dataSource.getData()));
            state = STATE_INITIALIZED;
            if (surface != null) {
                player.setSurface(surface);
            }
            player.setVolume(leftVolume, rightVolume);
            player.prepareAsync();
        } catch (IOException | RuntimeException e) {
            Log.w("RelationAssist", "cannot play " + dataSource.getData(), e);
            state = STATE_ERROR;
        }
    }

    public void pause() {
        if (mediaPlayer != null && state == STATE_STARTED) {
            mediaPlayer.pause();
            state = STATE_PAUSED;
        }
    }

    public void resume() {
        if (mediaPlayer != null && state == STATE_PAUSED) {
            mediaPlayer.start();
            state = STATE_STARTED;
        }
    }

    public void stop() {
        if (mediaPlayer != null && isInPlaybackState()) {
            mediaPlayer.stop();
            state = STATE_STOPPED;
        }
    }

    public void setVolume(float left, float right) {
        leftVolume = left;
        rightVolume = right;
        if (mediaPlayer != null) {
            mediaPlayer.setVolume(left, right);
        }
    }

    public int getState() {
        return state;
    }

    public boolean isInPlaybackState() {
        return mediaPlayer != null && (state == STATE_PREPARED || state == STATE_STARTED
                || state == STATE_PAUSED || state == STATE_PLAYBACK_COMPLETE);
    }

    public void destroy() {
        releasePlayer();
        ViewGroup parent = (ViewGroup) renderView.getParent();
        if (parent != null) {
            parent.removeView(renderView);
        }
        state = STATE_IDLE;
    }

    private void releasePlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        state = STATE_IDLE;
    }
}
