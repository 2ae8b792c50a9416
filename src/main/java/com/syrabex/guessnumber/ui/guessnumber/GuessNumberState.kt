package com.syrabex.guessnumber.ui.guessnumber

import com.syrabex.guessnumber.entity.GameDetail
import com.syrabex.guessnumber.entity.GameInfo
import com.syrabex.libservice.server.entity.UserBean

/**
 * Join and pay outcomes have their own error states so their failures stay apart from a page load
 * failure in ErrorState.
 */
sealed class GuessNumberState {
    object LoadingState : GuessNumberState()


    object IdleState : GuessNumberState()

    data class ContentState(val results: GameDetail) : GuessNumberState()

    data class JoinContentState(val results: GameInfo) : GuessNumberState()

    data class JoinErrorState(val error: Throwable) : GuessNumberState()

    data class ErrorState(val error: Throwable) : GuessNumberState()
    /**
     * remainingTime is a Long; its unit is set by whoever emits this state.
     */
    data class CountingDownState(val remainingTime: Long) : GuessNumberState()


    data class PayContentState(val results: UserBean) : GuessNumberState()
    data class PayErrorState(val error: Throwable) : GuessNumberState()
}
