/*
 * Keeps the activities that exist between creation and destruction once registered as lifecycle
 * callbacks, so other code can tell activity windows from other windows.
 */
package com.syrabex.libbase.utils.window

import android.app.Activity
import android.app.Application
import android.os.Bundle

class FloatingActivityLifecycle : Application.ActivityLifecycleCallbacks {

    private val mActivities = ArrayList<Activity>()

    fun getActivities(): List<Activity> {
        // Returns a copy, so callers can iterate while activities are added or removed.
        return mActivities.toList()
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        mActivities.add(activity)
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
        mActivities.remove(activity)
    }

}
