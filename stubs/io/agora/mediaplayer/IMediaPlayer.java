// Stand-in for the Agora media player (io.agora.mediaplayer): the served full-sdk loads native libraries; see rtc2.internal.StandInMediaPlayer.
package io.agora.mediaplayer;

import android.view.View;

public interface IMediaPlayer {

    int open(String url, long startPos);

    int play();

    int pause();

    int resume();

    int stop();

    int destroy();

    int adjustPlayoutVolume(int volume);

    int setView(View view);

    int setRenderMode(int renderMode);

    int registerPlayerObserver(IMediaPlayerObserver observer);

    int unRegisterPlayerObserver(IMediaPlayerObserver observer);
}
