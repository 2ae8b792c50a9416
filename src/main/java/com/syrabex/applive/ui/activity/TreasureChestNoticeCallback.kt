/*
 * Turns a set-notice chat message into a chest item and shows it through the dispatcher as a
 * public-screen chest, with TreasureChestItemClickCallback handling clicks so they are tagged
 * PublicMessageBox.
 */
package com.syrabex.applive.ui.activity

import com.syrabex.applive.business.treasurechest.immesage.TreasureChestDispatcher
import com.syrabex.applive.business.treasurechest.immesage.TreasureChestMessageHandler

internal object TreasureChestNoticeCallback : (TreasureChestMessageHandler.TreasureChestSetNoticeChatBean) -> Unit {

    override fun invoke(it: TreasureChestMessageHandler.TreasureChestSetNoticeChatBean) {
        TreasureChestDispatcher.showTreasureChestWithCallback(
            TreasureChestDispatcher.SOURCE_PUBLIC_SCREEN,
            it.convert2TreasureItemBean(),
            TreasureChestItemClickCallback,
        )
    }
}
