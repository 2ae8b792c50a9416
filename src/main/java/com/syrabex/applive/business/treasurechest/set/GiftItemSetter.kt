/*
 * Passes a gift, which may be null, to the dialog fragment's setGiftItem, as a function value.
 */
package com.syrabex.applive.business.treasurechest.set

import com.syrabex.libservice.manager.database.entity.GiftBean

internal class GiftItemSetter(
    private val fragment: TreasureChestSetDialogFragment

) : (GiftBean?) -> Unit {

    override fun invoke(gift: GiftBean?) {
        fragment.setGiftItem(gift)
    }
}
