/*
 * Adapts an untyped producer into a ViewModelStoreOwner supplier.
 */
package com.syrabex.applive.business.treasurechest.set

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerProvider(private val producer: () -> Any?) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        // The cast throws when the produced value is null or not a ViewModelStoreOwner.
        return producer() as ViewModelStoreOwner
    }
}
