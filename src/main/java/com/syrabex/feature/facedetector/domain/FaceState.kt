/*
 * Wraps the single boolean that ApiService.faceDetectorState returns inside a ServerResult.
 */
package com.syrabex.feature.facedetector.domain

data class FaceState(
    val booleanResult: Boolean,
)
