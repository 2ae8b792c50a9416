/*
 * Tracks one MainActivityObserver for the home activity by installing a single lifecycle callback
 * on the Application. register installs that callback at most once, guarded by an atomic flag.
 * onActivityCreated builds an observer and adds it to the activity's lifecycle.
 * onActivityDestroyed removes it and clears the shared field that currentHomeObserver reads.
 */
package app.lifecycle

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.annotation.VisibleForTesting
import androidx.appcompat.app.AppCompatActivity
import com.syrabex.mobile.ui.main.MainActivityObserver
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Keeps track of the current [MainActivityObserver] attached to the home activity.
 */
internal object HomeObserverRegistry {

    /**
     * Set by the first register call and never reset, so every later call returns early without
     * adding a second callback.
     */
    private val registered = AtomicBoolean(false)

    private var homeObserver: MainActivityObserver? = null

    @JvmStatic
    fun register(context: Context) {
        if (registered.getAndSet(true)) {
            return
        }
        val application = context.applicationContext as Application
        application.registerActivityLifecycleCallbacks(HomeActivityLifecycleCallbacks())
    }

    fun currentHomeObserver(): MainActivityObserver? = homeObserver

    @VisibleForTesting
    class HomeActivityLifecycleCallbacks : ActivityCallbacksAdapter() {

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            // Home is matched by exact class name. A newer home activity replaces the held
            // observer.
            if (isHomeActivity(activity) && activity is AppCompatActivity) {
                homeObserver = MainActivityObserver(activity).also { observer ->
                    val lifecycleOwner = activity as AppCompatActivity
                    lifecycleOwner.lifecycle.addObserver(observer)
                }
            }
        }

        override fun onActivityDestroyed(activity: Activity) {
            super.onActivityDestroyed(activity)
            // Also requires a held observer, so a destroy with no matching create does nothing.
            if (isHomeActivity(activity) && homeObserver != null && activity is AppCompatActivity) {
                activity.lifecycle.removeObserver(homeObserver!!)
                homeObserver = null
            }
        }

        private fun isHomeActivity(activity: Activity): Boolean {
            // canonicalName is null for anonymous or local classes, so those never match the
            // constant.
            return activity.javaClass.canonicalName == ROUTER_HOME_ACTIVITY
        }
    }

    private const val ROUTER_HOME_ACTIVITY: String = "com.syrabex.apphome.ui.activity.HomeActivity"
}
