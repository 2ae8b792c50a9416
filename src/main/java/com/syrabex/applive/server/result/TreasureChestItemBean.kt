package com.syrabex.applive.server.result

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * One treasure chest of a room as the chest list, the float-screen and public-screen messages and
 * the pick records give it. status: 0 can be picked, 1 task not complete, 2 picked by me,
 * 3 expired, 4 all picked. bagType 1 is the diamond chest, else gold. roomType 1 is a live room,
 * 2 a party room; partyType 1 is the nine-seat party room. Durations are in seconds.
 */
@Keep
@Parcelize
data class TreasureChestItemBean(
        var roomId: Long? = null,
        var id: Long? = null,
        var anchorId: Long? = null,
        var roomType: Int? = null,
        var partyType: Int? = null,
        var userId: Long? = null,
        var nickname: String? = null,
        var headUrl: String? = null,
        var sendId: Long? = null,
        var sendHeadUrl: String? = null,
        var sendNickname: String? = null,
        var bagType: Int? = null,
        var amount: Int? = null,
        var receiveAmount: Int? = null,
        var currentReceiveAmount: Int? = null,
        var status: Int? = null,
        var duration: Int? = null,
        var countdownDuration: Long? = null,
        var expireDuration: Long? = null,
        var delayCountdownOver: Boolean? = null,
        var receiveCondition: Int? = null,
        var giftId: Long? = null,
        var giftIconUrl: String? = null,
        var gameIconUrl: String? = null,
        var gameLink: String? = null,
        var gameExist: Boolean? = null
) : Parcelable {

    val isLiveRoom: Boolean
        get() = roomType == 1

    val isPartyRoom: Boolean
        get() = roomType == 2

    val isNineSeatViewPartyRoom: Boolean
        get() = isPartyRoom && partyType == 1
}
