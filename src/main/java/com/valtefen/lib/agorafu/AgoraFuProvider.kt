package com.valtefen.lib.agorafu

import media.engine.AgoraBeautyEngine

/**
 * Hands out the shared RTC and beauty engine that AgoraFuEngineHelper set up (its no-op engine
 * until initEngine has run).
 */
object AgoraFuProvider {
    fun getController(): AgoraBeautyEngine = AgoraFuEngineHelper.observerRegistry
}
