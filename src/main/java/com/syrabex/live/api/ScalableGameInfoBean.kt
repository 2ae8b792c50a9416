/*
 * Holds a game's type, icon, several nullable game URLs and a safe height, and @Keep protects it
 * from code shrinking.
 */
package com.syrabex.live.api

import androidx.annotation.Keep

@Keep
data class ScalableGameInfoBean(
    val gameType: Int? = null,
    val gameIcon: String? = null,
    val selfGameUrl: String? = null,
    val hangZhouGameUrl: String? = null,
    val baiShunGameUrl: String? = null,
    val baiShunGameSafeHeight: Int? = null,
)
