/*
 * A suspend block that stores the joined user's id on the fragment, signals that the call
 * connected, then cancels the fragment's wait job.
 */
package com.syrabex.applive.ui.activity

import kotlinx.coroutines.CoroutineScope

class UserJoinedCoroutine(private val fragment: LiveRoomCallFragment,private val joinedId: Int) : suspend (CoroutineScope) -> Unit {

     override suspend fun invoke(scope: CoroutineScope) {
        with(fragment) {
            userJoinedId = joinedId
            // The call id falls back to 0 when no call message is held; the notification is
            // skipped if the helper is null.
            liveRoomCallHelper?.notifyCallConnected(mCallMessage?.callId ?: 0L)
            cancelWaitUserJob()
        }
     }
}
