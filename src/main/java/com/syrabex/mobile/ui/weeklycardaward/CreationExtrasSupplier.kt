/*
 * Supplies the CreationExtras used when creating a ViewModel, preferring the caller's producer and
 * falling back to the lazily resolved owner's defaults.
 */
package com.syrabex.mobile.ui.weeklycardaward

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * 优先使用 extrasProducer 提供的 CreationExtras，
 * 否则取延迟加载的 owner 的默认 CreationExtras，都没有时为 Empty。
 */
class CreationExtrasSupplier(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val lazyOwner: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {

    /**
     * The owner Lazy is read only when the producer is null or returns null, so a non-null
     * producer result never forces the owner to initialize.
     */
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: run {
            val owner = lazyOwner.value
            if (owner is HasDefaultViewModelProviderFactory) {
                owner.defaultViewModelCreationExtras
            } else {
                CreationExtras.Empty
            }
        }
    }
}
