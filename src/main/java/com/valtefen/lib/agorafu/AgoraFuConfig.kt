package com.valtefen.lib.agorafu

import app.agora.dispatch.EmptyRtcEngine

/**
 * State of the shared engine: initialized once AgoraFuEngineHelper has replaced its no-op engine
 * with a real one.
 */
object AgoraFuConfig {
    fun isInitialized(): Boolean = AgoraFuEngineHelper.observerRegistry !is EmptyRtcEngine
}
