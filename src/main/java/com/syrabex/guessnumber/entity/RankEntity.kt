/*
 * Holds one ranking entry's rank, reward, User and user id, each nullable.
 */
package com.syrabex.guessnumber.entity

data class RankEntity(
    val rank: Int?,
    val reward: Int?,
    val user: User?,
    val userId: Int?
)
