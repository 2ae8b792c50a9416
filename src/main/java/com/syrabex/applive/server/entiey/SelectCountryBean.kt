package com.syrabex.applive.server.entiey

import androidx.annotation.Keep

/**
 * One country of the party country groups: code 999 marks the recommended group, which shows its
 * name without a flag; country is the code the flag and the list filter use.
 */
@Keep
data class SelectCountryBean(
    val code: Int? = null,
    val country: String? = null,
    val name: String? = null,
)
