/*
 * Request holding a list of call IDs, where an empty list is permitted.
 */
package com.syrabex.appmessage.server.request

data class CallRecordReadMarkRequest(
    val callIds: List<Long>,
)
