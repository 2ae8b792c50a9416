/*
 * Turns each game-detail result into screen state. A failure becomes an error state. A success
 * first caches the game info on the view model, then publishes the full detail. Any other result
 * kind changes nothing.
 */
package com.syrabex.guessnumber.ui.guessnumber

import com.syrabex.common.network.Results
import com.syrabex.guessnumber.entity.GameDetail
import kotlinx.coroutines.flow.FlowCollector

class GameDetailCollector(private val viewModel: GuessNumberViewModel) : FlowCollector<Results<GameDetail>> {
    override suspend fun emit(value: Results<GameDetail>) {
        when {
            value is Results.Failure -> {
                viewModel.mutableState.value = GuessNumberState.ErrorState(value.error)
            }
            value is Results.Success -> {
                // Cached before the state change so that startGame can read the game id once
                // content is shown.
                viewModel.gameInfo = value.data.info
                viewModel.mutableState.value = GuessNumberState.ContentState(value.data)
            }
        }
    }
}
