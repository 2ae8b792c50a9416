/*
 * Collects the result of a chest pick detail request for the room it was started in. Results that
 * arrive after the user has left that room are ignored. A success forwards the record, possibly
 * null, to the callback, and a failure is logged and shown as a toast. Unlike the list collector,
 * it changes no handler state.
 */
package com.syrabex.applive.business.treasurechest.immesage

import android.text.TextUtils
import com.blankj.utilcode.util.ToastUtils
import com.syrabex.applive.R
import com.syrabex.applive.server.result.TreasureChestPickRecordBean
import com.syrabex.common.network.Errors
import com.syrabex.common.network.Results
import com.syrabex.libbase.utils.StringUtil
import com.syrabex.libbase.utils.logger.L
import com.syrabex.libservice.manager.party.PartyManager
import kotlinx.coroutines.flow.FlowCollector

/**
 * 宝箱抽奖结果通知，房间已切换时忽略结果
 */
internal class TreasureChestPickDetailCollector constructor(
    private val handler: TreasureChestMessageHandler,
    private val roomId: Long,
    private val callback: (TreasureChestPickRecordBean?) -> Unit
) : FlowCollector<Results<TreasureChestPickRecordBean?>> {
    override suspend fun emit(value: Results<TreasureChestPickRecordBean?>) {
        // Both room checks can apply; when the handler holds no fragment at all, every result is
        // accepted.
        if (handler.partyRoomFragment != null && PartyManager.getInstance().getPartyId() != roomId) {
            return
        }
        if (handler.liveRoomFragment != null && handler.liveRoomFragment!!.roomId != roomId) {
            return
        }
        if (value is Results.Success) {
            L.d(
                "TreasureChestMessageHandler",
                "onTreasureChestPickDetail data = " + value.data
            )
            callback.invoke(value.data)
        } else if (value is Results.Failure) {
            L.d(
                "TreasureChestMessageHandler",
                "onTreasureChestPickDetail data = " + value.error
            )
            // Toast text is a NetworkError's desc, otherwise the error message; if that is null or
            // empty, the generic unknown server error string is used.
            var desc: String?
            if (value.error is Errors.NetworkError) {
                desc = (value.error as Errors.NetworkError).desc
            } else {
                desc = value.error.message
            }
            ToastUtils.showShort(if (TextUtils.isEmpty(desc)) StringUtil.getString(R.string.server_exception_unknown) else desc)
        }
    }
}
