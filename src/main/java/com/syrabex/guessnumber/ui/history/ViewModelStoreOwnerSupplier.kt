package com.syrabex.guessnumber.ui.history

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Resolves the view model store owner from the given producer.
 */
class ViewModelStoreOwnerSupplier(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {

    /**
     * Calls the producer on every invocation; callers wrap this in a Lazy to resolve once.
     */
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
