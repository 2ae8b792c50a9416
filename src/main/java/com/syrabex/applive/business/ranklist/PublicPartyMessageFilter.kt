/*
 * A predicate that is true only for messages whose action is "partyMessagePublic" and whose type
 * is exactly 8388608; a null action gives false.
 */
package com.syrabex.applive.business.ranklist

import android.text.TextUtils
import com.syrabex.libservice.manager.message.core.entity.message.PartyMessage

/**
 * 过滤器：只保留公开派对消息中类型为 8388608 的消息
 */
class PublicPartyMessageFilter internal constructor() : (PartyMessage) -> Boolean {
    override fun invoke(message: PartyMessage): Boolean {
        return TextUtils.equals(message.action, "partyMessagePublic") && message.type == 8388608
    }

}
