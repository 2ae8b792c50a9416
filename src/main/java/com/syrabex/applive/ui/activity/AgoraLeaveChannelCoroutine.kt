/*
 * Suspend body: when a chat call message is present it finishes the fragment, then, unless
 * isAnchorPick is set, triggers that call.
 */
package com.syrabex.applive.ui.activity

import com.syrabex.libservice.manager.call.CallManager
import com.syrabex.libservice.router.AppRouter
import kotlinx.coroutines.CoroutineScope

internal class AgoraLeaveChannelCoroutine(
    private val fragment: LiveRoomFragment,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (fragment.chatCallMessage != null) {
            fragment.finish()
            if (!fragment.isAnchorPick) {
                // The room id is stored on the call bean before triggerCall runs, so it is already
                // in place.
                CallManager.getInstance().callBean.fromLiveRoomId = fragment.roomId.toInt()
                AppRouter.triggerCall(fragment.chatCallMessage, true)
            }
        }
    }
}
