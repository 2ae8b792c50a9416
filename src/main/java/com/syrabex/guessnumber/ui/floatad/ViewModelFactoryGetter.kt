/*
 * Picks the factory for a view model lookup: the store owner's default factory if the owner
 * provides one, otherwise the fragment's own default factory.
 */
package com.syrabex.guessnumber.ui.floatad

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

// 局部 ViewModelProvider.Factory 获得 FragmentViewModels 代理辅助类
class ViewModelFactoryGetter(
    private val fragment: Fragment,
    private val viewModelLazy: Lazy<ViewModelStoreOwner>
)  : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        // Reading viewModelLazy.value here creates the owner on the first call; a non-default
        // owner gives null and falls back.
        return (viewModelLazy.value as? HasDefaultViewModelProviderFactory).let{
            it?.defaultViewModelProviderFactory
        } ?: fragment.defaultViewModelProviderFactory
    }

}
