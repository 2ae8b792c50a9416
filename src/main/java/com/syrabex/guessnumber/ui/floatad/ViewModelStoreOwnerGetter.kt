/*
 * Casts the callback's result to ViewModelStoreOwner, throwing if the result is null or any other
 * type.
 */
package com.syrabex.guessnumber.ui.floatad

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerGetter(private val callback: () -> Any?) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return callback() as ViewModelStoreOwner
    }
}
