package com.syrabex.applive.business.treasurechest.pick

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactorySupplier(
        private val fragment: Fragment,
        private val owner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {

    override operator fun invoke(): ViewModelProvider.Factory {
        return with(owner.value) {
            // Falls back to the fragment's own default factory when the owner does not provide
            // one.
            this as? HasDefaultViewModelProviderFactory
        }?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
    }
}
