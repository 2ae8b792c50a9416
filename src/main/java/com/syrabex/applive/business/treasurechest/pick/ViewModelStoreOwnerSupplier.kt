package com.syrabex.applive.business.treasurechest.pick

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerSupplier(private val supplier: () -> ViewModelStoreOwner) :
        () -> ViewModelStoreOwner {

    /**
     * Calls the wrapped supplier on every request, so the owner is not cached here.
     */
    override operator fun invoke(): ViewModelStoreOwner = supplier()
}
