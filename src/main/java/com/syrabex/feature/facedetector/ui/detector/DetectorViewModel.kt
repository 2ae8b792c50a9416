package com.syrabex.feature.facedetector.ui.detector

import androidx.lifecycle.viewModelScope
import com.syrabex.common.base.viewmodel.BaseViewModel
import com.syrabex.common.network.Results
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * 人脸检测页：上传自拍并提交检测，结果以 DetectorResult 发给页面。
 */
@HiltViewModel
class DetectorViewModel @Inject constructor(
    private val repository: DetectorRepository
) : BaseViewModel() {

    private val mutableState = MutableStateFlow<DetectorResult>(DetectorResult.Idle)
    val state: StateFlow<DetectorResult> = mutableState

    /**
     * Uploads the selfie at path, then submits it for detection; the server's answer comes out as
     * Upload, a failed upload or request as Error.
     */
    fun upload(path: String) {
        viewModelScope.launch {
            repository.upload(path).collect {
                mutableState.value = when (it) {
                    is Results.Success -> DetectorResult.Upload(it.data)
                    is Results.Failure -> DetectorResult.Error(it.error)
                }
            }
        }
    }
}
