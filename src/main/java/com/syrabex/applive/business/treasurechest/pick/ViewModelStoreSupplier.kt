package com.syrabex.applive.business.treasurechest.pick

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreSupplier(
        private val owner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {

    override operator fun invoke(): ViewModelStore {
        // Reading owner.value here first resolves the lazy owner, so the store is only looked up
        // when a ViewModel is requested.
        return owner.value.viewModelStore
    }
}
