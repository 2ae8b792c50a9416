/*
 * Hosts the offer pager and its indicator, auto-advances the pages on a timer and reacts when rows
 * disappear. setData builds a new adapter around the given list. While there is more than one row,
 * it also starts a Timer that steps to the next page every three seconds and wraps back to the
 * first. When rows expire or are removed with removeItem, the view calls the caller's callback
 * once the pager is empty. The auto-advance and the indicator stop once at most one row remains.
 */
package com.syrabex.apphome.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.syrabex.apphome.databinding.HomeOffRechargeViewBinding
import com.syrabex.common.ext.setCurrentItem
import com.syrabex.libservice.server.entity.OffRechargeBean
import java.util.Timer
import java.util.TimerTask
import kotlin.math.abs

class OffRechargeView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding = HomeOffRechargeViewBinding.inflate(LayoutInflater.from(context), this, true)
    private var itemClickListener: ((id: Int) -> Unit)? = null


    /*
    定时器轮播
     */
    private var timer: Timer? = null

    /**
     * When several rows share purchaseType, the last matching index wins; only that one row is
     * removed, and timeListener fires only if the pager is then empty.
     */
    fun removeItem(purchaseType: Int, timeListener: () -> Unit) {
        val adapter = binding.offRechargePager.adapter as? OffRechargeFloatAdapter
        var index = -1
        val tmpData: MutableList<OffRechargeBean>? = adapter?.data
        tmpData?.forEachIndexed { i, offRechargeBean ->
            if (offRechargeBean.purchaseType == purchaseType) {
                index = i
            }
        }
        if (index >= 0) {
            adapter?.data?.removeAt(index)
            adapter?.notifyItemRemoved(index)
            adapter?.notifyItemRangeChanged(index, adapter.getItemCount())

            val count = binding.offRechargePager.adapter?.itemCount
            if (count == 0) {
                timeListener()
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // A cancelled Timer cannot be rescheduled, so setData always creates a new one.
        timer?.cancel()
    }

    fun setData(data: ArrayList<OffRechargeBean>?, mShowType: Int?, timeListener: () -> Unit) {
        // Both time listeners run after the adapter has already removed the expired row, so the
        // counts here are post-removal.
        val adapter = OffRechargeFloatAdapter(data, mShowType, timeOneListener = {
            val count = binding.offRechargePager.adapter?.itemCount
            if (count == 0) {
                timeListener()
            }

            if (binding.offRechargePager.adapter?.itemCount ?: 0 <= 1) {
                binding.rechargeIndicator.visibility = View.GONE
                timer?.cancel()
            }
        },
                timeTwoListener = {
                    val count = binding.offRechargePager.adapter?.itemCount
                    if (count == 0) {
                        timeListener()
                    }

                    if (binding.offRechargePager.adapter?.itemCount ?: 0 <= 1) {
                        binding.rechargeIndicator.visibility = View.GONE
                        timer?.cancel()
                    }
                },
                itemClickListener = {
                    itemClickListener?.invoke(it)
                }
        )
        binding.offRechargePager.apply {
            this.adapter = adapter
        }
        binding.rechargeIndicator.setViewPager2(binding.offRechargePager)
        // Any earlier timer is cancelled first so repeated setData calls don't stack several
        // auto-advance loops.
        if ((data?.size ?: 0) > 1) {
            timer?.cancel()
            timer = Timer()
            timer?.schedule(object : TimerTask() {
                override fun run() {
                    // TimerTask runs on the Timer's own thread, so the page change is posted to
                    // the pager's UI thread.
                    binding.offRechargePager.post {
                        // data is the same list the adapter removes from, so its size follows
                        // expired rows; on the last page the pager wraps to 0.
                        if (binding.offRechargePager.currentItem < data!!.size - 1) {
                            binding.offRechargePager.setCurrentItem(binding.offRechargePager.currentItem + 1, 300)
                        } else {
                            binding.offRechargePager.setCurrentItem(0, 300)
                        }
                    }

                }
            }, 3000, 3000)
            binding.rechargeIndicator.visibility = View.VISIBLE
        } else {
            binding.rechargeIndicator.visibility = View.GONE
        }
    }

    fun setOnClick(listener: ((id: Int) -> Unit)) {
        itemClickListener = listener
    }

    companion object {
        private const val MIN_SCALE = 0.65f
        private const val MIN_ALPHA = 0.5f
    }

    init {

        // A page at position 0.5 gets scale 0.75, alpha 0.5 and a shift of 0.125 of its width
        // toward the centre; scale stops at MIN_SCALE from about 0.7 away.
        binding.offRechargePager.setPageTransformer { page, position ->
            if (abs(position) >= 1){
                page.setAlpha(0f)

            }else{
                val scaleFactor = (1 - abs(position) / 2).coerceAtLeast(MIN_SCALE)
                page.scaleX = scaleFactor
                page.scaleY = scaleFactor
                page.alpha = (1 - abs(position)).coerceAtLeast(MIN_ALPHA)
                page.translationX = page.width * (1 - scaleFactor) / 2 * if (position > 0) -1 else 1
            }


        }
    }

}
