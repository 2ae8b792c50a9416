/*
 * Uploads a local image to S3 and then asks the server to run face detection on the stored object,
 * returning the outcome as a Flow of Results. upload checks the path, builds a per-user bucket and
 * a file name, and suspends in uploadFile until the S3 transfer listener reports success or
 * failure. Only on success does it call faceDetector with the first stored path. faceDetector
 * wraps the API response in an Observable, applies the shared scheduler transform and converts it
 * to a Flow. An exception from the API call becomes an Observable error instead of escaping
 * faceDetector.
 */
package com.syrabex.feature.facedetector.ui.detector

import com.blankj.utilcode.util.FileUtils
import com.syrabex.common.base.repository.BaseRepositoryNothing
import com.syrabex.common.ext.toFlow
import com.syrabex.common.network.Results
import com.syrabex.common.network.RxjavaTransformKotlin
import com.syrabex.feature.facedetector.domain.FaceDetectorRequest
import com.syrabex.feature.facedetector.http.ApiService
import com.syrabex.libbase.R
import com.syrabex.libbase.base.application.BaseApplication
import com.syrabex.libbase.utils.ActivityCollector
import com.syrabex.libservice.manager.aws.S3ClientHelper
import com.syrabex.libservice.manager.upload.UploadManager
import com.syrabex.libservice.manager.upload.UploadResult
import com.syrabex.libservice.server.impl.bean.ServerResult
import com.syrabex.libservice.utils.UserUtil
import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState
import io.reactivex.Observable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import java.io.File
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class DetectorRepository @Inject constructor(
    private val apiService: ApiService
) : BaseRepositoryNothing() {

    private suspend fun faceDetector(path: String): Flow<Results<Any>> {
        // The request runs here, when faceDetector is called, not when the Flow is collected, so
        // flowOn below does not move this call onto IO.
        val fetchData: Observable<ServerResult<Any>> = try {
            val result = apiService.faceDetector(FaceDetectorRequest(path))
            Observable.just(result)
        } catch (ex: Exception) {
            ex.printStackTrace()
            Observable.error(ex)
        }
        return fetchData.compose(
            RxjavaTransformKotlin.getInstance().applySchedulerProcess()
        ).toFlow().flowOn(Dispatchers.IO)
    }

    // Uploads the file to S3 and suspends until the transfer completes or fails
    private suspend fun uploadFile(bucket: String, name: String, path: File): Results<UploadResult> =
        suspendCoroutine { continuation ->
            val context = ActivityCollector.get().lastActivity
            // Application-level fallback for when no activity is currently tracked.
            val err = BaseApplication.getInstance().getString(R.string.fail_upload)
            var errMsg =
                context?.getString(R.string.fail_upload) ?: err
            val listener: TransferListener = object : TransferListener {
                override fun onStateChanged(id: Int, state: TransferState) {
                    if (state == TransferState.COMPLETED) {
                        // The stored path joins bucket and name, e.g. bucket "b/42" and name
                        // "x.jpg" give "b/42/x.jpg"; faceDetector receives the first entry.
                        val uriList = listOf(bucket + File.separator + name)
                        continuation.resume(Results.success(UploadResult(true, uriList)))
                    } else if (state == TransferState.FAILED) {
                        continuation.resume(Results.Failure(Exception(errMsg)))
                    }
                }

                // Progress is not reported upward.
                override fun onProgressChanged(id: Int, bytesCurrent: Long, bytesTotal: Long) {
                }

                override fun onError(id: Int, e: Exception) {
                    continuation.resume(Results.Failure(e))
                }
            }
            // The listener is attached to the transfer that upload returns, and its callbacks
            // resume the suspended coroutine.
            S3ClientHelper.get()
                .upload(BaseApplication.getAppContext(), bucket, name, path)
                .setTransferListener(listener)
        }

    suspend fun upload(path: String): Flow<Results<Any>> {
        // A missing path or a directory fails at once, before any upload is attempted.
        if (!FileUtils.isFile(path)) return flowOf(Results.failure(NullPointerException()))
        // Objects are grouped under a folder named by the current user's id.
        val bucket = "/pornIdentify/waiting/" + UserUtil.getUserId2()
        val imgName = UploadManager.buildFileName(path)
        val filePath = File(path)
        val result = uploadFile(bucket, imgName, filePath)
        // A failed upload is passed through as a single-item flow and detection is skipped.
        return when (result) {
            is Results.Success -> faceDetector(result.data.paths.first())
            else -> flowOf(result)
        }
    }
}
