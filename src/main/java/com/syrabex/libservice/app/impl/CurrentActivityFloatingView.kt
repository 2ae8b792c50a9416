/*
 * Shows a small draggable floating panel with the class name of the current activity, attached
 * directly to the decor view of the activity on top. Each constructor inflates the panel and
 * registers an activity lifecycle callback that calls show on every resumed activity. It also
 * registers an app-status listener that calls hide when the app goes to the background. show
 * detaches the panel from any previous window before adding it to the new one, so one instance is
 * never on two screens. The close button hides the panel and unregisters both listeners, so it
 * stops following later activities.
 */
package com.syrabex.libservice.app.impl

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.Utils
import com.syrabex.libservice.R

class CurrentActivityFloatingView : FrameLayout {
    /**
     * Kept so the close button can unregister the same instance that was registered.
     */
    private var activityLifecycleCallbacks: Application.ActivityLifecycleCallbacks? = null
    private var appStatusChangedListener: Utils.OnAppStatusChangedListener? = null

    constructor(context: Context) : super(context) {
        val view =
            LayoutInflater.from(getContext()).inflate(R.layout.view_current_activity_floating, this, true)
        // The first label comes from the top activity at construction time; show overwrites it for
        // each resumed activity.
        view.findViewById<TextView>(R.id.tvActivityName).text = ActivityUtils.getTopActivity().javaClass.name
        view.findViewById<ImageView>(R.id.ivClose).setOnClickListener {
            // Closing also stops the view reappearing on the next resumed activity, and drops the
            // app-status listener.
            hide()
            appStatusChangedListener?.let { AppUtils.unregisterAppStatusChangedListener(it) }
            if (activityLifecycleCallbacks != null)
                (context.applicationContext as Application).unregisterActivityLifecycleCallbacks(
                    activityLifecycleCallbacks
                )
        }
        activityLifecycleCallbacks = object : Application.ActivityLifecycleCallbacks {
            override fun onActivityPaused(activity: Activity) {
            }

            override fun onActivityResumed(activity: Activity) {
                // Moves the panel onto each newly resumed activity, so it follows navigation.
                show(activity)
            }

            override fun onActivityStarted(activity: Activity) {
            }

            override fun onActivityDestroyed(activity: Activity) {
            }

            override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {
            }

            override fun onActivityStopped(activity: Activity) {
            }

            override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
            }
        }

