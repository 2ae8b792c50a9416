/*
 * Award entry with amount, object id, type and url, all nullable and parcelable.
 */
package com.syrabex.modernize.api.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class WeeklyCardAward(
    val amount: Int?,
    val objectId: Int?,
    val type: Int?,
    val url: String?
) : Parcelable
