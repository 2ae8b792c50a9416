/*
 * Returns the ViewModelStore of an owner that is resolved lazily, on first access.
 */
package com.syrabex.applive.business.treasurechest.set

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(private val owner: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return owner.value.viewModelStore
    }
}
