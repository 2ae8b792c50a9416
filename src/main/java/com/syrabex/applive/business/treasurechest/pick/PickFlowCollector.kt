/*
 * Collects a nullable pick-result flow and passes every emitted value, null included, to a
 * PickResultCollector bound to the fragment.
 */
package com.syrabex.applive.business.treasurechest.pick

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import com.syrabex.applive.server.result.TreasureChestPickResultBean

class PickFlowCollector(
    private val flow: Flow<TreasureChestPickResultBean?>,
    private val fragment: TreasureChestPickItemFragment
) {

    suspend fun collectResults(scope: CoroutineScope) {
        flow.collect(PickResultCollector(scope, fragment))
    }
}
