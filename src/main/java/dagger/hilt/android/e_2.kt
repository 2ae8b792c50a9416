/*
 * Looks up Hilt entry-point interfaces from an Activity, Fragment, View or Context by delegating
 * to EntryPoints.get. The four JvmStatic methods take an explicit Class. Each of the four inline
 * reified methods passes T::class.java to one of them.
 */
package dagger.hilt.android

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import dagger.hilt.android.internal.Contexts
import dagger.hilt.EntryPoints

/**
 * Helpers for looking up Hilt entry points from Android components.
 */
object e_2 {

    @JvmStatic
    fun <T> b(activity: Activity, entryPoint: Class<T>): T {
        return EntryPoints.get(activity, entryPoint)
    }

    @JvmStatic
    fun <T> f(fragment: Fragment, entryPoint: Class<T>): T {
        return EntryPoints.get(fragment, entryPoint)
    }

    @JvmStatic
    fun <T> h(view: View, entryPoint: Class<T>): T {
        return EntryPoints.get(view, entryPoint)
    }

    @JvmStatic
    fun <T> d(context: Context, entryPoint: Class<T>): T {
        // The context is narrowed first to its application context and then to the Application.
        // Any context passed in therefore resolves the entry point from the application.
        val application = Contexts.getApplication(context.applicationContext)
        return EntryPoints.get(application, entryPoint)
    }

    /**
     * Reified T lets callers name the interface as a type argument instead of passing a Class
     * object.
     */
    inline fun <reified T : Any> a(activity: Activity): T = b(activity, T::class.java)

    inline fun <reified T : Any> e(fragment: Fragment): T = f(fragment, T::class.java)

    inline fun <reified T : Any> g(view: View): T = h(view, T::class.java)

    inline fun <reified T : Any> c(context: Context): T = d(context, T::class.java)
}
