/*
 * The page container kinds, matched by name against PageConfig.pageType.
 */
package com.syrabex.webgame.helper

import androidx.annotation.Keep

@Keep
enum class HOST {
    FULL,
    DIALOG
}
