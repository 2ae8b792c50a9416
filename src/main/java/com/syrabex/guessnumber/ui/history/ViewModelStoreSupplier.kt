package com.syrabex.guessnumber.ui.history

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Supplies the view model store of the lazily resolved owner.
 */
class ViewModelStoreSupplier(
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {

    /**
     * Reading owner.value here forces the lazy owner, so call this only after the fragment can
     * supply it.
     */
    override fun invoke(): ViewModelStore = owner.value.viewModelStore
}
