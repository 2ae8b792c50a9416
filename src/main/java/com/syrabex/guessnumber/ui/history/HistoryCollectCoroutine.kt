package com.syrabex.guessnumber.ui.history

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * Collects the given flow for the fragment while the owner's lifecycle is at least [state].
 */
class HistoryCollectCoroutine(
    private val owner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val flow: Flow<Any>,
    private val fragment: GuessNumberHistoryFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // repeatOnLifecycle suspends until the owner is destroyed, restarting the block each time
        // the state is reached and cancelling it when the owner drops below.
        owner.repeatOnLifecycle(state, LoadStateCollectBlock(flow, fragment))
    }
}
