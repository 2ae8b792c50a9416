/*
 * Pairs a message id with its translated text; both are required and neither implements IReq.
 */
package com.syrabex.libservice.server.request

data class TranslateItemRequest(
    val msgId: String, val translateText: String
)
