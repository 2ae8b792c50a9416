/*
 * Tints the fragment's confirm dialog area, doing nothing while the fragment is being removed or
 * the binding is null; any exception is swallowed.
 */
package com.syrabex.guessnumber.ui.guessnumber

import android.graphics.Color

internal class ConfirmDialogTint(private val fragmentHost: GuessNumberFragment) : () -> Unit {
    override fun invoke() {
        try {
            if (!fragmentHost.isRemoving) {
                val containerView = fragmentHost.binding?.confirmDialog
                val colorInt = Color.parseColor("#33000000")
                containerView?.setBackgroundColor(colorInt)
            }
        } catch (_: Exception) {
        }
    }
}
