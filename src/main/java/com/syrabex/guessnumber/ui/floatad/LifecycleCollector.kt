/*
 * Collects a UI state flow while the owner is at least in the given lifecycle state. It restarts
 * StateCollectJob each time the owner reaches that state again and cancels it when the owner drops
 * below that state.
 */
package com.syrabex.guessnumber.ui.floatad

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

// 生命周期收集器
class LifecycleCollector(
    // 生命周期宿主
    private val owner: LifecycleOwner,
    // 目标生命周期状态
    private val state: Lifecycle.State,
    // 目标 Flow
    private val flow: Flow<UiState>,
    // 宿主 Fragment
    private val fragment: FloatFragment,
): suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.repeatOnLifecycle(state, StateCollectJob(flow, fragment = fragment))
    }
}
