/*
 * Request asking for translation into targetLang of the entries held in an org.json JSONArray.
 */
package com.syrabex.libservice.server.request

import com.syrabex.libservice.server.intefaces.IReq

import org.json.JSONArray

data class TranslateTextRequest(
    val targetLang: String, val translateData: JSONArray
) : IReq
