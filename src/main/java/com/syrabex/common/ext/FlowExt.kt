/*
 * Collects a Flow inside the owner's lifecycleScope, restarting collection each time the owner's
 * lifecycle reaches the minimum active state.
 */
package com.syrabex.common.ext

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * [Flow] 扩展方法
 * @param action 处理数据
 */
fun <T> Flow<T>.launchAndCollectInx(
    owner: LifecycleOwner,  //绑定宿主
    minActiveState: Lifecycle.State = Lifecycle.State.CREATED, //最小激活条件
    action: suspend CoroutineScope.(data: T) -> Unit//处理数据
) {
    owner.run {
        lifecycleScope.launch {
            // Cancels collection when the lifecycle drops below minActiveState and restarts it on
            // re-entry; with the CREATED default, it runs from creation until destruction.
            repeatOnLifecycle(minActiveState) {
                collect {
                    // Passes the repeatOnLifecycle scope as the receiver, so work that action
                    // launches is cancelled along with the collection.
                    action(this, it)
                }
            }
        }
    }
}
