/*
 * Holds the state of a treasure chest pick item. pickChest requests a pick and publishes the
 * returned bean. updateRelation sends a relation update and sets the picked flag once it succeeds.
 * Both show failures as a short toast, falling back to a generic server error string when the
 * error has no message. The UI reads results through read-only StateFlows. The relation request
 * runs on RxJava and is disposed when the ViewModel is cleared.
 */
package com.syrabex.applive.business.treasurechest.pick

import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ToastUtils
import com.syrabex.applive.R
import com.syrabex.applive.server.api.LiveApiRepoKt
import com.syrabex.applive.server.result.TreasureChestPickResultBean
import com.syrabex.common.base.viewmodel.BaseViewModel
import com.syrabex.common.network.Results
import com.syrabex.libbase.utils.StringUtil
import com.syrabex.libservice.server.api.ServiceApiRepo
import com.syrabex.libservice.server.request.UpdateRelationRequest
import com.syrabex.libservice.utils.UserUtil
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class TreasureChestPickItemViewModel @Inject constructor(private val repository: LiveApiRepoKt) :
        BaseViewModel() {

    /**
     * Starts as null, meaning no result yet. A success whose data is null also publishes null.
     */
    private val pickResultState = MutableStateFlow<TreasureChestPickResultBean?>(null)
    val pickResultFlow = pickResultState as StateFlow<TreasureChestPickResultBean?>

    /**
     * Becomes true only after a successful relation update. Nothing shown here sets it back to
     * false.
     */
    private val pickedState = MutableStateFlow<Boolean>(false)
    val pickedFlow = pickedState as StateFlow<Boolean>

    /**
     * Holds only the most recent relation request, and that is the one onCleared disposes.
     */
    var relationJob: Disposable? = null

    private fun showErrorToast(e: Throwable) {
        val message = e.message
        ToastUtils.showShort(
                if (TextUtils.isEmpty(message)) StringUtil.getString(R.string.server_exception_unknown)
                else message
                                    )
    }

    /**
     * The request carries the current user's id as userId and the anchor as otherId. A toast
     * reports any error, and the picked flag is left unchanged.
     */
    fun updateRelation(anchorId: Long) {
        relationJob = ServiceApiRepo.get()
                .updateRelation(UpdateRelationRequest().apply {
                    userId = UserUtil.getUserId2()
                    otherId = anchorId
                    relationOption = 1
                }).subscribe({
                        pickedState.value = true
                      }, {
                        showErrorToast(it)
                      })
    }

    fun pickChest(id: Long) {
        // Launched in viewModelScope, so collection stops when the ViewModel is cleared.
        viewModelScope.launch {
            repository.pickChest(id).collect {
                // On success, the requested chest id is copied into the returned bean before it is
                // published.
                when (it) {
                    is Results.Failure -> {
                        val message = it.error.message
                        ToastUtils.showShort(
                                if (TextUtils.isEmpty(message)) StringUtil.getString(R.string.server_exception_unknown)
                                else message
                                            )
                    }
                    is Results.Success -> pickResultState.value = it.data?.apply { this.id = id }
                }
            }
        }
    }

    override fun onCleared() {
        relationJob?.dispose()
        super.onCleared()
    }
}
