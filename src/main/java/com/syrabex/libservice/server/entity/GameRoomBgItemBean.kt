/*
 * Nullable id plus two url strings, kept from shrinking by @Keep.
 */
package com.syrabex.libservice.server.entity

import androidx.annotation.Keep

@Keep
data class GameRoomBgItemBean(
    val id: Long?,
    val url: String?,
    val labelUrl: String?
)
