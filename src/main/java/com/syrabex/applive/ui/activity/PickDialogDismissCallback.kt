/*
 * Dismiss listener for the pick dialog: clears the fragment's dialog reference and its remembered
 * data list.
 */
package com.syrabex.applive.ui.activity

internal class PickDialogDismissCallback(
    private val fragment: LiveRoomFragment,
) : () -> Unit {

    override fun invoke() {
        fragment.treasureChestPickDialogFragment = null
        fragment.treasureChestPickDialogFragmentData = emptyList()
    }
}
