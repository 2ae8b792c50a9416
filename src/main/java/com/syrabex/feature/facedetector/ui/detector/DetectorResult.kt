/*
 * Screen states of detection: idle, done, an untyped upload payload, or an error.
 */
package com.syrabex.feature.facedetector.ui.detector

sealed class DetectorResult {
    object Idle : DetectorResult()
    object Done : DetectorResult()
    data class Upload(val results: Any) : DetectorResult()
    data class Error(val error: Throwable) : DetectorResult()
}
