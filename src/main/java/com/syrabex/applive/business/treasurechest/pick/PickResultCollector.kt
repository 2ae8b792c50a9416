/*
 * Applies a treasure-chest pick result to the fragment's item. A null value is dropped; otherwise
 * value.status selects one of three outcomes. Each outcome posts the result id on its own RxBus
 * tag, sets a new item status, clears the countdown and redraws the item at the fragment's
 * position. Only success also sends a tracking event and stores the received amount. A status
 * matching none of the three constants changes nothing.
 */
package com.syrabex.applive.business.treasurechest.pick

import com.syrabex.applive.server.result.TreasureChestPickResultBean
import com.symeto.tracker.HcTracker
import com.symeto.tracker.bean.TrackExtBean
import com.symeto.tracker.utils.TrackUtils
import com.dalrivel.rxbus.RxBus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class PickResultCollector(
    private val scope: CoroutineScope,
    private val fragment: TreasureChestPickItemFragment
) : FlowCollector<TreasureChestPickResultBean?> {

    override suspend fun emit(value: TreasureChestPickResultBean?) {
        // Null results return early, so nothing is posted, tracked or redrawn for them.
        if (value == null) {
            return
        }
        when (value.status) {
            TreasureChestPickResultBean.STATUS_SUCCESS -> { // 成功
                // Tracking runs before the item is changed, so it reads the item's fields as they
                // were before the pick, and null ids and amounts are sent as 0. claim_time is
                // "Now" for a null or non-positive duration; otherwise it is whole minutes by
                // integer division, so 150 gives "in_2_minutes" and 30 gives "in_0_minutes".
                HcTracker.get().track(
                    "box_collect_treasure_results",
                    "collect",
                    "click",
                    -1,
                    TrackUtils.getTrackExtJsonStr(
                        TrackExtBean("box_id", fragment.data.id ?: 0L),
                        TrackExtBean("room_type", if (fragment.data.isLiveRoom) "live" else "party"),
                        TrackExtBean("room_id", fragment.data.anchorId ?: 0L),
                        TrackExtBean("token", value.amount?.toLong() ?: 0L),
                        TrackExtBean(
                            "boxs_type", when (fragment.data.bagType) {
                                1 -> "diamond"
                                else -> "gold"
                            }
                        ),
                        TrackExtBean(
                            "claim_conditions", when (fragment.data.receiveCondition) {
                                // Receive conditions outside 0 to 3 are tracked as an empty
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
                            if ((fragment.data.duration ?: 0) <= 0) "Now" else "in_" + (fragment.data.duration ?: 0) / 60 + "_minutes"
                        )
                    )
                )

                RxBus.get().post(value.id ?: 0L, "tag_treasure_chest_pick_success")
                fragment.data.status = 2
                // A null amount is stored as 0.
                fragment.data.receiveAmount = value.amount ?: 0
                fragment.data.countdownDuration = 0L
                fragment.updateData()
                fragment.updatePosition(fragment.position)
            }
            TreasureChestPickResultBean.STATUS_EMPTY -> { // 已经被领取光
                RxBus.get().post(value.id ?: 0L, "tag_treasure_chest_pick_fail_empty")
                fragment.data.status = 4
                fragment.data.countdownDuration = 0L
                fragment.updateData()
                fragment.updatePosition(fragment.position)
            }
            TreasureChestPickResultBean.STATUS_EXPIRE -> { // 过期
                RxBus.get().post(value.id ?: 0L, "tag_treasure_chest_pick_fail_expire")
                fragment.data.status = 3
                fragment.data.countdownDuration = 0L
                fragment.updateData()
                fragment.updatePosition(fragment.position)
            }
        }
    }
}
