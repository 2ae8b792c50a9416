/*
 * Supplies CreationExtras for creating a ViewModel. It uses the explicit supplier first, then the
 * owner's default extras, then an empty set.
 */
package com.syrabex.applive.business.treasurechest.pick

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasSupplier(
    private val supplier: (() -> CreationExtras)?,
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {

    override operator fun invoke(): CreationExtras {
        // The Lazy owner is read only when no supplier was given.
        return supplier?.invoke() ?: with(owner.value) {
            this as? HasDefaultViewModelProviderFactory
        }?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
