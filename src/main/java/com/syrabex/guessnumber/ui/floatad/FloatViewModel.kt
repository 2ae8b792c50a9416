/*
 * Holds the floating screen's UI state and game data. Creating the view model starts a load right
 * away. GameInfoCollector writes the load result into stateFlow and gameInfo. CountDownTicker
 * writes countdown ticks into the same flow, and consumers read that flow through uiState. Only
 * one timer is kept: starting a new one cancels the previous one, and clearing the view model
 * cancels it as well.
 */
package com.syrabex.guessnumber.ui.floatad

import android.os.CountDownTimer
import androidx.lifecycle.viewModelScope
import com.syrabex.common.base.viewmodel.BaseViewModel
import com.syrabex.guessnumber.entity.GameInfo
import com.syrabex.libservice.server.impl.RequestParams
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class FloatViewModel @Inject constructor(
    internal val repository: FloatRepository
) : BaseViewModel() {

    internal val stateFlow = MutableStateFlow<UiState>(UiState.Idle)

    // 只读
    val uiState: StateFlow<UiState> get() = stateFlow

    var gameInfo: GameInfo? = null

    // CountDownTimer成员变量
    internal var countDownTimer: CountDownTimer? = null

    init {
        loadData()
    }

    // 启动CountDownTimer
    fun startCountDownTimer(duration: Long) {
        // The earlier ticker is stopped first so it stops writing into stateFlow alongside the new
        // one.
        cancelCountDownTimer()
        viewModelScope.launch {
            countDownTimer = CountDownTicker(duration,this@FloatViewModel).start()
        }
    }

    // 在ViewModel销毁时取消CountDownTimer
    override fun onCleared() {
        super.onCleared()
        cancelCountDownTimer()
    }

    fun getCountdownDuration(): Long {
        return RequestParams.getInstance().getServerTime()
    }
    
    // 取消CountDownTimer的方法
    private fun cancelCountDownTimer() {
        countDownTimer?.cancel() // 取消倒计时器
    }

    fun loadData() {
        viewModelScope.launch {
            // Loading is published before the request so observers can show progress until a
            // Content or Error state arrives.
            stateFlow.value = UiState.Loading
            repository.getGameBatch()
                .collect(GameInfoCollector(this@FloatViewModel))
        }
    }

}
