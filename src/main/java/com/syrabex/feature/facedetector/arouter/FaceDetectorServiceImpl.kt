/*
 * Router provider that asks the server for the face detection state and reports it as a boolean.
 * init must run first to pull ApiService from the Hilt singleton graph. checkFaceDetector then
 * gets a Flow from faceDetectorState and collects it in the activity's lifecycle scope.
 */
package com.syrabex.feature.facedetector.arouter

import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.alibaba.android.arouter.facade.annotation.Route
import com.syrabex.common.ext.toFlow
import com.syrabex.common.network.Results
import com.syrabex.common.network.RxjavaTransformKotlin
import com.syrabex.facedetector.api.AppRouterConstant
import com.syrabex.facedetector.api.FaceDetectorService
import com.syrabex.feature.facedetector.domain.FaceState
import com.syrabex.feature.facedetector.http.ApiService
import com.syrabex.libbase.base.activity.BaseActivity
import com.syrabex.libservice.server.impl.bean.ServerResult
import dagger.hilt.android.EntryPointAccessors
import io.reactivex.Observable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

@Route(path = AppRouterConstant.FACE_DETECTOR_TRANSITIONS_PATH)
class FaceDetectorServiceImpl : FaceDetectorService {

    /**
     * Set only in init, so calling checkFaceDetector before init throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var apiService: ApiService

    private suspend fun faceDetectorState(): Flow<Results<FaceState>> {
        // The suspend request runs here, eagerly, so a thrown exception becomes an error
        // Observable instead of escaping.
        val fetchData = try {
            Observable.just(apiService.faceDetectorState())
        } catch (exception: Exception) {
            exception.printStackTrace()
            Observable.error(exception)
        }
        return fetchData.compose(RxjavaTransformKotlin.getInstance().applySchedulerProcess<FaceState>())
            .toFlow()
            .flowOn(Dispatchers.Default)
    }

    override fun checkFaceDetector(activity: FragmentActivity, callback: (Boolean) -> Unit) {
        // Any other FragmentActivity launches nothing, so the callback is not invoked.
        if (activity is BaseActivity<*>) {
            activity.lifecycleScope.launch {
                try {
                    val checkFlow = faceDetectorState()
                    // Collection runs in its own coroutine, so the surrounding try catches only
                    // failures of the request, not of collection.
                    activity.lifecycleScope.launch {
                        // Collection is cancelled once the activity is destroyed, so the callback
                        // stops firing after that.
                        activity.repeatOnLifecycle(Lifecycle.State.CREATED) {
                            // A Failure maps to false and a Success passes the server's
                            // booleanResult; any other Results value is ignored.
                            checkFlow.collect { results ->
                                if (results is Results.Failure) {
                                    callback.invoke(false)
                                } else if (results is Results.Success) {
                                    callback.invoke(results.data.booleanResult)
                                }
                            }
                        }
                    }

                } catch (exception: Exception) {
                    exception.printStackTrace()
                }
            }
        }
    }

    override fun init(context: Context?) {
        // A null context fails here with IllegalStateException instead of leaving apiService
        // unset.
        val applicationContext = context?.applicationContext ?: throw IllegalStateException()
        apiService = EntryPointAccessors.fromApplication(
            applicationContext,
            ApiServiceEntryPoint::class.java
        ).getApiService()
    }
}
