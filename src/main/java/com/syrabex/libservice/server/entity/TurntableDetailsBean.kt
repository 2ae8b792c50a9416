/*
 * Holds one user's turntable details; every field defaults to zero or empty.
 */
package com.syrabex.libservice.server.entity

data class TurntableDetailsBean(var userId: Long = 0L, var nickname: String = "", var headUrl: String = "", var rank: Int = 0, var disuseRank: Int = 0)
