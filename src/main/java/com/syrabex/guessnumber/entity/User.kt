/*
 * Holds one user's profile, call pricing, activity times and status as an immutable data class.
 * Every one of its 35 properties is nullable, so a missing value stays null.
 */
package com.syrabex.guessnumber.entity

/**
 * The generated equals, hashCode and copy use all 35 properties. UserPropInfo is a plain class, so
 * two Users are equal only when both hold the same UserPropInfo instance or both hold null.
 */
data class User(
    val access: Int?,
    val allowRechargeType: Int?,
    val audit: Int?,
    val auditUser: Int?,
    val banStatus: Int?,
    val birthday: Long?,
    val callVideo: Boolean?,
    val callVideoDiscountPercent: Int?,
    val callVideoPrice: Int?,
    val callVoice: Boolean?,
    val callVoicePrice: Int?,
    val charms:Long?,
    val country: String?,
    val createTime:Long?,
    val fans: Int?,
    val followers: Int?,
    val headUrl: String?,
    val inCall: Int?,
    val languageHabits: String?,
    val lastOperateTime: Long?,
    val logoutTime: Long?,
    val nickname: String?,
    val online: Int?,
    val rate: Int?,
    val rating: String?,
    val recharged: Boolean?,
    val richs:Long?,
    val secondLanguage: String?,
    val sex: Int?,
    val showCall: Boolean?,
    val state: Int?,
    val status: Int?,
    val userId: Int?,
    val userNumber: Int?,
    val userPropInfo: UserPropInfo?
)
