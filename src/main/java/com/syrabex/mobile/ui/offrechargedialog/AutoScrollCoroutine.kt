package com.syrabex.mobile.ui.offrechargedialog

import com.syrabex.common.ext.setCurrentItem
import kotlinx.coroutines.CoroutineScope

// Moves the recharge pager to the next page, wrapping back to the first one after the last
internal class AutoScrollCoroutine(private val fragment: OffRechargeDialogFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Advances while the current page is before the last bean; with one bean the index stays
        // 0. A null mOffRechargeBeans throws here.
        if (fragment.binding.rechargePager.currentItem < fragment.mOffRechargeBeans!!.size - 1) {
            fragment.binding.rechargePager.setCurrentItem(fragment.binding.rechargePager.currentItem + 1, 300L)
        } else {
            // On the last page it jumps back to 0, also over 300 ms.
            fragment.binding.rechargePager.setCurrentItem(0, 300L)
        }
    }
}
