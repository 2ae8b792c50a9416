/*
 * Returns the ViewModelStore of a lazily resolved owner, so the owner is not resolved until a
 * store is first requested.
 */
package com.syrabex.mobile.ui.weeklycardaward

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * 从延迟加载的 ViewModelStoreOwner 获取 ViewModelStore。
 */
class ViewModelStoreSupplier(
    private val lazyOwner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore = lazyOwner.value.viewModelStore
}
