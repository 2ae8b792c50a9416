/*
 * Queues level notice messages and shows them one at a time as a dialog over the activity
 * currently held. enqueueDialogMessage adds a message, and handleNextDialog peeks the head and
 * passes it to showDialog. showDialog leaves the message queued unless a dialog is actually
 * launched, and only then polls the head. The dialog's dismiss callback resets currentRatingCode
 * to 0 and calls handleDialogDismissed, which moves on to the next head. The activity is set and
 * cleared from outside and held weakly.
 */
package com.syrabex.libservice.manager.level

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.syrabex.libbase.utils.gson.GsonUtil
import com.syrabex.libservice.component.level.LevelNoticeDialogFragment
import com.syrabex.libservice.manager.call.CallManager
import com.syrabex.libservice.manager.message.core.entity.message.notice.NoticeMessage
import com.syrabex.libservice.utils.UserUtil
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference
import java.util.LinkedList
import java.util.Queue

class LevelDialogManager private constructor() {
    //当前展示的 ratingCode
    var currentRatingCode: Int? = 0

    // 对话框队列
    private val dialogQueue: Queue<NoticeMessage> = LinkedList()

    // 是否正在处理对话框
    private var isHandlingDialog: Boolean = false

    // 当前的 Activity
    private var currentActivity: WeakReference<Activity>? = null

    companion object {
        @Volatile
        private var instance: LevelDialogManager? = null

        fun getInstance(): LevelDialogManager {
            return instance ?: synchronized(this) {
                instance ?: LevelDialogManager().also {
                    instance = it
                }
            }
        }
    }

    @Synchronized
    private fun clearDialogDismissed() {
        // Runs only after showDialog has committed to showing the head, so a skipped message stays
        // first for a later retry.
        if (dialogQueue.isNotEmpty()) {
            dialogQueue.poll()  // 移除队列中的第一个消息
        }
    }

    // 当对话框被关闭时调用
    @Synchronized
    fun handleDialogDismissed() {
        // 处理下一个消息
        isHandlingDialog = false
        // isHandlingDialog stays false afterwards, so if this attempt is skipped, the next enqueue
        // also triggers a show attempt.
        handleNextDialog()
    }

    // 显示对话框
    private fun showDialog(message: NoticeMessage) {
        val activity = currentActivity?.get()
        if (activity != null && activity is AppCompatActivity) {
            activity.lifecycleScope.launch {
                // Every check below runs after the delay, so it sees the activity's state at that
                // point; lifecycleScope cancels the wait if the activity is destroyed.
                delay(1000)
                if(!UserUtil.isLoggedIn()){
                    return@launch
                }
                // Each early return leaves the message at the queue head for a later resume to
                // retry.
                if (activity.javaClass.canonicalName == "com.syrabex.feature.facedetector.ui.index.StartActivity") {
                    return@launch
                }
                if (activity.javaClass.canonicalName == "com.syrabex.feature.facedetector.ui.index.DetectorActivity") {
                    return@launch
                }
                if (activity.javaClass.canonicalName == "com.syrabex.applive.ui.activity.PartyRoomActivity") {
                    return@launch
                }
                if (activity.javaClass.canonicalName == "com.syrabex.applive.ui.activity.LiveRoomActivity") {
                    return@launch
                }
                if (activity.javaClass.canonicalName?.startsWith("com.syrabex.appmessage.ui.activity") == true) {
                    // A theme without the attribute counts as not translucent.
                    val array = activity.theme.obtainStyledAttributes(intArrayOf(android.R.attr.windowIsTranslucent))
                    if (array.getBoolean(0, false)) {
                        //判断是否透明主题,如果是则不展示
                        return@launch
                    }
                }
                if(activity.javaClass.canonicalName ==
                    "com.syrabex.applive.ui.activity.CallWorkActivity"){
                    if(CallManager.getInstance().getCallBean().callType== 1||CallManager.getInstance().getCallBean().callType== 2){
                        return@launch
                    }
                }

                if (activity.lifecycle.currentState == Lifecycle.State.RESUMED &&
                    !activity.isFinishing
                ) {
                    //如果当前展示的等级等于我这次要展示的等级，不处理
                    if(currentRatingCode == null || currentRatingCode!=message.ratingInfo){
                        // 在 UI 线程中展示对话框
                        activity.runOnUiThread {
                            // If serialization gives null, nothing is shown and the head stays
                            // queued.
                            val string = GsonUtil.toJson(message)
                            if (string != null) {
                                currentRatingCode = message.ratingInfo
                                clearDialogDismissed()
                                LevelNoticeDialogFragment.launch(activity, string) {
                                    // A value of 0 lets onActivityResumed retry the queue again.
                                    currentRatingCode=0
                                    handleDialogDismissed()
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    // 清理当前的 Activity
    fun clearCurrentActivity(activity: Activity) {
        // Clears only if this is the activity held, so an older activity's pause or destroy never
        // drops a newer one.
        if (currentActivity?.get() == activity) {
            currentActivity = null
        }
    }

    // 加入队列，并开始处理队列中的消息
    @Synchronized
    fun enqueueDialogMessage(message: NoticeMessage) {
        dialogQueue.add(message)
        // While a message is in progress, new ones wait for the dismiss callback or a resume.
        if (!isHandlingDialog) {
            isHandlingDialog = true
            handleNextDialog()
        }
    }

    // 处理下一个对话框
    fun handleNextDialog() {
        val message = dialogQueue.peek()
        if (message != null) {
            showDialog(message)
        }
    }

    // 清空队列
    fun clearQueue() {
        dialogQueue.clear()
    }

    fun setCurrentActivity(activity: Activity) {
        currentActivity = WeakReference(activity)
    }
}
