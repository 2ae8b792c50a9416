/*
 * Immutable value holder: an integer type plus two strings.
 */
package com.syrabex.baishungame.business

import androidx.annotation.Keep

/**
 * Keep stops shrinkers renaming or removing this class.
 */
@Keep
data class SendGameActionBean(
    val type: Int,
    val receive: String,
    val jsCallback: String,
)
