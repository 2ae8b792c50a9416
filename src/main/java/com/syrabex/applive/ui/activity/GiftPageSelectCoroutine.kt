/*
 * After a 300 ms delay calls selectMinePage on the fragment's gift dialog, doing nothing when that
 * dialog is null.
 */
package com.syrabex.applive.ui.activity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class GiftPageSelectCoroutine(
    private val fragment: LiveRoomFragment,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        delay(300L)
        fragment.mGiftPageDialog?.selectMinePage()
    }
}
