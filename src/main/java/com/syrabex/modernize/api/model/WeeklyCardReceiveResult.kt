package com.syrabex.modernize.api.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * description :领取结果
 */
@Parcelize
public data class WeeklyCardReceiveResult(
    val current : List<WeeklyCardReceiveItem>?,
    val next: List<WeeklyCardReceiveItem>?,
) : Parcelable
