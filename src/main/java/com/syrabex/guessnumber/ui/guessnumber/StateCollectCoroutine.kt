/*
 * Collects every emitted state into a StateCollector, which hands each one to the fragment;
 * suspends until the flow completes.
 */
package com.syrabex.guessnumber.ui.guessnumber

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

suspend fun collectStates(
    scope: CoroutineScope,
    states: Flow<GuessNumberState>,
    fragment: GuessNumberFragment
) {
    states.collect(
        StateCollector(scope = scope, fragment = fragment)
    )
}
