// Stand-in for the Agora media player data class CacheStatistics (io.agora.mediaplayer.data): the served full-sdk loads native libraries; the stand-in player reports none.
package io.agora.mediaplayer.data;

public class CacheStatistics {
}
