/*
 * Collects a chest list response and drops it if the room changed since the request. On success it
 * replaces the handler's shared items list, then calls back. Failures are logged and shown as a
 * short toast.
 */
package com.syrabex.applive.business.treasurechest.immesage

import android.text.TextUtils
import com.blankj.utilcode.util.ToastUtils
import com.syrabex.applive.R
import com.syrabex.applive.server.result.TreasureChestItemBean
import com.syrabex.common.network.Errors
import com.syrabex.common.network.Results
import com.syrabex.libbase.utils.StringUtil
import com.syrabex.libbase.utils.logger.L
import com.syrabex.libservice.manager.party.PartyManager
import kotlinx.coroutines.flow.FlowCollector

/**
 * 接收宝箱列表数据，房间已切换时忽略结果
 */
internal class TreasureChestListCollector constructor(
    private val handler: TreasureChestMessageHandler,
    private val roomId: Long,
    private val callback: (List<TreasureChestItemBean>?) -> Unit
) : FlowCollector<Results<List<TreasureChestItemBean>?>> {
    override suspend fun emit(value: Results<List<TreasureChestItemBean>?>) {
        // With a party room fragment the current party id must match roomId, and with a live room
        // fragment its roomId must; with neither set, no check applies.
        if (handler.partyRoomFragment != null && PartyManager.getInstance().getPartyId() != roomId) {
            return
        }
        if (handler.liveRoomFragment != null && handler.liveRoomFragment!!.roomId != roomId) {
            return
        }
        if (value is Results.Success) {
            L.d(
                "TreasureChestMessageHandler",
                "onChestListDataInit data = " + value.data
            )
            // Clearing before addAll makes handler.items mirror this response exactly; a null list
            // leaves it empty while the callback still gets null.
            handler.items.clear()
            handler.items.addAll(value.data ?: emptyList())
            callback.invoke(value.data)
        } else if (value is Results.Failure) {
            L.d(
                "TreasureChestMessageHandler",
                "onChestListDataInit data = " + value.error
            )
            // A NetworkError supplies its own desc and other errors their message; null or empty
            // text falls back to the unknown server error string.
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
