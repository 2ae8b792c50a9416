/*
 * Turns the result of joining a game into join-specific states. A success replaces the view
 * model's cached game info with the returned one before publishing it. A failure publishes a join
 * error, and other result kinds are ignored.
 */
package com.syrabex.guessnumber.ui.guessnumber

import com.syrabex.common.network.Results
import com.syrabex.guessnumber.entity.GameInfo
import kotlinx.coroutines.flow.FlowCollector

class GameInfoCollector(private val viewModel: GuessNumberViewModel) : FlowCollector<Results<GameInfo>> {
    override suspend fun emit(value: Results<GameInfo>) {
        when {
            value is Results.Failure -> {
                viewModel.mutableState.value = GuessNumberState.JoinErrorState(value.error)
            }
            value is Results.Success -> {
                viewModel.gameInfo = value.data
                viewModel.mutableState.value = GuessNumberState.JoinContentState(value.data)
            }
        }
    }
}
