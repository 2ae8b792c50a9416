/*
 * Sends each repository result to the view model. A failure becomes an Error state. A success
 * stores the game info and then publishes a Content state.
 */
package com.syrabex.guessnumber.ui.floatad

import com.syrabex.common.network.Results
import com.syrabex.guessnumber.entity.GameInfo
import kotlinx.coroutines.flow.FlowCollector

internal class GameInfoCollector(private val viewModel: FloatViewModel): FlowCollector<Results<GameInfo>> {
    override suspend fun emit(value: Results<GameInfo>) {
        value.handle()
    }
    
    private suspend fun Results<GameInfo>.handle() {
        when (this) {
            is Results.Failure -> {
                viewModel.stateFlow.value = UiState.Error(this.error)
            }
            is Results.Success<GameInfo> -> {
                // gameInfo is set before the Content state is emitted, so observers that react to
                // Content can already read it.
                viewModel.gameInfo=this.data
                viewModel.stateFlow.value = UiState.Content(this.data)
            }
        }
    }
}
