/*
 * Holds the RecyclerView adapter that lists recharge offers, each with a countdown and a list of
 * prices to pay for.
 */
package com.syrabex.mobile.ui.offrechargedialog

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.syrabex.libbase.utils.KVUtil
import com.syrabex.libbase.utils.rx.RxUtil
import com.syrabex.libbase.utils.text.DateUtils
import com.syrabex.libbase.widget.layoutManager.MyGridLayoutManager
import com.syrabex.libbase.widget.layoutManager.MyLinearLayoutManager
import com.syrabex.libservice.server.entity.ActiveRechargePrice
import com.syrabex.libservice.server.entity.OffRechargeBean
import com.syrabex.mobile.databinding.OffRechargeItemOneBinding
import com.syrabex.mobile.databinding.OffRechargeItemTwoBinding
import com.symeto.tracker.HcTracker
import com.trello.rxlifecycle3.android.ActivityEvent
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

/**
 * Shows each OffRechargeBean in one of two layouts, chosen by purchaseType. The caller owns the
 * data list; expired items are removed from it in place. The callbacks report removals, the call
 * source and the chosen price back to the host. mShowType only sets the tracking name passed to
 * the child price adapter.
 */
class OffRechargeAdapter(
    var parent: RxAppCompatActivity,
    var data: ArrayList<OffRechargeBean>?,    // 两种样式的线下充值，purchaseType=2用样式2，其余用样式1
    var mShowType: Int?,
    var timeOneListener: (Int) -> Unit,
    var timeTwoListener: (Int) -> Unit,
    var setCallSource: (Int) -> Unit,//获取调用来源
    val handlePay: (ActiveRechargePrice) -> Unit
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * View type codes. getItemViewType returns them and onCreateViewHolder maps them to the two
     * holder classes.
     */
    companion object {
        const val TYPE_ONE = 0
        const val TYPE_TWO = 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any viewType other than TYPE_ONE gets the second layout, matching getItemViewType, which
        // only ever returns these two values.
        return if (viewType == TYPE_ONE) ItemOneViewHolder(
            OffRechargeItemOneBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
        else ItemTwoViewHolder(
            OffRechargeItemTwoBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        // A null list counts as zero items, so the RecyclerView shows nothing rather than failing.
        return data.run {
            this?.size ?: 0
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Only purchaseType 2 picks the second layout. Every other value, including 0 and 1, uses
        // the first. A null list also falls back to TYPE_ONE.
        return data?.get(position)?.let {
            if (it.purchaseType == 2) TYPE_TWO else TYPE_ONE
        } ?: TYPE_ONE
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The holder class is checked at runtime, so each holder binds only through its own bind
        // method.
        data?.get(position)?.let { item ->
            if (holder is ItemOneViewHolder) {
                holder.bind(item, position)
            }
            if (holder is ItemTwoViewHolder) {
                holder.bind(item, position)
            }
        }
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        // Stops the countdown of a holder leaving the screen, so its timer does not keep writing
        // to a view that is being reused for another item.
        if (holder is ItemOneViewHolder) holder.releaseTimer()
        if (holder is ItemTwoViewHolder) holder.releaseTimer()
    }

    /**
     * purchaseType 不为 2 时的样式
     */
    inner class ItemOneViewHolder(val binding: OffRechargeItemOneBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Subscription of the running countdown. It is cleared on recycle, on rebind and when the
         * countdown reaches zero.
         */
        private var disposable: Disposable? = null

        fun releaseTimer() {
            disposable?.dispose()
            disposable = null
        }

        @SuppressLint("CheckResult")
        fun bind(item: OffRechargeBean, position: Int) {
            // The start time is read per purchaseType: 0 and 1 each use their own stored key, and
            // any other type keeps 0L.
            var dataStartTime = 0L
            if (item.purchaseType == 0) {
                dataStartTime = KVUtil.getUser("off_recharge_first_time", 0L)
            } else if (item.purchaseType == 1) {
                dataStartTime = KVUtil.getUser("off_recharge_redo_time", 0L)
            }
            // 如果已经存在，需要释放，防止因为viewType了导致leak内存泄露
            disposable?.let {
                it.dispose()
                disposable = null
            }

            // Integer.MAX_VALUE marks an offer with no time limit, so no timer is started and the
            // time label is hidden.
            if (item.validSeconds == Integer.MAX_VALUE) {
                // 为最大值不需要显示运营时间
                binding.rechargeTime.visibility = View.GONE
            } else {
                // 计时器
                binding.rechargeTime.visibility = View.VISIBLE
                // Ticks every 500 ms. The stream ends when the host activity is destroyed, so
                // ticks stop with the screen.
                RxUtil.countUp(500, TimeUnit.MILLISECONDS).also {
                    disposable = it.compose(parent.bindUntilEvent(ActivityEvent.DESTROY)).subscribe {
                        // Remaining milliseconds equal the allowed duration minus the time elapsed
                        // since the stored start. For example, with validSeconds 3600 and
                        // 1,000,000 ms elapsed, the result is 3,600,000 − 1,000,000 = 2,600,000
                        // ms, shown as 2600 seconds.
                        val time = item.validSeconds * 1000L - (System.currentTimeMillis() - dataStartTime)
                        if (time > 0) {
                            binding.rechargeTime.text = DateUtils.secToTime(time.toInt() / 1000)
                        } else {
                            // 计时到达
                            disposable!!.dispose()
                            disposable = null
                            // Uses the holder's current position instead of the bind-time
                            // position, because earlier removals may have shifted it. NO_POSITION
                            // means the holder is no longer attached to a valid row.
                            val current = adapterPosition
                            if (current != RecyclerView.NO_POSITION) {
                                // The row is removed from the shared list before the notify calls,
                                // so the counts the RecyclerView sees match the data. The listener
                                // gets the removed index last.
                                data?.removeAt(current)
                                notifyItemRemoved(current)
                                notifyItemRangeChanged(current, itemCount)
                                timeOneListener.invoke(current)
                            }
                        }
                    }
                }
            }

            // When the price list is null, the child list is not built and the submit button is
            // not wired for this item.
            item.rechargePriceList?.let { rechargePriceList ->
                val dataList = rechargePriceList as MutableList<ActiveRechargePrice>

                // Posting defers the child list setup to the view's message queue, so it runs
                // after the current bind call returns.
                binding.rechargeList.post {
                    // Maps mShowType 1–2 and 3–4 to the two window names passed to the child
                    // adapter. Other values get no window name.
                    val purchaseType =  when(mShowType){
                        1,
                        2-> "first_recharge_window"
                        3,
                        4-> "repurchase_window"
                        else -> ""
                    }
                    val adapter = OffRechargeChildItemAdapter(binding.rechargeList.context,purchaseType)
                    adapter.bindToRecyclerView(binding.rechargeList)
                    // One price or none uses a horizontal linear list. Exactly two prices use the
                    // weighted grid below. Three or more use a scrolling horizontal list.
                    if (dataList.size <= 1) {
                        binding.rechargeList.layoutManager =
                            MyLinearLayoutManager(
                                binding.rechargeList.context,
                                LinearLayoutManager.HORIZONTAL,
                                false
                            )
                    } else {
                        if (dataList.size <= 2) {
                            binding.rechargeList.layoutManager =
                                object : MyGridLayoutManager(binding.rechargeList.context, 296) {
                                    override fun getSpanSizeLookup(): GridLayoutManager.SpanSizeLookup {
                                        return object : GridLayoutManager.SpanSizeLookup() {
                                            /**
                                             * The selected position is read at layout time, so the
                                             * wider share follows the current selection when the
                                             * list is laid out again.
                                             */
                                            override fun getSpanSize(position: Int): Int {
                                                // 选中的位置占比放大
                                                if (adapter.selectedPosition == position) {
                                                    return 162
                                                }
                                                return 134
                                            }
                                        }
                                    }
                                }
                        } else {
                            binding.rechargeList.layoutManager =
                                MyLinearLayoutManager(
                                    binding.rechargeList.context,
                                    LinearLayoutManager.HORIZONTAL,
                                    false
                                )
                        }
                    }
                    // The data is set before the adapter is attached, so the first layout already
                    // has the prices. The padding then matches the initial selection.
                    adapter.setNewData(dataList)
                    binding.rechargeList.adapter = adapter
                    // 占比padding
                    adapter.updateRecyclerPadding(adapter.selectedPosition)
                    // Repeated taps on the submit button are throttled by RxUtil with a window of
                    // 1.
                    RxUtil.throttle(binding.rechargeSubmit, 1).subscribe {
                        // 支付
                        setCallSource(item.purchaseType);
                        // The call source is reported before payment starts. The price paid is the
                        // child adapter's selected item at tap time.
                        adapter.getItem(adapter.selectedPosition).let {
                            HcTracker.get().trackClick(this, it!!.priceId)
                            handlePay(it)
                        }
                    }
                }
            }
        }
    }

    /**
     * purchaseType 为 2 时的样式
     */
    inner class ItemTwoViewHolder(val binding: OffRechargeItemTwoBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private var disposable: Disposable? = null

        /**
         * Kept so the previous page listener can be unregistered on rebind. Without this, old
         * listeners would stack up and set the button text from stale items.
         */
        private var pageCallback: ViewPager2.OnPageChangeCallback? = null

        fun releaseTimer() {
            disposable?.dispose()
            disposable = null
        }

        @SuppressLint("CheckResult")
        fun bind(item: OffRechargeBean, position: Int) {
            // This layout always reads its start time from one shared key, whatever the
            // purchaseType.
            val dataStartTime = KVUtil.getUser("off_recharge_redo_special_time", 0L)
            // 如果已经存在，需要释放，防止因为viewType了导致leak内存泄露
            disposable?.let {
                it.dispose()
                disposable = null
            }

            // Same countdown as the first layout, except that expiry is reported through
            // timeTwoListener.
            if (item.validSeconds == Integer.MAX_VALUE) {
                // 为最大值不需要显示运营时间
                binding.rechargeTime.visibility = View.GONE
            } else {
                // 计时器
                binding.rechargeTime.visibility = View.VISIBLE
                RxUtil.countUp(500, TimeUnit.MILLISECONDS).also {
                    disposable = it.compose(parent.bindUntilEvent(ActivityEvent.DESTROY)).subscribe {
                        val time = item.validSeconds * 1000L - (System.currentTimeMillis() - dataStartTime)
                        if (time > 0) {
                            binding.rechargeTime.text = DateUtils.secToTime(time.toInt() / 1000)
                        } else {
                            // 计时到达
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

            // The pager gets a new adapter on every bind, built from the item's price list.
            val adapter = OffRechargeChildSpecialItemAdapter(item.rechargePriceList)
            binding.rechargePager.adapter = adapter

            // 更新按钮文字
            pageCallback?.let { binding.rechargePager.unregisterOnPageChangeCallback(it) }
            pageCallback = object : ViewPager2.OnPageChangeCallback() {
                @SuppressLint("SetTextI18n")
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // The button text is a literal dollar sign followed by the price of the
                    // selected page, such as "$9.99" for price 9.99.
                    binding.rechargeSubmit.text = "$${item.rechargePriceList[position].price}"
                }
            }
            binding.rechargePager.registerOnPageChangeCallback(pageCallback!!)
            RxUtil.throttle(binding.rechargeSubmit, 1).subscribe {
                // 支付
                setCallSource(item.purchaseType);
                // Payment uses the price at the pager's current page when the tap happens, which
                // is the same page shown on the button.
                val currentItem = binding.rechargePager.currentItem
                item.rechargePriceList[currentItem].let {
                    HcTracker.get().trackClick(this, it.priceId)
                    handlePay(it)
                }
            }


        }
    }
}
