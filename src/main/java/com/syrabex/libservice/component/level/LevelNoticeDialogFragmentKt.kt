/*
 * Lets an Rx Disposable be registered with an AutoDisposable at the end of a call chain.
 */
package com.syrabex.libservice.component.level

import io.reactivex.disposables.Disposable

fun Disposable.addTo(autoDisposable: AutoDisposable) {
    autoDisposable.add(this)
}
