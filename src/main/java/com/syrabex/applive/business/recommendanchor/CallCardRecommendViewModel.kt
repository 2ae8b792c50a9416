/*
 * Loads one page of recommended call-card anchors into a StateFlow, and separately fetches call
 * price states for a list of users into LiveData. loadData sets Loading, then replaces the state
 * with Error or Content for each result the repository flow emits. fetchUserStates runs an RxJava
 * chain that turns the response into a map keyed by user id and publishes it on the main thread.
 * The two streams share no state and can be called in any order.
 */
package com.syrabex.applive.business.recommendanchor

import android.annotation.SuppressLint
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.syrabex.applive.server.api.LiveApiRepoKt
import com.syrabex.common.base.viewmodel.BaseViewModel
import com.syrabex.common.network.Results
import com.syrabex.libservice.server.api.ServiceApiRepo
import com.syrabex.libservice.server.request.UserStateRequest
import com.syrabex.libservice.server.result.UserCallPriceStateBean
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class CallCardRecommendViewModel @Inject constructor(
    private val repository: LiveApiRepoKt,
) : BaseViewModel() {

    /** 卡片卡片列表状态 */
    private val mutableState = MutableStateFlow<CallCardUiState>(CallCardUiState.Idle)
    val state: StateFlow<CallCardUiState> = mutableState

    /** key为用户id的价格状态 **/
    private val mutablePriceStates = MutableLiveData<Map<Long, UserCallPriceStateBean>>()
    val priceStates: LiveData<Map<Long, UserCallPriceStateBean>> = mutablePriceStates

    /**
     * The requested page is sent with the fixed pageSize. Each emitted result overwrites the
     * state, so collectors see only the latest page's outcome.
     */
    fun loadData(page: Int) {
        mutableState.value = CallCardUiState.Loading
        viewModelScope.launch {
            repository.getCallCardRecommendAnchorList(page, pageSize).collect { result ->
                when (result) {
                    is Results.Failure -> mutableState.value = CallCardUiState.Error(page, result.error)
                    is Results.Success -> mutableState.value = CallCardUiState.Content(page, result.data)
                }
            }
        }
    }

    /**
     * Entries whose userId is null or zero are dropped. A repeated id keeps the later bean. For
     * example, ids [5, 0, 5] give one key, 5, mapped to the third bean.
     */
    private fun buildUserPriceMap(userStateBeans: List<UserCallPriceStateBean>): Map<Long, UserCallPriceStateBean> {
        val resultMap = HashMap<Long, UserCallPriceStateBean>()

        userStateBeans.forEach {
            // Elvis binds tighter than ==, so a null id counts as 0 and is skipped. This is what
            // makes the !! below non-null.
            if (it.userId ?: 0L == 0L) {
                return@forEach
            }

            resultMap[it.userId!!] = it
        }

        return resultMap
    }

    @SuppressLint("CheckResult")
    fun fetchUserStates(userIds: List<Long>) {
        ServiceApiRepo.get()
            .requestUserStateList(UserStateRequest(userIds))
            .observeOn(Schedulers.io())
            .map(this::buildUserPriceMap)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                mutablePriceStates.value = it
            }
    }

    companion object {
        /**
         * Number of anchors requested per page.
         */
        const val pageSize = 6
    }
}
