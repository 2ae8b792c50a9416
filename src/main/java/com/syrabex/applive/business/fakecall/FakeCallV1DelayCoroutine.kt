package com.syrabex.applive.business.fakecall

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Waits for whatever is left of [targetDelay] after the time passed since [startTime].
 */
internal class FakeCallV1DelayCoroutine(
    private val targetDelay: Long,
    private val startTime: Long
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Elapsed time is subtracted so the total wait since startTime is targetDelay; if it has
        // already passed, delayTime is zero or negative and delay returns at once.
        val delayTime = targetDelay - (System.currentTimeMillis() - startTime)
        delay(delayTime)
    }
}
