/*
 * Nullable-field recharge payment option, parcelable so it can travel in Bundles and Intents.
 */
package com.syrabex.modernize.api.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Parcel code is generated from the constructor properties.
 */
@Parcelize
data class RechargePayMethodBean(
    val icon: String?,
    val payMethod: Int?,
    val payName: String?,
    val price: Double?,
    val priceId: String?,
    val callCardCount: String?
) : Parcelable
