/*
 * Parcelable holder of two nullable strings; @Keep stops code shrinking from stripping or renaming
 * it.
 */
package com.syrabex.libservice.server.entity

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class ConfigAdBean(
    val androidImg: String?,// 动图
    val url: String?
) : Parcelable
