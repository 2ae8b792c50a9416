/*
 * Waits 300 ms, then tells the fragment's gift dialog which gift to mark as selected.
 */
package com.syrabex.applive.business.treasurechest.set

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class SelectGiftCoroutine(
    private val fragment: TreasureChestSetDialogFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        delay(300)
        // With no gift chosen, id 0 is passed.
        fragment.giftDialog.setSelectSpecifyGiftId(fragment.giftItem?.id ?: 0)
    }
}
