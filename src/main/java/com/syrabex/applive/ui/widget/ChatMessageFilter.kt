/*
 * Decides whether a party chat message passes a chat filter.
 */
package com.syrabex.applive.ui.widget

import com.syrabex.libservice.server.entity.PartyBasicChatBean

interface ChatMessageFilter {

    fun matches(currentPartyId: Long, chatBean: PartyBasicChatBean): Boolean

}
