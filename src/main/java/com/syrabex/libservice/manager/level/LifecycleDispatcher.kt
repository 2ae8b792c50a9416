/*
 * Registers activity lifecycle callbacks once, keeping LevelDialogManager pointed at the activity
 * in front. init must run before activity events can reach the manager, and calls after the first
 * return at once. On resume the callback sets the activity and may retry the queue head. On pause
 * and destroy it clears the activity only if that activity is still the one held.
 */
package com.syrabex.libservice.manager.level

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.annotation.VisibleForTesting
import java.util.concurrent.atomic.AtomicBoolean

object LifecycleDispatcher {

    private val initialized = AtomicBoolean(false)

    @JvmStatic
    fun init(context: Context) {
        // getAndSet returns the previous value, so only the first call registers and repeated init
        // calls add no duplicate callbacks.
        if (initialized.getAndSet(true)) {
            return
        }
        (context.applicationContext as Application)
            .registerActivityLifecycleCallbacks(DispatcherActivityCallback())
    }

    @VisibleForTesting
    class DispatcherActivityCallback : Application.ActivityLifecycleCallbacks {
        private val dialogManager: LevelDialogManager

        init {
            this.dialogManager = LevelDialogManager.getInstance()
        }


        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {

        }

        override fun onActivityStarted(activity: Activity) {

        }

        override fun onActivityResumed(activity: Activity) {
            dialogManager.setCurrentActivity(activity); // 设置当前Activity为前台Activity
            // Each resume retries the queue head, which covers messages skipped earlier because
            // the activity was unsuitable; while a level dialog still shows, its dismissal shows the next.
            if (dialogManager.currentRatingCode == 0) {
                dialogManager.handleNextDialog()
            }
        }

        override fun onActivityPaused(activity: Activity) {
            // Because the activity is cleared on pause, a message that reaches showDialog while
            // nothing is resumed waits until the next resume.
            dialogManager.clearCurrentActivity(activity)
        }

        override fun onActivityStopped(activity: Activity) {

        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

        }

        override fun onActivityDestroyed(activity: Activity) {
            dialogManager.clearCurrentActivity(activity)
        }
    }
}
