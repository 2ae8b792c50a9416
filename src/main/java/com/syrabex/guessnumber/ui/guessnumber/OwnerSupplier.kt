/*
 * Asks the wrapped function for the owner on every call, keeping no cached result.
 */
package com.syrabex.guessnumber.ui.guessnumber

import androidx.lifecycle.ViewModelStoreOwner

class OwnerSupplier(private val supplierPtr: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return supplierPtr.invoke()
    }
}
