package com.syrabex.guessnumber.ui.guessnumber

import com.syrabex.guessnumber.entity.GameDetail
import com.syrabex.guessnumber.entity.GameInfo
import com.syrabex.libservice.server.entity.UserBean

/**
 * Join and pay outcomes have their own error states so their failures stay apart from a page load
 * failure in Error.
 */
sealed class GuessNumberState {
    object Loading : GuessNumberState()


    object Idle : GuessNumberState()

    data class Content(val results: GameDetail) : GuessNumberState()

    data class JoinContent(val results: GameInfo) : GuessNumberState()

    data class JoinError(val error: Throwable) : GuessNumberState()

    data class Error(val error: Throwable) : GuessNumberState()
    /**
     * remainingTime is a Long; its unit is set by whoever emits this state.
     */
    data class CountingDown(val remainingTime: Long) : GuessNumberState()


    data class PayContent(val results: UserBean) : GuessNumberState()
    data class PayError(val error: Throwable) : GuessNumberState()
}
