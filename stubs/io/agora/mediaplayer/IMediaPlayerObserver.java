// Stand-in for the Agora media player observer (io.agora.mediaplayer): the served full-sdk loads native libraries and lacks the cache and playback stats callbacks.
package io.agora.mediaplayer;

import io.agora.mediaplayer.data.CacheStatistics;
import io.agora.mediaplayer.data.PlayerPlaybackStats;
import io.agora.mediaplayer.data.PlayerUpdatedInfo;
import io.agora.mediaplayer.data.SrcInfo;

public interface IMediaPlayerObserver {

    void onPlayerStateChanged(Constants.MediaPlayerState state, Constants.MediaPlayerReason reason);

    void onPositionChanged(long position, long timestamp);

    void onPlayerEvent(Constants.MediaPlayerEvent eventCode, long elapsedTime, String message);

    void onMetaData(Constants.MediaPlayerMetadataType type, byte[] data);

    void onPlayBufferUpdated(long playCachedBuffer);

    void onPreloadEvent(String src, Constants.MediaPlayerPreloadEvent event);

    void onAgoraCDNTokenWillExpire();

    void onPlayerSrcInfoChanged(SrcInfo from, SrcInfo to);

    void onPlayerInfoUpdated(PlayerUpdatedInfo info);

    void onPlayerCacheStats(CacheStatistics stats);

    void onPlayerPlaybackStats(PlayerPlaybackStats stats);

    void onAudioVolumeIndication(int volume);
}
