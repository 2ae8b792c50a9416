/*
 * Click handler for chests shown from the public screen; it ignores the item and only sets
 * LiveRoomNavigator's source to PublicMessageBox.
 */
package com.syrabex.applive.ui.activity

import com.syrabex.applive.server.result.TreasureChestItemBean
import com.syrabex.libservice.manager.call.LiveRoomNavigator
import com.syrabex.libservice.manager.call.ScreenMessageSource

internal object TreasureChestItemClickCallback : (TreasureChestItemBean) -> Unit {

    override fun invoke(it: TreasureChestItemBean) {
        LiveRoomNavigator.setCallManager(ScreenMessageSource.PublicMessageBox)
    }
}
