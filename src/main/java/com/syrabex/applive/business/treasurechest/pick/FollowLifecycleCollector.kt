/*
 * Restarts collection of the follow-result flow each time the owner's lifecycle reaches the given
 * state, and cancels it when the lifecycle drops below that state. The class is a suspending
 * function type, so an instance can be launched directly as a coroutine block.
 */
package com.syrabex.applive.business.treasurechest.pick

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class FollowLifecycleCollector(
    private val owner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val flow: Flow<Boolean>,
    private val fragment: TreasureChestPickItemFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        owner.repeatOnLifecycle(state) {
            FollowFlowCollector(flow, fragment).collectResults(this)
        }
    }
}
