/*
 * Property delegate that keeps its value only through a weak reference, so a read returns null
 * once the value has been collected.
 */
package com.android.screenshot.utils

import java.lang.ref.WeakReference
import kotlin.reflect.KProperty

internal class WeakReferenceDelegate<T> constructor(initializer: () -> T? = { null }) {
    // The initializer runs once, at construction, and by default yields a reference to null.
    private var reference: WeakReference<T?> = WeakReference<T?>(initializer())

    operator fun getValue(thisRef: Any?, property: KProperty<*>): T? {
        return reference.get()
    }

    operator fun setValue(thisRef: Any?, property: KProperty<*>, value: T?) {
        reference = WeakReference<T?>(value)
    }
}
