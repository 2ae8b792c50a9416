/*
 * Collects every UiState from the flow in order and passes each to the fragment's onNewState.
 */
package com.syrabex.guessnumber.ui.floatad

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class StateCollectJob(
    private val flow: Flow<UiState>,
    private val fragment: FloatFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        flow.collect {
            fragment.onNewState(it)
        }
    }
}
