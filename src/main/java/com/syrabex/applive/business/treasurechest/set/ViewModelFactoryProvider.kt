/*
 * Chooses the ViewModelProvider.Factory for an owner that is resolved lazily.
 */
package com.syrabex.applive.business.treasurechest.set

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactoryProvider(
    private val fragment: Fragment,
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val gameRoomOwner = owner.value
        // Reading owner.value here resolves the lazy owner. If that owner has no default factory,
        // the fragment's own default factory is used.
        return (gameRoomOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
