/*
 * A suspend block that reports behaviour code 3 for the fragment's current call; it never reads
 * the scope it is given.
 */
package com.syrabex.applive.ui.activity

import com.syrabex.libservice.utils.CallFlowTracker
import kotlinx.coroutines.CoroutineScope

class LeaveChannelCoroutine(private val fragment: LiveRoomCallFragment) : suspend (CoroutineScope) -> Unit {

     override suspend fun invoke(scope: CoroutineScope) {
         with(fragment) {
             // Nothing is reported when the fragment holds no call message.
             mCallMessage?.let {
                 CallFlowTracker.reportCallBehavior(it.callId, 3)
             }
        }
     }
}
