/*
 * Collects treasure chest set configs while the owner is at least in the given lifecycle state. It
 * copies each config's receive conditions and pick times into the dialog fragment and selects the
 * first of each.
 */
package com.syrabex.applive.business.treasurechest.set

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.syrabex.applive.server.result.TreasureChestSetConfigBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

internal class ObserveConditionsCoroutine(
    private val owner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val flow: Flow<TreasureChestSetConfigBean?>,
    private val fragment: TreasureChestSetDialogFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Collection starts each time the owner reaches the state and is cancelled when the owner
        // drops below it.
        owner.repeatOnLifecycle(state) {
            flow.collect { config ->
                if (config == null) return@collect

                // Each list is cleared first so it holds only the latest config; an empty or
                // missing list selects null.
                fragment.receiveConditionList.clear()
                config.receiveCondition?.let { fragment.receiveConditionList.addAll(it) }
                fragment.setReceiveConditionItem(fragment.receiveConditionList.firstOrNull())

                fragment.pickTimeList.clear()
                config.receiveTime?.forEach { fragment.pickTimeList.add(it.toInt()) }
                fragment.pickTimeItem = fragment.pickTimeList.firstOrNull()
            }
        }
    }
}
