/*
 * Holds the guess-number screen state in one state flow that the collector classes and the
 * countdown ticker write to directly. It loads the game detail on creation. startGame builds a
 * participation request from the selected bets and the cached game id. refreshUserInfo reloads the
 * user for payment states, and a single countdown timer is kept and cancelled when the view model
 * is cleared.
 */
package com.syrabex.guessnumber.ui.guessnumber

import android.os.CountDownTimer
import androidx.lifecycle.viewModelScope
import com.syrabex.common.base.viewmodel.BaseViewModel
import com.syrabex.guessnumber.entity.Base
import com.syrabex.guessnumber.entity.BettingEntity
import com.syrabex.guessnumber.entity.GameInfo
import com.syrabex.guessnumber.entity.ParticipateBody
import com.syrabex.libservice.server.impl.RequestParams
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class GuessNumberViewModel @Inject constructor(private val repository: GuessNumberRepository) :
    BaseViewModel() {
    /**
     * Internal so the collectors and ticker in this package can set it; observers use the
     * read-only state.
     */
    internal val mutableState = MutableStateFlow<GuessNumberState>(GuessNumberState.LoadingState)
    val state: StateFlow<GuessNumberState> = mutableState
    /**
     * Only the most recent timer is kept, so starting a new one cancels the previous one first.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * Filled in by GameDetailCollector or GameInfoCollector; it stays null until one of them
     * succeeds.
     */
    var gameInfo: GameInfo? = null

    init {
        loadData()
    }


    fun startCountDownTimer(time: Long) {
        // Stops any running countdown so two tickers never write to the state at the same time.
        cancelTimer()
        viewModelScope.launch {
            countDownTimer = CountDownTicker(time,this@GuessNumberViewModel).start()
        }
    }

    override fun onCleared() {
        super.onCleared()
        cancelTimer()
    }

    private fun cancelTimer() {
        countDownTimer?.cancel()
    }

    fun serverTime(): Long {
        return RequestParams.getInstance().serverTime
    }

    fun loadData() {
        viewModelScope.launch {
            // The idle state is set before the request, so observers leave the initial loading
            // state.
            mutableState.value = GuessNumberState.IdleState
            repository.loadInfo(1, 10).collect(GameDetailCollector(this@GuessNumberViewModel))
        }
    }

    fun refreshUserInfo() {
        viewModelScope.launch {
            repository.loadUserInfo().collect(UserInfoCollector(this@GuessNumberViewModel))
        }
    }

    fun startGame(bettingList: List<BettingEntity>, payType: Int, totalMoney: Long) {
        viewModelScope.launch {
            mutableState.value = GuessNumberState.IdleState
            // Only bets whose state is 1 are sent. Each bet's amount is converted to Int for the
            // request.
            val datas = bettingList.filter { it.state == 1 }
                .map { Base(type = it.number, amount = it.amount.toInt()) }
                .toMutableList()

            // If no game info has been cached yet, the id sent is null.
            val body = ParticipateBody(datas, gameInfo?.id, payType, totalMoney)
            repository.participate(body).collect(GameInfoCollector(this@GuessNumberViewModel))
        }
    }


}
