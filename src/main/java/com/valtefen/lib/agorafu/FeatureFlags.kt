package com.valtefen.lib.agorafu

/**
 * Process-wide boolean switches of this module.
 */
object FeatureFlags {
    /**
     * Plain fields with no synchronization; writes from one thread have no visibility guarantee on
     * another.
     */
    var primaryFlag: Boolean = false
    var secondaryFlag: Boolean = false
    var extraFlag = false
    var defaultOnFlag = true
}
