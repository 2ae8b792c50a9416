/*
 * Handles the pick dialog's set action: it sends a box_editorial_popup click event with room type,
 * room id and source, then opens the fragment's chest set dialog.
 */
package com.syrabex.applive.ui.activity

import com.symeto.tracker.HcTracker
import com.symeto.tracker.bean.TrackExtBean
import com.symeto.tracker.utils.TrackUtils

internal class TreasureChestSetClickCallback(
    private val fragment: LiveRoomFragment,
) : () -> Unit {

  override fun invoke() {
    HcTracker.get()
        .track(
            "box_editorial_popup",
            "enter",
            "click",
            -1L,
            TrackUtils.getTrackExtJsonStr(
                TrackExtBean("room_type", "live"),
                TrackExtBean("room_id", fragment.roomId),
                TrackExtBean("from", "box")))

      fragment.showTreasureChestSetDialogFragment()
    }
}
