/*
 * Keep-annotated holder of a scene mode number and currency icon.
 */
package com.syrabex.baishungame.business

import androidx.annotation.Keep

@Keep
data class GameConfig(
    var sceneMode: Int = 0,
    var currencyIcon: String = ""
)
