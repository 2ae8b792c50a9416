/*
 * Defines three chat filter choices, each pairing a numeric type and a localized label with a
 * ChatMessageFilter that decides whether a chat message is shown. Each subclass has a private
 * constructor and one companion instance. The room and mine filters both defer to the shared
 * DEFAULT_HANDLER, and the mine filter first checks the sender's user id. Each label is read once,
 * when its instance is built.
 */
package com.syrabex.applive.ui.widget

import com.syrabex.applive.R
import com.syrabex.libbase.utils.StringUtil
import com.syrabex.libservice.server.entity.PartyBasicChatBean
import com.syrabex.libservice.utils.UserUtil

sealed class PartyChatFilterType(val type: Int, val name: String, val filterHandler: ChatMessageFilter) {

    /**
     * Passes every message, whatever its show type or party.
     */
    class AllFilterType private constructor()
        : PartyChatFilterType(0, StringUtil.getString(R.string.live_chat_filter_type_all), object : ChatMessageFilter {
            override fun matches(currentPartyId: Long, chatBean: PartyBasicChatBean): Boolean {
                return true
            }

        }){
        companion object {
            val ALL = AllFilterType()
        }
    }

    class RoomFilterType private constructor()
        : PartyChatFilterType(1, StringUtil.getString(R.string.live_chat_filter_type_room), object : ChatMessageFilter {
            override fun matches(currentPartyId: Long, chatBean: PartyBasicChatBean): Boolean {
                return DEFAULT_HANDLER.matches(currentPartyId, chatBean)
            }
        }){
        companion object {
            val ROOM = RoomFilterType()
        }
    }

    class MineFilterType private constructor()
        : PartyChatFilterType(2, StringUtil.getString(R.string.live_chat_filter_type_mine), object : ChatMessageFilter {
            override fun matches(currentPartyId: Long, chatBean: PartyBasicChatBean): Boolean {
                // Messages from other users are rejected before the shared rules run.
                if (chatBean.userId != UserUtil.getUserId2()) return false
                if (DEFAULT_HANDLER.matches(currentPartyId, chatBean)) return true
                return false
            }
        }){
        companion object {
            val MINE = MineFilterType()
        }
    }

    companion object {
        /**
         * Show type 2 passes for any party. Show types 3, 9 and 10 pass when partyId or anchorId
         * equals the current party id. Every other show type is rejected. Example: showType 9 with
         * partyId 5 and anchorId 7 passes when the current id is 7.
         */
        val DEFAULT_HANDLER = object : ChatMessageFilter {
            override fun matches(currentPartyId: Long, chatBean: PartyBasicChatBean): Boolean {
                if (chatBean.showType == 2) return true

                // Show types 3, 9 and 10 only pass when they belong to the current party
                if (chatBean.showType == 3 ||
                    chatBean.showType == 9 ||
                    chatBean.showType == 10) {
                    if (chatBean.partyId != currentPartyId && chatBean.anchorId != currentPartyId) return false
                    return true
                }

                return false
            }
        }
    }

}
