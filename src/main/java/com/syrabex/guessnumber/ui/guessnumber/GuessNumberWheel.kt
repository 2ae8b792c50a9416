/*
 * Drives three vertical digit reels (start, center, end) that spin and stop on chosen digits. Each
 * reel is a RecyclerView with an adapter over the ten digit drawables, a LoopingLayoutManager and
 * a RecyclerViewLoopScrollAnimation. Each animation's ScrollConfig reads its target through a
 * NumberSupplier bound to the matching startNumber, centerNumber or endNumber field. setupWheels
 * must run first; until then the wheel fields are null and spinTo and refreshAdapters do nothing.
 * As a lifecycle observer, the class releases all three animations in onDestroy.
 */
package com.syrabex.guessnumber.ui.guessnumber

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.syrabex.guessnumber.R
import com.syrabex.guessnumber.databinding.GuessNumberWheelItemBinding
import com.syrabex.guessnumber.widget.RecyclerViewLoopScrollAnimation
import com.syrabex.guessnumber.widget.ScrollConfig
import com.syrabex.widget.loopinglayout.LoopingLayoutManager
import javax.inject.Inject

/**
 * 转盘动画控制器
 *
 */
class GuessNumberWheel @Inject constructor() : DefaultLifecycleObserver {

    /**
     * The target is read lazily when the animation asks for it, so digits stored later by spinTo
     * are still picked up.
     */
    interface NumberSupplier {

        fun getNumber(): Int?

    }

    /**
     * Adapter position equals the list index, so position n shows the drawable at index n, which
     * is the image for digit n.
     */
    class GuessNumberWheelAdapter(private val data: List<Int>) : RecyclerView.Adapter<GuessNumberWheelAdapter.ViewHolder>() {

        inner class ViewHolder(private val binding: GuessNumberWheelItemBinding) : RecyclerView.ViewHolder(binding.root) {
            /**
             * 显示给定的数字，该数字对应的图片资源id
             *
             */
            fun showDigit(@DrawableRes res: Int) {
                binding.guessNumberStartNum.setImageResource(res)
            }
        }

