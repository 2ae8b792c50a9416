/*
 * Collects a Boolean follow-result flow by passing every emitted value to a FollowResultCollector
 * bound to the fragment.
 */
package com.syrabex.applive.business.treasurechest.pick

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class FollowFlowCollector(
    private val flow: Flow<Boolean>,
    private val fragment: TreasureChestPickItemFragment
) {

    suspend fun collectResults(scope: CoroutineScope) {
        flow.collect(FollowResultCollector(scope, fragment))
    }
}
