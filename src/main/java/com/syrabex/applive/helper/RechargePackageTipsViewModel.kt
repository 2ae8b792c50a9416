/*
 * Fetches a recharge package offer and decides whether to pop its tip, publishing the result
 * through state. It also publishes a per-second countdown through countdown_. A per-user stored
 * TIMING_KEY flag skips the initial 10-second wait, and LAST_KEY limits the later pop to once.
 * When the countdown ends, packageBean is marked deal = false, and refreshState republishes it
 * with pop disabled.
 */
package com.syrabex.applive.helper

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.syrabex.applive.server.api.LiveApiRepoKt
import com.syrabex.applive.server.result.RechargePackageBean
import com.syrabex.common.network.Results
import com.syrabex.libbase.utils.KVUtil
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class RechargePackageTipsViewModel : ViewModel() {

    /**
     * Starts as a success holding an empty package, so observers get a value before any fetch.
     */
    private val mutableState = MutableLiveData<RechargeResult2>(RechargeResult2.Success(RechargePackageBean.empty(0)))
    private val countdown = MutableLiveData<Int>()

    var packageBean: RechargePackageBean? = null
    val state: LiveData<RechargeResult2> = mutableState
    val countdown_: LiveData<Int> = countdown

    var isDialogShown: Boolean = false
    /**
     * Assigned on every fetch result, and reading it before the first result throws.
     */
    lateinit var trackerType: String

    fun reset() {
        packageBean = RechargePackageBean.empty(0)
        mutableState.value = RechargeResult2.Success(packageBean, false)
    }

    fun refreshState() {
        mutableState.value = RechargeResult2.Success(packageBean, false)
    }

    fun getLiveRechargeDetail(id: Int = 0) {
        viewModelScope.launch {
            val isAlreadyPop = KVUtil.getUser(TIMING_KEY, false)
            // Delay the first query unless the timing flag is already set
            if (!isAlreadyPop) {
                // 10000 ms, so the first query runs ten seconds after the call.
                delay(10000)
            }
            LiveApiRepoKt.get().getLiveRechargeDetail(id).collect {
                when (it) {
                    is Results.Success -> {
                        if (it.data?.deal == true) {
                            val isLastPop = KVUtil.getUser(LAST_KEY, false)
                            // Once the timing flag is set, pop again only within the last hour and only once
                            val needPop = if (!isAlreadyPop) {
                                true
                            } else {
                                // Elvis binds tighter than <=, so a null countdown counts as 0.
                                // For example, countdown 1800 with LAST_KEY unset pops, while 7200
                                // does not.
                                it.data?.countdown ?: 0 <= 3600 && !isLastPop
                            }
                            if (isAlreadyPop && needPop) {
                                // Recording LAST_KEY makes the next qualifying fetch evaluate
                                // needPop to false.
                                KVUtil.putUser(LAST_KEY, true)
                            }
                            trackerType = if (it.data?.rechargeRewardVo?.id == 1) "A" else "B"
                            packageBean = it.data
                            mutableState.value = RechargeResult2.Success(it.data, needPop)
                            // Each deal result launches its own countdown coroutine.
                            timerFlow(it.data?.countdown ?: 0)
                        }
                    }

                    else -> trackerType = ""
                }
            }
        }
    }

    private fun timerFlow(seconds: Int) {
        viewModelScope.launch {
            // For example, seconds = 3 emits 3, 2 and 1 one second apart, then 0, and seconds = 0
            // emits 0 at once.
            for (remainingTime in seconds downTo 1) {
                countdown.value = remainingTime
                delay(1000)
            }
            packageBean = packageBean?.copy(deal = false)
            countdown.value = 0
        }
    }

    companion object {
        const val TIMING_KEY = "recharge_package_timing_key"
        const val LAST_KEY = "recharge_package_last_key"
    }

}
