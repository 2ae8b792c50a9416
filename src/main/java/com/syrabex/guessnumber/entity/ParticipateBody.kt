/*
 * Carries the chosen bases for a batch; only objectId is non-nullable.
 */
package com.syrabex.guessnumber.entity

data class ParticipateBody(
    val bases: List<Base>?,
    val batchId: Long?,
    val sourceType: Int?,
    val objectId: Long
)
