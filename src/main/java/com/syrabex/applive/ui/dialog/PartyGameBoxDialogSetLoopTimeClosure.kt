package com.syrabex.applive.ui.dialog

import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * Countdown of the game box loop in the dialog: the bar and the time text show what is left of
 * the loop that started at currentTime (epoch ms) and lasts loopTime ms; when it runs out the box
 * waits for its claim.
 */
class PartyGameBoxDialogSetLoopTimeClosure internal constructor(
    private val currentTime: Long,
    private val dialog: PartyGameBoxDialog,
    private val loopTime: Long
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val binding = dialog.mBinding
        binding.tvTime.visibility = View.VISIBLE
        var left = loopTime - (System.currentTimeMillis() - currentTime)
        while (scope.isActive && left > 0) {
            binding.progressBar.progress = left.toInt()
            val seconds = (left + 999) / 1000
            binding.tvTime.text = String.format("%02d:%02d", seconds / 60, seconds % 60)
            delay(1000)
            left = loopTime - (System.currentTimeMillis() - currentTime)
        }
        if (scope.isActive) {
            dialog.showDelayGameBox()
        }
    }
}
