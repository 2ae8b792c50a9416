/*
 * Accepts a PartyMessage only when its action is "partyMessagePublic" and its type equals exactly
 * 1 shl 24, i.e. 16777216; combined flags fail.
 */
package com.syrabex.applive.business.treasurechest.immesage

import android.text.TextUtils
import com.syrabex.libservice.manager.message.core.entity.message.PartyMessage

/**
 * 宝箱消息过滤
 */
class TreasureChestBit24MessageFilter internal constructor() : (PartyMessage) -> Boolean {
    override fun invoke(message: PartyMessage): Boolean {
        return TextUtils.equals(
            message.action,
            "partyMessagePublic"
        ) && message.type == (1 shl 24)
    }
}
