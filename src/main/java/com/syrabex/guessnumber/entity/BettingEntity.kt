/*
 * Holds one number's weight, amount and mutable state and preState, which take the State codes
 * below.
 */
package com.syrabex.guessnumber.entity

data class BettingEntity(
    val number: Int,
    var state: Int = 0,
    var preState: Int = 0,
    var amount: Double = 0.0,
    val weight: Double
) {
    object State {
        const val NORMAL = 0
        const val ADD = 1
        const val ERROR = 2
        const val WINNING = 3
    }
}
