/*
 * Writes log messages under one shared tag, at error level when isError is set and debug level
 * otherwise.
 */
package app.agora

import android.util.Log

private const val TAG = "AgoraFuTag"

fun log(msg: String, isError: Boolean = false) {
    if (isError) {
        Log.e(TAG, msg)
    } else {
        Log.d(TAG, msg)
    }
}

fun String.d() = log(this)
