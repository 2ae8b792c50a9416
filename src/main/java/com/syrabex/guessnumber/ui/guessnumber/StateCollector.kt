/*
 * Flow collector that forwards each emitted state straight to the fragment's onNewState, in
 * emission order, on the collecting coroutine.
 */
package com.syrabex.guessnumber.ui.guessnumber

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class StateCollector(
    private val scope: CoroutineScope,
    private val fragment: GuessNumberFragment
) : FlowCollector<GuessNumberState> {
    override suspend fun emit(value: GuessNumberState) {
        fragment.onNewState(value)
    }
}
