/*
 * Returns the ViewModelStore of the owner held by the lazy value, creating that owner on first
 * access if needed.
 */
package com.syrabex.guessnumber.ui.floatad

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

// 局部 ViewModelStore 获得 FragmentViewModels 代理辅助类
class ViewModelStoreGetter(private val viewModelLazy: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return viewModelLazy.value.viewModelStore
    }
}
