/*
 * Shows a horizontally paged list of offer rows, each running its own live countdown that removes
 * the row when it runs out. Rows with purchaseType 2 use the special layout and the special
 * start-time key; every other row uses the default layout, whose start-time key depends on
 * mShowType. On each emission of RxUtil.countUp a row recomputes its remaining time from a stored
 * start time, so the display never drifts. When the time is up, the row removes itself from the
 * shared data list, notifies the adapter and then calls the matching time listener.
 */
package com.syrabex.apphome.component

import android.annotation.SuppressLint
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.syrabex.apphome.databinding.HomeOffRechargeViewDefaultItemBinding
import com.syrabex.apphome.databinding.HomeOffRechargeViewSpecialItemBinding
import com.syrabex.libbase.utils.KVUtil
import com.syrabex.libbase.utils.rx.RxUtil
import com.syrabex.libbase.utils.text.DateUtils
import com.syrabex.libservice.server.entity.OffRechargeBean
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

/**
 * data is the same list the owning view reads, so removals done here are seen there too; the time
 * listeners receive the position that was just removed.
 */
class OffRechargeFloatAdapter(
        var data: ArrayList<OffRechargeBean>?,
        var mShowType: Int?,
        var timeOneListener: ((id: Int) -> Unit),
        var timeTwoListener: ((id: Int) -> Unit),
        private val itemClickListener:  ((id: Int) -> Unit)
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == VIEW_TYPE_DEFAULT) {
            val binding = HomeOffRechargeViewDefaultItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ItemOneViewHolder(binding)
        } else {
            val binding = HomeOffRechargeViewSpecialItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ItemTwoViewHolder(binding)
        }
    }

    /**
     * The click listener carries the position from this bind; after a removal,
     * notifyItemRangeChanged rebinds the following rows, which refreshes their captured positions.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = data?.get(position)
        if (item != null) {
            if (holder is ItemOneViewHolder) {
                holder.bind(item, position)
            }

            if (holder is ItemTwoViewHolder) {
                holder.bind(item, position)
            }
        }

        holder.itemView.setOnClickListener { notifyItemClick( position, it) }
    }

    override fun getItemCount(): Int {
        return data?.size ?: 0
    }


    /**
     * Only purchaseType 2 selects the special layout; any other value, or missing data, falls back
     * to the default one.
     */
    override fun getItemViewType(position: Int): Int {
        val item = data?.get(position) ?: return VIEW_TYPE_DEFAULT
        if (item.purchaseType == 2) {
            return VIEW_TYPE_SPECIAL
        } else {
            return VIEW_TYPE_DEFAULT
        }
    }

    /**
     * This only stops the ticker, so the row stays in data until it is bound again and its
     * countdown runs out.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        // A recycled row (removed, replaced with the adapter, or dropped from the pager) stops its
        // countdown; binding the holder again starts a new one.
        if (holder is ItemOneViewHolder) {
            holder.disposable?.dispose()
        }
        if (holder is ItemTwoViewHolder) {
            holder.disposable?.dispose()
        }
    }

    private fun notifyItemClick(position: Int, view: View) {
        itemClickListener.invoke(position)
    }

    inner class ItemOneViewHolder(private val binding: HomeOffRechargeViewDefaultItemBinding) : RecyclerView.ViewHolder(binding.root) {


        /**
         * The running countdown for this holder, or null when none is running; it is replaced on
         * each bind and cleared on expiry or recycle.
         */
        var disposable: Disposable? = null

        @SuppressLint("CheckResult")
        fun bind(item: OffRechargeBean, position: Int) {
            // mShowType 1 and 2 read the first-time key and 3 and 4 read the redo key; any other
            // value, null included, leaves 0, so elapsed time equals the current epoch millis and
            // the row usually expires on its first tick.
            var startTime = 0L
            if (mShowType == 1) {
                startTime = KVUtil.getUser("off_recharge_first_time", 0L)
            } else if (mShowType == 2) {
                startTime = KVUtil.getUser("off_recharge_first_time", 0L)
            }else if (mShowType == 3) {
                startTime = KVUtil.getUser("off_recharge_redo_time", 0L)
            }else if (mShowType == 4) {
                startTime = KVUtil.getUser("off_recharge_redo_time", 0L)
            }
            // Holders are reused, so the previous row's ticker must stop before a new one writes
            // to the same views.
            disposable?.dispose()
            disposable = null
            if (item.purchaseType == 0) {
                // With discount "50%OFF", the span covers "OFF" at 0.66 size, then a space is
                // inserted at index 3, just before the span, giving "50% OFF" with only "OFF"
                // reduced.
                val startIndex = item.discount.indexOf("%")
                val endIndex = item.discount.length
                val spannableString = SpannableStringBuilder(item.discount)
                spannableString.setSpan(RelativeSizeSpan(0.66f), startIndex + 1, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                spannableString.insert(startIndex + 1, " ")
                binding.tvOffFirst.text = spannableString
            } else if (item.purchaseType == 1) {
                binding.tvOffFirst.text = item.discount
            }
            binding.tvOffFirst.paint.isFakeBoldText = true

            disposable = RxUtil.countUp(500, TimeUnit.MILLISECONDS)
                    .subscribe {
                        // Remaining millis equal the valid period minus the time elapsed since the
                        // stored start, e.g. validSeconds 3600 and started 600000 ms ago leaves
                        // 3000000 ms, shown as secToTime(3000).
                        var firstExpire = item.validSeconds * 1000L - (System.currentTimeMillis() - startTime)
                        if (firstExpire > 0) {
                            //倒计时显示
                            binding.tvTimeFirst.text = DateUtils.secToTime(firstExpire.toInt() / 1000)
                        } else {
                            //一次弹窗倒计时结束
                            disposable!!.dispose()
                            disposable = null
                            // Removal uses the row's current position, not the one captured at
                            // bind time, since rows before it may have been removed meanwhile.
                            val current = adapterPosition
                            // NO_POSITION means the row is no longer bound to an adapter position,
                            // so nothing is removed and no listener fires.
                            if (current != RecyclerView.NO_POSITION) {
                                data?.removeAt(current)
                                notifyItemRemoved(current)
                                notifyItemRangeChanged(current, itemCount)
                                // The listener runs after the removal, so itemCount it reads
                                // already excludes this row.
                                timeOneListener.invoke(current)
                            }
                        }
                    }
        }
    }

    inner class ItemTwoViewHolder(private val binding: HomeOffRechargeViewSpecialItemBinding) : RecyclerView.ViewHolder(binding.root) {

        var disposable: Disposable? = null

        @SuppressLint("CheckResult")
        fun bind(item: OffRechargeBean, position: Int) {
            // Special rows use one start-time key whatever mShowType is.
            val startTime = KVUtil.getUser("off_recharge_redo_special_time", 0L)
            disposable?.dispose()
            disposable = null


            disposable = RxUtil.countUp(500, TimeUnit.MILLISECONDS)
                    .subscribe {
                        // Same remaining-time formula as the default row, with the special start
                        // time.
                        var onceExpire = item.validSeconds * 1000L - (System.currentTimeMillis() - startTime)
                        if (onceExpire > 0) {
                            //倒计时显示
                            binding.tvTimeRedo.text = DateUtils.secToTime(onceExpire.toInt() / 1000)
                        } else {
                            //一次弹窗倒计时结束
                            disposable!!.dispose()
                            disposable = null
                            val current = adapterPosition
                            if (current != RecyclerView.NO_POSITION) {
                                data?.removeAt(current)
                                notifyItemRemoved(current)
                                notifyItemRangeChanged(current, itemCount)
                                timeTwoListener.invoke(current)
                            }
                        }
                    }
        }
    }

    companion object {
        /**
         * Values returned by getItemViewType and checked in onCreateViewHolder.
         */
        const val VIEW_TYPE_DEFAULT = 0
        const val VIEW_TYPE_SPECIAL = 1
    }
}
