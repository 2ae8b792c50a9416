/*
 * Holds one language option, with every field nullable and defaulting to null.
 */
package com.syrabex.applive.server.entiey

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SelectLanguageBean(
    val code: Int? = null,
    @SerializedName(value = "country")
    val language: String? = null,
    val name: String? = null,
)
