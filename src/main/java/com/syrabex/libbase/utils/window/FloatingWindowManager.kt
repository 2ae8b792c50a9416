/*
 * Decides whether an activity has other windows on top of it by checking the process's window list
 * from Window in two ways. The view path takes the windows added after the activity's decor view,
 * up to the next tracked activity; it relies on init having registered the lifecycle tracker. The
 * token path matches windows whose layout-params token links them to the activity.
 * hasFloatingWindow is true if either path finds one.
 */
package com.syrabex.libbase.utils.window

import android.app.Activity
import android.app.Application
import android.view.View

object FloatingWindowManager {

    private val lifecycle: FloatingActivityLifecycle by lazy { FloatingActivityLifecycle() }

    private fun getFloatingWindowViewByToken(activity: Activity): List<View> {
        val decorView = activity.window.decorView
        val windowToken = decorView.windowToken

        val views = Window.views
        val params = Window.params

        // Views and params are treated as parallel lists, so the decor's index also picks its
        // params.
        val index = views.indexOfFirst { it == decorView }
        // Without the activity's decor view among the registered windows there is nothing to compare.
        if (index < 0) return emptyList()
        val view = params[index]

        val activityToken = view.token

        val result = ArrayList<View>()
        for (i in params.indices) {
            val param = params[i]
            val token = param.token
            if (i != index) {
                // not the activity itself
                val isTokenEfficient = token == windowToken || token == null
                if (isTokenEfficient || token == activityToken) {
                    val v = views[i]
                    result.add(v)
                }
            }
        }
        return result
    }

    private fun getFloatingWindowViewByView(activity: Activity): List<View> {
        val decorView = activity.window.decorView

        val activityRoots = lifecycle.getActivities().map { it.window.decorView }

        val views = Window.views.toList()

        // the root view of the given activity
        val activityBaseView = views.firstOrNull { it == decorView } ?: return emptyList()

        val index = views.indexOf(activityBaseView)

        val result = ArrayList<View>()
        // E.g. views [A, d1, B], where A is the activity and B another activity's decor: d1 is
        // kept and the scan stops at B.
        for (i in (index + 1)..(views.size - 1)) {
            val view = views[i]
            if (!activityRoots.contains(view)) {
                result.add(view)
            } else {
                break
            }
        }
        return result
    }

    @JvmStatic
    fun hasFloatingWindow(activity: Activity): Boolean {
        return when {
            hasFloatingWindowByView(activity) -> true
            hasFloatingWindowByToken(activity) -> true
            else -> false
        }
    }

    private fun hasFloatingWindowByToken(activity: Activity): Boolean {
        return getFloatingWindowViewByToken(activity).isNotEmpty()
    }

    private fun hasFloatingWindowByView(activity: Activity): Boolean {
        return getFloatingWindowViewByView(activity).isNotEmpty()
    }

    @JvmStatic
    fun init(context: Application) {
        context.registerActivityLifecycleCallbacks(lifecycle)
    }

}
