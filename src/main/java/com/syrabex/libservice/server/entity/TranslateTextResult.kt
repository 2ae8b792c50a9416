/*
 * Carries a message's translation; the text defaults to empty and the other fields to null.
 */
package com.syrabex.libservice.server.entity

data class TranslateTextResult (
    val msgId: String? = null,
    val sourceLang: String? = null,
    val targetLang: String? = null,
    val translatedText: String? = ""
)