        override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(GuessNumberWheelItemBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false))
        }

        override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
            viewHolder.showDigit(data[position])
        }

        override fun getItemCount(): Int {
            return data.size
        }

    }

    /**
     * All three stay null until setupWheels assigns them.
     */
    private var startWheel: RecyclerViewLoopScrollAnimation? = null
    private var centerWheel: RecyclerViewLoopScrollAnimation? = null
    private var endWheel: RecyclerViewLoopScrollAnimation? = null

    /**
     * A null target means no specific digit; getTargetPosition then falls back to the last visible
     * item.
     */
    private var startNumber: Int? = null
    private var centerNumber: Int? = null
    private var endNumber: Int? = null

    /**
     * 数字 0 到 9对应的图片资源id
     */
    private val digitDrawables: List<Int> = listOf(
            R.drawable.guess_number_num_0,
            R.drawable.guess_number_num_1,
            R.drawable.guess_number_num_2,
            R.drawable.guess_number_num_3,
            R.drawable.guess_number_num_4,
            R.drawable.guess_number_num_5,
            R.drawable.guess_number_num_6,
            R.drawable.guess_number_num_7,
            R.drawable.guess_number_num_8,
            R.drawable.guess_number_num_9,
    )

    /**
     * 初始化滚轮需要的object
     *
     */
    private fun createWheel(pager: RecyclerView, selectedNumber: NumberSupplier): RecyclerViewLoopScrollAnimation {
        pager.adapter = GuessNumberWheelAdapter(digitDrawables)

        val manager = LoopingLayoutManager(pager.context, RecyclerView.VERTICAL, false)
        pager.layoutManager = manager

        val loopAnimation = RecyclerViewLoopScrollAnimation()
        loopAnimation.attach(pager)
        loopAnimation.setScrollConfig(object : ScrollConfig {
            override fun getTargetPosition(): Int {
                // The digit value is used directly as the adapter position. For example, 7 maps to
                // position 7, which shows guess_number_num_7.
                return if (selectedNumber.getNumber() != null) {
                    selectedNumber.getNumber()!!
                } else {
                    manager.findLastVisibleItemPosition()
                }
            }

            // The spin begins from the first item currently visible.
            override fun getStartPosition(): Int {
                return manager.findFirstVisibleItemPosition()
            }
        })

        return loopAnimation
    }

    /**
     * 初始化三个盘面UI控制器
     *
     * @param startView 第一个盘面的RecyclerView
     */
    fun setupWheels(startView: RecyclerView, centerView: RecyclerView, endView: RecyclerView) {
        startWheel = createWheel(startView, object : NumberSupplier {
            override fun getNumber(): Int? {
                return startNumber
            }
        })
        centerWheel = createWheel(centerView, object : NumberSupplier {
            override fun getNumber(): Int? {
                return centerNumber
            }
        })
        endWheel = createWheel(endView, object : NumberSupplier {
            override fun getNumber(): Int? {
                return endNumber
            }
        })
    }

    /**
     * 缓慢旋转到某个数字
     *
     * @param first 第一个盘面需要旋转到的数字
     * @param center 中间盘面需要旋转到的数字
     * @param end 尾数盘面需要旋转到的数字
     * @param duration 需要动画时间
     * @param endListener 指定数字后动画结束的监听器
     */
    fun spinTo(first: Int?, center: Int?, end: Int?, duration: Long, endListener: () -> Unit) {
        // Targets are stored before any reel starts so that each ScrollConfig sees the new digits.
        startNumber = first
        centerNumber = center
        endNumber = end

        // For durations over 1000 ms the reels get staggered lengths: start a third, center two
        // thirds and end the full duration. For example, 3000 ms gives 1000, 2000 and 3000 ms, so
        // the reels stop left to right. A reel that is already running is skipped and only its
        // target changes.
        if (startWheel?.isRunning() != true && duration > 1000L) {
            startWheel?.getController()?.let {
                it.setDuration(duration / 3)
            }
            startWheel?.getRecyclerView()?.adapter = GuessNumberWheelAdapter(digitDrawables)
            startWheel?.start()
        }
        // Under 1000 ms the start reel skips the loop animation and only smooth-scrolls to its
        // digit, and only if a digit was given. A duration of exactly 1000 ms matches neither
        // branch, so this reel does not move.
        if (startWheel?.isRunning() != true && duration < 1000L) {
            startNumber?.let {
                startWheel?.getRecyclerView()?.smoothScrollToPosition(it)
            }
        }

        if (centerWheel?.isRunning() != true && duration > 1000L) {
            centerWheel?.getController()?.let {
                it.setDuration(2 * duration / 3)
            }
            centerWheel?.getRecyclerView()?.adapter = GuessNumberWheelAdapter(digitDrawables)
            centerWheel?.start()
        }
        if (centerWheel?.isRunning() != true && duration < 1000L) {
            centerNumber?.let {
                centerWheel?.getRecyclerView()?.smoothScrollToPosition(it)
            }
        }

        // The callback is attached only to the end reel, which always gets the full duration. Each
        // call replaces the previous listener.
        endWheel?.setOnEndListener { _, _, _, _ -> endListener() }

        // The end reel uses the loop animation for any duration, provided it is not already
        // spinning.
        if (endWheel?.isRunning() != true) {
            endWheel?.getController()?.setDuration(duration)
            endWheel?.getRecyclerView()?.adapter = GuessNumberWheelAdapter(digitDrawables)
            endWheel?.start()
        }
    }


    /**
     * 销毁时释放三个轮盘动画
     */
    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // Safe-call chains make this a no-op for any reel that was never created by setupWheels.
        startWheel?.release()
        centerWheel?.release()
        endWheel?.release()
    }


    /**
     * 刷新三个盘面的适配器
     *
     */
    fun refreshAdapters() {
        // Each reel receives a new adapter instance. This does nothing for reels not yet created.
        startWheel?.getRecyclerView()?.adapter = GuessNumberWheelAdapter(digitDrawables)
        centerWheel?.getRecyclerView()?.adapter = GuessNumberWheelAdapter(digitDrawables)
        endWheel?.getRecyclerView()?.adapter = GuessNumberWheelAdapter(digitDrawables)
    }
}
