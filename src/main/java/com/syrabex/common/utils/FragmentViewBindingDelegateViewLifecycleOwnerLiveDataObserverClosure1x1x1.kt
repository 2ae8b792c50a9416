package com.syrabex.common.utils

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding

// Clears the cached binding when the fragment's view lifecycle is destroyed
class FragmentViewBindingDelegateViewLifecycleOwnerLiveDataObserverClosure1x1x1<T : ViewBinding> internal constructor(
    private val delegate: FragmentViewBindingDelegate<T>
) : DefaultLifecycleObserver {

    /**
     * Dropping the binding on destroy stops the delegate from holding onto views that are gone.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        delegate.binding = null
    }
}
