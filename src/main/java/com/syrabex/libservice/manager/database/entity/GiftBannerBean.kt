/*
 * Holds two nullable URLs; @Parcelize generates the Parcelable code, and @Keep stops code
 * shrinking from removing the class.
 */
package com.syrabex.libservice.manager.database.entity

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class GiftBannerBean(val descUrl: String?,
                          val linkUrl: String?) : Parcelable
