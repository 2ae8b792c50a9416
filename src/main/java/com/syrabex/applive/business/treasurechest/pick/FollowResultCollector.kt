/*
 * Reacts to a follow result. Only true changes anything, and false is ignored. On true it shows a
 * toast, broadcasts the anchor id, starts a room treasure-chest check and redraws the fragment's
 * item.
 */
package com.syrabex.applive.business.treasurechest.pick

import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ToastUtils
import com.syrabex.applive.R
import com.dalrivel.rxbus.RxBus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class FollowResultCollector(
    private val scope: CoroutineScope,
    private val fragment: TreasureChestPickItemFragment
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        if (value) {
            ToastUtils.showShort(fragment.getString(R.string.live_call_follow_success))
            RxBus.get().post(fragment.data.anchorId ?: 0L, "tagPartyFollowSuccess")
            // This is launched on the fragment's lifecycleScope, not on the given scope, so the
            // check is not cancelled when a repeatOnLifecycle block stops.
            fragment.lifecycleScope.launch(block = RoomExistCollector(fragment))
            // Status 1 is reset to 0 before the redraw, and any other status is left unchanged.
            if (fragment.data.status == 1) {
                fragment.data.status = 0
            }
            fragment.updateData()
            fragment.updatePosition(fragment.position)
        }
    }
}
