package com.valtefen.lib.agorafu

/**
 * Process-wide boolean switches of this module.
 */
object FeatureFlags {
    /**
     * Plain fields with no synchronization; writes from one thread have no visibility guarantee on
     * another.
     */
    var localAudioActive: Boolean = false
    var localVideoActive: Boolean = false
    var inChannel = false
    var isFrontCamera = true
}
