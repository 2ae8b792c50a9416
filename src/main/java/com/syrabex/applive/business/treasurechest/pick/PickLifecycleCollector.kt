/*
 * Restarts collection of the pick-result flow whenever the owner's lifecycle reaches the given
 * state, and cancels it when the lifecycle drops below that state. As a result, no pick result is
 * handled here while the lifecycle is below that state.
 */
package com.syrabex.applive.business.treasurechest.pick

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.syrabex.applive.server.result.TreasureChestPickResultBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class PickLifecycleCollector(
    private val owner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val flow: Flow<TreasureChestPickResultBean?>,
    private val fragment: TreasureChestPickItemFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        owner.repeatOnLifecycle(state) {
            PickFlowCollector(flow, fragment).collectResults(this)
        }
    }
}
