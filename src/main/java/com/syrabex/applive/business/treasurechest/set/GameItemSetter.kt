/*
 * Passes each received GameBean to the dialog fragment's setGameItem, as a function value.
 */
package com.syrabex.applive.business.treasurechest.set

import com.syrabex.libservice.server.entity.GameBean

internal class GameItemSetter(
    private val fragment: TreasureChestSetDialogFragment

) : (GameBean) -> Unit {

    override fun invoke(game: GameBean) {
        fragment.setGameItem(game)
    }
}
