/*
 * Holds up to three nullable reward payloads so they travel as one object.
 */
package com.syrabex.applive.component.live.party

import com.syrabex.applive.server.result.TreasureChestItemBean
import com.syrabex.libservice.manager.database.entity.GamePushBean
import com.syrabex.libservice.server.entity.PartyGiftBean

class PartyRewardBundle(
    val partyGift: PartyGiftBean? = null,
    val gamePush: GamePushBean? = null,
    val treasureChest: TreasureChestItemBean?,
)
