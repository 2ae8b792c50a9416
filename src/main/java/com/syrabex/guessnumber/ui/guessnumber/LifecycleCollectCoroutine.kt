/*
 * Suspend block that feeds the state flow to the fragment whenever the owner's lifecycle is at
 * least the given state.
 */
package com.syrabex.guessnumber.ui.guessnumber

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class LifecycleCollectCoroutine(
    private val scope: LifecycleOwner,
    private val pulishState: Lifecycle.State,
    private val states: Flow<GuessNumberState>,
    private val fragment: GuessNumberFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(launchScope: CoroutineScope) {
        // repeatOnLifecycle cancels collection when the lifecycle drops below that state and
        // starts it afresh on return.
        scope.repeatOnLifecycle(pulishState) {
            collectStates(
                this, states = states, fragment = fragment
            )
        }
    }
}
