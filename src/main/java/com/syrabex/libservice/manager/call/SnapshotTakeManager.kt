/*
 * Captures video snapshots through the Agora engine wrapper and logs and tracks every result code.
 * It first calls takeSnapshot on AgoraFuEngineHelper.observerRegistry. Then, if that registry
 * returns an RtcEngineImpl, it calls takeSnapshotEx for each non-empty id among the call's
 * channelId, joinChannelExId and audioRoomChannelId and the party's channelId and channelName.
 * Every capture writes to the same snapshotPath.
 */
package com.syrabex.libservice.manager.call

import android.text.TextUtils

import com.syrabex.libbase.utils.logger.L
import com.syrabex.libservice.manager.party.PartyManager
import com.syrabex.libservice.utils.UserUtil
import com.valtefen.lib.agorafu.AgoraFuEngineHelper
import com.symeto.tracker.HcTracker
import com.symeto.tracker.bean.TrackExtBean
import com.symeto.tracker.utils.TrackUtils

import io.agora.rtc2.RtcConnection
import io.agora.rtc2.internal.RtcEngineImpl

/**
 * 视聊截屏管理
 */
object SnapshotTakeManager {
    /**
     * Used as the log prefix and as the tracker event source.
     */
    private const val TAG = "SnapshotTakeManager"

    fun takeSnapshot(snapshotPath: String) {
        // This first event carries only the path and is sent before any capture is attempted.
        HcTracker.get().track(TAG, "takeSnapshot", "null", -1, TrackUtils.getTrackExtJsonStr(TrackExtBean("snapshotPath", snapshotPath)))
        val rtcEngine = AgoraFuEngineHelper.observerRegistry
        // Passing 0 as the uid selects the local user's video in Agora's snapshot API.
        val ret = rtcEngine.takeSnapshot(0, snapshotPath)
        L.d("$TAG takeSnapshot", "takeSnapshotResultCode = $ret")
        HcTracker.get().track(TAG, "takeSnapshot", "null", -1,
            TrackUtils.getTrackExtJsonStr(
                TrackExtBean("snapshotPath", snapshotPath),
                TrackExtBean("takeSnapshotResultCode", ret.toLong())
            )
        )
        // If no engine is available, every per-channel capture is skipped, but the first
        // takeSnapshot has already run.
        var rtcEngineImpl: RtcEngineImpl = rtcEngine.getEngine() ?: return
        val callChannelId = CallManager.getInstance().callBean.channelId
        L.d("$TAG takeSnapshot", "callChannelId = $callChannelId")
        // TextUtils.isEmpty is true for both null and "", so channels that are not set are
        // skipped.
        if (!TextUtils.isEmpty(callChannelId)) {
            // The connection pairs the channel id with the current user's id as an Int.
            val takeSnapshotExResultCode = rtcEngineImpl.takeSnapshotEx(RtcConnection(callChannelId, UserUtil.getUserId2().toInt()), 0, snapshotPath)
            L.d("$TAG takeSnapshot", "callChannelId takeSnapshotExResultCode = $takeSnapshotExResultCode")
            // Result codes are only logged and tracked; nothing branches on them, so a failure on
            // one channel does not stop the next.
            HcTracker.get().track(TAG, "takeSnapshot", "null", -1,
                TrackUtils.getTrackExtJsonStr(
                    TrackExtBean("snapshotPath", snapshotPath),
                    TrackExtBean("callChannelId_takeSnapshotExResultCode", takeSnapshotExResultCode.toLong())
                )
            )
        }
        // Each of the following blocks repeats the same pattern with its own tracker key, so
        // results from different channels can be told apart.
        val callJoinChannelExId = CallManager.getInstance().callBean.joinChannelExId
        L.d("$TAG takeSnapshot", "callJoinChannelExId = $callJoinChannelExId")
        if (!TextUtils.isEmpty(callJoinChannelExId)) {
            val takeSnapshotExResultCode = rtcEngineImpl.takeSnapshotEx(RtcConnection(callJoinChannelExId, UserUtil.getUserId2().toInt()), 0, snapshotPath)
            L.d("$TAG takeSnapshot", "callJoinChannelExId takeSnapshotExResultCode = $takeSnapshotExResultCode")
            HcTracker.get().track(TAG, "takeSnapshot", "null", -1,
                TrackUtils.getTrackExtJsonStr(
                    TrackExtBean("snapshotPath", snapshotPath),
                    TrackExtBean("callJoinChannelExId_takeSnapshotExResultCode", takeSnapshotExResultCode.toLong())
                )
            )
        }
        val callAudioRoomChannelId = CallManager.getInstance().callBean.audioRoomChannelId
        L.d("$TAG takeSnapshot", "callAudioRoomChannelId = $callAudioRoomChannelId")
        if (!TextUtils.isEmpty(callAudioRoomChannelId)) {
            val takeSnapshotExResultCode = rtcEngineImpl.takeSnapshotEx(RtcConnection(callAudioRoomChannelId, UserUtil.getUserId2().toInt()), 0, snapshotPath)
            L.d("$TAG takeSnapshot", "callAudioRoomChannelId takeSnapshotExResultCode = $takeSnapshotExResultCode")
            HcTracker.get().track(TAG, "takeSnapshot", "null", -1,
                TrackUtils.getTrackExtJsonStr(
                    TrackExtBean("snapshotPath", snapshotPath),
                    TrackExtBean("callAudioRoomChannelId_takeSnapshotExResultCode", takeSnapshotExResultCode.toLong())
                )
            )
        }
        val partyChannelId = PartyManager.getInstance().channelId
        L.d("$TAG takeSnapshot", "partyChannelId = $partyChannelId")
        if (!TextUtils.isEmpty(partyChannelId)) {
            val takeSnapshotExResultCode = rtcEngineImpl.takeSnapshotEx(RtcConnection(partyChannelId, UserUtil.getUserId2().toInt()), 0, snapshotPath)
            L.d("$TAG takeSnapshot", "partyChannelId takeSnapshotExResultCode = $takeSnapshotExResultCode")
            HcTracker.get().track(TAG, "takeSnapshot", "null", -1,
                TrackUtils.getTrackExtJsonStr(
                    TrackExtBean("snapshotPath", snapshotPath),
                    TrackExtBean("partyChannelId_takeSnapshotExResultCode", takeSnapshotExResultCode.toLong())
                )
            )
        }
        // The party's channelName is used here as the channel id.
        val partyAudioRoomChannelId = PartyManager.getInstance().channelName
        L.d("$TAG takeSnapshot", "partyAudioRoomChannelId = $partyAudioRoomChannelId")
        if (!TextUtils.isEmpty(partyAudioRoomChannelId)) {
            val takeSnapshotExResultCode = rtcEngineImpl.takeSnapshotEx(RtcConnection(partyAudioRoomChannelId, UserUtil.getUserId2().toInt()), 0, snapshotPath)
            L.d("$TAG takeSnapshot", "partyAudioRoomChannelId takeSnapshotExResultCode = $takeSnapshotExResultCode")
            HcTracker.get().track(TAG, "takeSnapshot", "null", -1,
                TrackUtils.getTrackExtJsonStr(
                    TrackExtBean("snapshotPath", snapshotPath),
                    TrackExtBean("partyAudioRoomChannelId_takeSnapshotExResultCode", takeSnapshotExResultCode.toLong())
                )
            )
        }
    }


}
