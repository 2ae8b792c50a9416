/*
 * Request object holding the settings for a treasure chest in a party or live room, which can also
 * turn those settings into tracking entries. convert2TrackExtBeanList only reads the fields, so it
 * can be called at any time.
 */
package com.syrabex.applive.server.request

import com.syrabex.libservice.server.intefaces.IReq
import com.symeto.tracker.bean.TrackExtBean

data class TreasureChestSetRequest(
    /**
     *  房间类型 2为party 其余为直播间
     */
    val roomType: Int,
    /**
     * 主播ID
     */
    val anchorId: Long,
    /**
     * 总金额
     */
    val amount: Int,
    /**
     * 领取人数
     */
    val receiveNum: Int,
    /**
     * 领取条件 0不限 1关注 2送礼 3游戏
     */
    val receiveCondition: Int,

    var giftId: Long? = null,

    var gameId: Long? = null,
    /**
     * 领取时间 0立即领取 >0开奖时间 多少分钟后开奖
     */
    val receiveTime: Int
) : IReq {
    /**
     * The five fixed entries always appear; gift_key and game_id are added only when their id is
     * set.
     */
    fun convert2TrackExtBeanList(): MutableList<TrackExtBean> {
        // For claim_time, a receiveTime of 5 gives in_5_minutes, and zero or below gives Now.
        val trackExtBeanList = mutableListOf(
            TrackExtBean("room_type", if (roomType == 2) "party" else "live"),
            TrackExtBean("room_id", anchorId),
            TrackExtBean("token", amount.toString()),
            TrackExtBean(
                "claim_conditions",
                when (receiveCondition) {
                    // Condition codes 0 to 3 become labels, and any other code gives an empty
                    // string.
                    0 -> "no"
                    1 -> "follow"
                    2 -> "gift"
                    3 -> "game"
                    else -> ""
                }
            ),
            TrackExtBean(
                "claim_time",
                if (receiveTime <= 0) "Now" else "in_${receiveTime}_minutes"
            ),
        )
        // A null or zero id counts as unset, so no entry is added.
        if ((giftId ?: 0L) > 0L) {
            trackExtBeanList.add(TrackExtBean("gift_key", giftId ?: 0L))
        }
        if ((gameId ?: 0L) > 0L) {
            trackExtBeanList.add(TrackExtBean("game_id", gameId ?: 0L))
        }
        return trackExtBeanList
    }
}
