/*
 * Models the call-record screen as Idle, Loading, Content or Error. Content carries the searchType
 * that produced the list along with the list itself.
 */
package com.syrabex.appmessage.business.callrecord

import com.syrabex.appmessage.server.result.CallRecordItemBean

sealed class CallRecordViewState {

    /**
     * 初始状态
     */
    object Idle : CallRecordViewState()

    /**
     * 加载中
     */
    object Loading : CallRecordViewState()

    /**
     * 刷新内容
     */
    data class Content(val searchType: Int, val data: List<CallRecordItemBean>?) : CallRecordViewState()

    /**
     * 刷新失败
     */
    data class Error(val error: Throwable) : CallRecordViewState()
}
