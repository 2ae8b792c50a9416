/*
 * Reads the root views and layout params of every window the process has added, using reflection
 * on WindowManagerGlobal. The class, the instance and the two private fields are each looked up
 * lazily, and each getter returns an empty list when a lookup gives null or throws.
 */
package com.syrabex.libbase.utils.window

import android.annotation.SuppressLint
import android.util.Log
import android.view.View
import android.view.WindowManager
import java.lang.reflect.Field

/**
 * Reads the root views and their layout params held by WindowManagerGlobal via reflection.
 */
object Window {

    /**
     * Set up without synchronisation. A missing class is logged and yields null, which makes every
     * later lookup null.
     */
    private val windowManagerClass: Class<*>? by lazy(LazyThreadSafetyMode.NONE) {
        try {
            Class.forName("android.view.WindowManagerGlobal")
        } catch (e: Throwable) {
            Log.w("WindowManagerSpy", e)
            null
        }
    }

    private val windowManagerInstance: Any? by lazy(LazyThreadSafetyMode.NONE) {
        windowManagerClass?.getMethod("getInstance")?.invoke(null)
    }

    private val mViewsField: Field? by lazy(LazyThreadSafetyMode.NONE) {
        windowManagerClass?.getDeclaredField("mViews")?.apply { isAccessible = true }
    }
    private val mParams: Field? by lazy(LazyThreadSafetyMode.NONE) {
        windowManagerClass?.getDeclaredField("mParams")?.apply { isAccessible = true }
    }

    val params: List<WindowManager.LayoutParams>
        @SuppressLint("PrivateApi", "ObsoleteSdkInt", "DiscouragedPrivateApi")
        @Suppress("UNCHECKED_CAST")
        get() {
            try {
                // Returns the list object stored in the field as it is, not a copy. A failed cast
                // or lookup is logged and falls through to an empty list.
                windowManagerInstance?.let { instance ->
                    mParams?.let { field ->
                        return field.get(instance) as ArrayList<WindowManager.LayoutParams>
                    }
                }
            } catch (e1: Throwable) {
                Log.w("WindowManagerSpy", e1)
            }

            return ArrayList()
        }

    val views: List<View>
        @SuppressLint("PrivateApi", "ObsoleteSdkInt", "DiscouragedPrivateApi")
        @Suppress("UNCHECKED_CAST")
        get() {
            try {
                windowManagerInstance?.let { instance ->
                    mViewsField?.let { field ->
                        return field.get(instance) as ArrayList<View>
                    }
                }
            } catch (e1: Throwable) {
                Log.w("WindowManagerSpy", e1)
            }
            return ArrayList()
        }

}
