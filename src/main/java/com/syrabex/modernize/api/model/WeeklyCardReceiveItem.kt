package com.syrabex.modernize.api.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * description :周卡领取列表
 */
@Parcelize
public data class  WeeklyCardReceiveItem(
    val amount: Int?,
    val expire: Long?,
    val objectId: Long?,
    val detailId: Long?,
    val type: Int?,
    val url: String?,
    var used: Boolean?,
    var disable: Boolean = true,
    var loading: Boolean = false,
) : Parcelable