        (context.applicationContext as Application).registerActivityLifecycleCallbacks(
            activityLifecycleCallbacks
        )
        // The listener is stored through also, so close can unregister it later.
        AppUtils.registerAppStatusChangedListener(object : Utils.OnAppStatusChangedListener {
            override fun onForeground(activity: Activity?) {
            }

            override fun onBackground(activity: Activity?) {
                // Removes the panel while the app is in the background; the next resumed activity
                // shows it again unless close was pressed.
                hide()
            }
        }.also { appStatusChangedListener = it })
    }

    /**
     * Repeats the one-argument constructor's setup, so a view created from XML also inflates the
     * panel and registers both listeners.
     */
    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        val view =
            LayoutInflater.from(getContext()).inflate(R.layout.view_current_activity_floating, this, true)
        view.findViewById<TextView>(R.id.tvActivityName).text = ActivityUtils.getTopActivity().javaClass.name
        view.findViewById<ImageView>(R.id.ivClose).setOnClickListener {
            hide()
            appStatusChangedListener?.let { AppUtils.unregisterAppStatusChangedListener(it) }
            if (activityLifecycleCallbacks != null)
                (context.applicationContext as Application).unregisterActivityLifecycleCallbacks(
                    activityLifecycleCallbacks
                )
        }
        activityLifecycleCallbacks = object : Application.ActivityLifecycleCallbacks {
            override fun onActivityPaused(activity: Activity) {
            }

            override fun onActivityResumed(activity: Activity) {
                show(activity)
            }

            override fun onActivityStarted(activity: Activity) {
            }

            override fun onActivityDestroyed(activity: Activity) {
            }

            override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {
            }

            override fun onActivityStopped(activity: Activity) {
            }

            override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
            }
        }

        (context.applicationContext as Application).registerActivityLifecycleCallbacks(
            activityLifecycleCallbacks
        )
        AppUtils.registerAppStatusChangedListener(object : Utils.OnAppStatusChangedListener {
            override fun onForeground(activity: Activity?) {
            }

            override fun onBackground(activity: Activity?) {
                hide()
            }
        }.also { appStatusChangedListener = it })
    }

    /**
     * Same setup as the other constructors, including registering both listeners.
     */
    constructor(context: Context, attributeSet: AttributeSet?, defStype: Int) : super(
        context,
        attributeSet,
        defStype
    ) {
        val view =
            LayoutInflater.from(getContext()).inflate(R.layout.view_current_activity_floating, this, true)
        view.findViewById<TextView>(R.id.tvActivityName).text = ActivityUtils.getTopActivity().javaClass.name
        view.findViewById<ImageView>(R.id.ivClose).setOnClickListener {
            hide()
            appStatusChangedListener?.let { AppUtils.unregisterAppStatusChangedListener(it) }
            if (activityLifecycleCallbacks != null)
                (context.applicationContext as Application).unregisterActivityLifecycleCallbacks(
                    activityLifecycleCallbacks
                )
        }
        activityLifecycleCallbacks = object : Application.ActivityLifecycleCallbacks {
            override fun onActivityPaused(activity: Activity) {
            }

            override fun onActivityResumed(activity: Activity) {
                show(activity)
            }

            override fun onActivityStarted(activity: Activity) {
            }

            override fun onActivityDestroyed(activity: Activity) {
            }

            override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {
            }

            override fun onActivityStopped(activity: Activity) {
            }

            override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
            }
        }

        (context.applicationContext as Application).registerActivityLifecycleCallbacks(
            activityLifecycleCallbacks
        )
        AppUtils.registerAppStatusChangedListener(object : Utils.OnAppStatusChangedListener {
            override fun onForeground(activity: Activity?) {
            }

            override fun onBackground(activity: Activity?) {
                hide()
            }
        }.also { appStatusChangedListener = it })
    }

    /**
     * Detaches from whatever parent holds the panel; when it is not attached, nothing happens.
     */
    fun hide() {
        if (parent != null)
            (parent as ViewGroup).removeView(this)
    }

    /**
     * Returns true for every event so the panel keeps receiving move events after ACTION_DOWN;
     * other actions are consumed with no effect.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_MOVE) {
            // Each move installs new FrameLayout params that center the panel under the finger in
            // raw screen coordinates; for example, rawX 500 with a measured width of 400 gives
            // leftMargin 300.
            layoutParams = LayoutParams(SizeUtils.dp2px(200f), ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                leftMargin = event.rawX.toInt() - measuredWidth / 2
                topMargin = event.rawY.toInt() - measuredHeight / 2
            }
        }
        return true
    }

    /**
     * JvmOverloads lets Java call show() with no argument, which uses the top activity.
     */
    @JvmOverloads
    fun show(activity: Activity = ActivityUtils.getTopActivity()) {
        // Removing first avoids adding a view that already has a parent, which Android rejects
        // with an exception.
        hide()
        (activity.window.decorView as ViewGroup).addView(
            this,
            LayoutParams(SizeUtils.dp2px(200f), ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                // Starts at the right edge: the left margin is the screen width minus the panel's
                // 200dp width, and the top is at half the screen height.
                leftMargin = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(200f)
                topMargin = ScreenUtils.getScreenHeight() / 2
            })
        // Updates the label to the activity the panel now sits on.
        findViewById<TextView>(R.id.tvActivityName).text = activity.javaClass.name
    }
}
