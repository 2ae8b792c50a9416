package com.syrabex.applive.ui.activity

internal class PickDialogDismissCallback(
    private val f: LiveRoomFragment,
) : () -> Unit {

    override fun invoke() {
        // Clears both fields together so the next list is never taken for a duplicate.
        f.treasureChestPickDialogFragment = null
        f.treasureChestPickDialogFragmentData = emptyList()
    }
}
