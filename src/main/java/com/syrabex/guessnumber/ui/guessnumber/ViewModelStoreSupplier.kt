/*
 * Returns the view model store of the lazily resolved owner, creating the owner on first call.
 */
package com.syrabex.guessnumber.ui.guessnumber

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreSupplier(private val owner: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return owner.value.viewModelStore
    }
}
