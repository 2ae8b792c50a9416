/*
 * Collects Rx subscriptions for one Lifecycle and disposes all of them when that lifecycle reaches
 * onDestroy. Callers must call bindTo before add, because bindTo both registers this observer and
 * creates the container. The other lifecycle callbacks only forward to the default empty
 * implementations.
 */
package com.syrabex.libservice.component.level

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

class AutoDisposable : DefaultLifecycleObserver {
    private lateinit var compositeDisposable: CompositeDisposable

    fun bindTo(lifecycle: Lifecycle) {
        lifecycle.addObserver(this)
        compositeDisposable = CompositeDisposable()
    }

    fun add(disposable: Disposable) {
        // Fails with an explicit message when add is called before bindTo has created the
        // container.
        if (!::compositeDisposable.isInitialized) {
            throw UninitializedPropertyAccessException("must bind AutoDisposable to a Lifecycle first")
        }
        compositeDisposable.add(disposable)
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // Disposing cancels every subscription added so far, and a disposed CompositeDisposable
        // also disposes anything added to it later.
        compositeDisposable.dispose()
    }
}
