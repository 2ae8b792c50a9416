/*
 * Shows game push banners one at a time inside the given container. enqueue adds an item and calls
 * showNext only while idle; showNext polls the queue, sets busy and hands the item to showPush,
 * whose completion callback clears busy and calls showNext again until the queue is empty.
 * showPush builds and adds the banner view, then animatePush registers a one-shot layout listener
 * that runs the slide and removes the view when it ends. The busy flag is what keeps two banners
 * from sliding at once.
 */
package com.syrabex.applive.utils

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.syrabex.applive.R
import com.syrabex.common.ext.clickWithTrigger
import com.syrabex.libbase.utils.LanguageUtil
import com.syrabex.libservice.manager.database.entity.GamePushBean
import com.syrabex.libservice.utils.GlideImageUtils
import java.util.Queue
import java.util.concurrent.ConcurrentLinkedQueue
import kotlin.math.roundToInt

/**
 * 游戏赢取信息推送：内部维护待展示队列，逐条从右向左滑动展示；
 * 挂到Fragment生命周期，销毁时清理视图。
 */
class GamePushManager(
    private val fragment: Fragment,
    private val container: ViewGroup,
    private val onQueueEmpty: () -> Unit,
    private val viewClick: (GamePushBean) -> Unit
) : DefaultLifecycleObserver {

    private val pendingQueue: Queue<GamePushBean> = ConcurrentLinkedQueue()
    /**
     * True from the moment an item is polled until its slide ends, so items enqueued meanwhile
     * just wait in pendingQueue.
     */
    private var busy = false
    private var currentView: View? = null

    init {
        // Registering in init means onDestroy runs without the caller wiring it up.
        fragment.lifecycle.addObserver(this)
    }

    fun enqueue(gamePushBean: GamePushBean) {
        pendingQueue += gamePushBean
        if (!busy) {
            showNext()
        }
    }

    private fun clearViews() {
        currentView?.clearAnimation()
        // Removes every child, including a banner still mid-slide that SlideEndListener has not
        // yet removed.
        container.removeAllViews()
    }

    private fun showPush(pushBean: GamePushBean, onDone: () -> Unit) {
        val context = fragment.context ?: return
        val inflater = LayoutInflater.from(context)
        val itemView = inflater.inflate(R.layout.live_game_push_layout, container, false)
        // Unmatched language codes fall back to the English text; if the lookup throws, the text
        // is an empty string, and null contents gives null text.
        val language = try {
            when (LanguageUtil.getCurrentLanguage()) {
                "zh_tw" -> pushBean.contents?.zh_tw
                "ru" -> pushBean.contents?.ru
                "pt" -> pushBean.contents?.pt
                "ms" -> pushBean.contents?.ms
                "ja" -> pushBean.contents?.ja
                "es" -> pushBean.contents?.es
                "ar" -> pushBean.contents?.ar
                else -> pushBean.contents?.en
            }
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
        val tvContent: TextView = itemView.findViewById(R.id.game_win_push_banner_msg)
        tvContent.text = language
        val ivJoin: ImageView = itemView.findViewById(R.id.game_win_push_start_icon)

        itemView.clickWithTrigger {
            viewClick(pushBean)
        }

        // Only links starting with this route get bg1; every other link, including a null linkUrl,
        // gets bg2.
        if (pushBean.linkUrl?.startsWith("/guess_number/guess_number_pager") == true) {
            tvContent.setBackgroundResource(R.drawable.live_room_push_top_bg1)
        } else {
            tvContent.setBackgroundResource(R.drawable.live_room_push_top_bg2)
        }

        // UNSPECIFIED specs measure the width the content wants, which is then fixed as the layout
        // width so the container cannot squeeze the banner.
        itemView.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        itemView.layoutParams = ViewGroup.LayoutParams(itemView.measuredWidth, ViewGroup.LayoutParams.WRAP_CONTENT)

        container.addView(itemView)
        currentView = itemView
        GlideImageUtils.loadImageWithPlaceholder(ivJoin, pushBean.floatingUrl)
        animatePush(itemView, onDone)
    }

    private fun animatePush(itemView: View, onDone: () -> Unit) {
        val screenWidth = fragment.resources.displayMetrics.widthPixels
        itemView.viewTreeObserver.addOnGlobalLayoutListener(
            SlideAnimationListener(
                view = itemView,
                manager = this,
                widthPixels = screenWidth,
                onDone = onDone
            )
        )
    }

    private class SlideAnimationListener(
        private val view: View,
        private val manager: GamePushManager,
        private val widthPixels: Int,
        private val onDone: () -> Unit
    ) : ViewTreeObserver.OnGlobalLayoutListener {

        override fun onGlobalLayout() {
            // Removing the listener first makes it run once; later layout passes would otherwise
            // start extra animators on the same view.
            view.viewTreeObserver.removeOnGlobalLayoutListener(this)
            val containerWidth = manager.container.width.toFloat()
            // This start position is replaced on the first animation frame by the animator's start
            // value.
            view.x = widthPixels.toFloat()
            // Runs from container width to minus the view width, so the banner enters at the right
            // edge and fully leaves on the left; e.g. container 1080, view 600 moves x from 1080
            // to -600 over 8000 ms.
            ValueAnimator.ofFloat(containerWidth, -view.width.toFloat()).apply {
                duration = 8000
                interpolator = LinearInterpolator()
                addUpdateListener { applyAnimatedX(view, it) }
                addListener(SlideEndListener(manager, view, onDone))
            }.start()
        }

        companion object {
            private fun applyAnimatedX(view: View, animator: ValueAnimator) {
                val value = animator.animatedValue as Float
                // Rounds to whole pixels, e.g. 512.6 becomes 513.
                view.x = value.roundToInt().toFloat()
            }
        }

        private class SlideEndListener(
            private val manager: GamePushManager,
            private val view: View,
            private val onDone: () -> Unit
        ) : Animator.AnimatorListener {

            override fun onAnimationStart(animation: Animator) = Unit

            override fun onAnimationEnd(animation: Animator) {
                // The view is removed before onDone so the next banner does not overlap it.
                manager.container.removeView(view)
                onDone()
            }

            override fun onAnimationCancel(animation: Animator) = Unit
            override fun onAnimationRepeat(animation: Animator) = Unit
        }
    }

    private fun showNext() {
        if (busy) return
        val next = pendingQueue.poll()
        if (next == null) {
            busy = false
            // Called whenever showNext finds the queue empty, including right after the last
            // banner finishes.
            onQueueEmpty()
            return
        }
        busy = true
        // This callback runs from SlideEndListener once the slide ends.
        showPush(next) {
            busy = false
            showNext()
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // Stops further lifecycle callbacks before the views are cleared.
        owner.lifecycle.removeObserver(this)
        clearViews()
    }
}
