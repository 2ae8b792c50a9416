/*
 * Holds the picture URL sent as the POST body of ApiService.faceDetector.
 */
package com.syrabex.feature.facedetector.domain

data class FaceDetectorRequest(
    val picUrl: String
)
