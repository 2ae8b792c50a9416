/*
 * Declares two suspending Retrofit endpoints: one posts a picture URL for the under-age screenshot
 * check, the other reads the check state as a FaceState.
 */
package com.syrabex.feature.facedetector.http

import com.syrabex.common.network.RefactorNet
import com.syrabex.feature.facedetector.domain.FaceDetectorRequest
import com.syrabex.feature.facedetector.domain.FaceState
import com.syrabex.libservice.server.impl.bean.ServerResult
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface ApiService {

    @RefactorNet
    @POST("/v1/chat/screenshot/underAge")
    suspend fun faceDetector(@Body request: FaceDetectorRequest): ServerResult<Any>

    @RefactorNet
    @GET("/v1/chat/screenshot/isCheck/underAge")
    suspend fun faceDetectorState(): ServerResult<FaceState>
}
