/*
 * Pairs an amount, 0 by default, with a nullable type.
 */
package com.syrabex.guessnumber.entity

data class Base(
    val amount: Int = 0,
    val type: Int?
)
