/*
 * Coroutine exception handler that records each failure it receives as a loopScreenShotFail
 * tracker event under LiveRoomFragment, with the exception message and room id packed into the
 * extra JSON.
 */
package com.syrabex.applive.ui.activity

import com.syrabex.libbase.utils.logger.L
import com.symeto.tracker.HcTracker
import com.symeto.tracker.bean.TrackExtBean
import com.symeto.tracker.utils.TrackUtils
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class ScreenShotExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val fragment: LiveRoomFragment,
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

  override fun handleException(context: CoroutineContext, exception: Throwable) {
    HcTracker.get()
        .track(
            "LiveRoomFragment",
            "loopScreenShotFail",
            "null",
            -1L,
            TrackUtils.getTrackExtJsonStr(
                TrackExtBean("throwable", exception.message), TrackExtBean("roomId", fragment.roomId)))
    // The same message and room id also go to L.d under the LiveRoomFragment tag, after the
    // tracker call.
    L.d(
        "LiveRoomFragment",
        "loopScreenShotFail : throwable=${exception.message} roomId=${fragment.roomId}")
  }
}
