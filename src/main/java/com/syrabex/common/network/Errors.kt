/*
 * Network failure as a Throwable whose message is desc; code defaults to -1.
 */
package com.syrabex.common.network

sealed class Errors(message: String) : Throwable(message) {
    data class NetworkError(val code: Int = -1,
                            val desc: String = "") : Errors(desc)
}
