/*
 * A PartyBasicChatBean subtype that adds only a nullable H5 page URL.
 */
package com.syrabex.libservice.server.entity

import androidx.annotation.Keep

@Keep
data class PartyH5ContentChatBean (
    val h5Url:String?,
) : PartyBasicChatBean()
