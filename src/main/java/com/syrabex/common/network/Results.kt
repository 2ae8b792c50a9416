/*
 * Outcome that is either Success holding data or Failure holding a Throwable; the companion
 * factories return either one typed as Results<T>.
 */
package com.syrabex.common.network

/**
 * <p>
 * Results的密封类
 * </p>
 */

sealed class Results<out T> {

    data class Success<out T> constructor(val data: T) : Results<T>()

    data class Failure(
        val error: Throwable
    ) : Results<Nothing>()

    companion object {
        fun <T> failure(error: Throwable): Results<T> {
            return Failure(error)
        }

        fun <T> success(result: T): Results<T> {
            return Success(result)
        }
    }
}
