/*
 * Suspend block that opens a new GuessNumberFragment carrying the given source, track and object
 * ids, with page type always 1.
 */
package com.syrabex.guessnumber.ui.guessnumber

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import kotlinx.coroutines.CoroutineScope

internal class ShowFragmentCoroutine(
    private val sourceType: Int,
    private val trackType: Int,
    private val objectId: Long,
    private val activityTarget: AppCompatActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val fragment = GuessNumberFragment()
        val args = Bundle()
        args.putInt("page_type", 1)
        args.putInt("source_type", sourceType)
        args.putInt("track_type", trackType)
        args.putLong("objectId", objectId)
        // The arguments are set before show, so the fragment can read them once it is attached.
        fragment.arguments = args
        fragment.show(activityTarget.supportFragmentManager, "GuessNumberFragment")
    }
}
