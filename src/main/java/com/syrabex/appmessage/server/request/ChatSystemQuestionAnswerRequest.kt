/*
 * Request pairing a string question ID with a numeric user ID, both required.
 */
package com.syrabex.appmessage.server.request

import com.syrabex.libservice.server.intefaces.IReq

data class ChatSystemQuestionAnswerRequest(
    val questionId: String,
    val userId: Long,

) : IReq
