/*
 * Chooses the ViewModelProvider.Factory for ViewModel creation: the lazily resolved owner's
 * default factory if it has one, otherwise the fragment's.
 */
package com.syrabex.mobile.ui.weeklycardaward

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * 取延迟加载的 owner 的默认 ViewModelProvider.Factory，
 * 否则使用 Fragment 的默认 Factory。
 */
class ViewModelFactorySupplier(
    private val fragment: Fragment,
    private val lazyOwner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        // Reading value resolves the owner on the first call, and later calls reuse that same
        // instance.
        val owner = lazyOwner.value
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelProviderFactory
        } else {
            // Reached when the owner implements ViewModelStoreOwner but not
            // HasDefaultViewModelProviderFactory.
            fragment.defaultViewModelProviderFactory
        }
    }
}
