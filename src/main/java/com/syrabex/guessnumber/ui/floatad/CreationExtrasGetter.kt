/*
 * Supplies CreationExtras for a view model lookup: the explicit provider's result first, then the
 * owner's default extras, and an empty set if neither exists.
 */
package com.syrabex.guessnumber.ui.floatad

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

// 局部 CreationExtras 获得 FragmentViewModels 代理辅助类
class CreationExtrasGetter(
    private val extrasProvider: (() -> Any?)?,
    private val viewModelLazy: Lazy<ViewModelStoreOwner>
): () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // If the provider returns something other than CreationExtras, the cast throws; a null
        // result falls through to the next option.
        return extrasProvider?.invoke() as CreationExtras? ?: viewModelLazy.value.let {
            (it as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
        } ?: CreationExtras.Empty
    }
}
