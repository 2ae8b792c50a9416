/*
 * Pairs a non-null integer total with an odds value kept as text.
 */
package com.syrabex.guessnumber.entity

data class RuleEntity(
    val total: Int,
    val odds: String
)
