/*
 * Implements every Application.ActivityLifecycleCallbacks method as a no-op, so subclasses
 * override only the events they need.
 */
package app.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Base adapter to minimize boilerplate when implementing lifecycle callbacks.
 */
internal open class ActivityCallbacksAdapter : Application.ActivityLifecycleCallbacks {
    /**
     * Every method here ignores its arguments, so a subclass override may call super or skip it
     * with no difference.
     */
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit

    override fun onActivityStarted(activity: Activity) = Unit

    override fun onActivityResumed(activity: Activity) = Unit

    override fun onActivityPaused(activity: Activity) = Unit

    override fun onActivityStopped(activity: Activity) = Unit

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit

    override fun onActivityDestroyed(activity: Activity) = Unit
}
