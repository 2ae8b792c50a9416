/*
 * Binds first-recharge price tiers into item views and runs a countdown for each limited offer.
 * bindView fills the discount, coin, bonus, price and hot-tier views from an ActiveRechargePrice,
 * then either hides the timer row or starts a timer through startCountDown. Each timer is stored
 * in its view holder and in timers, so a rebind cancels the holder's old timer and cancelTimers
 * stops them all. Every finished timer calls the callback given to setFinishCallBack, which must
 * be set first.
 */
package com.syrabex.libservice.ui.adapter

import android.content.Context
import android.os.CountDownTimer
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.syrabex.libbase.base.adapter.BaseViewBindingAdapter
import com.syrabex.libservice.R
import com.syrabex.libservice.databinding.ItemDialogRechargePriceBinding
import com.syrabex.libservice.server.entity.ActiveRechargePrice
import app.time.DateFormatter

/**
 * @description 首充
 * @packgename com.syrabex.libservice.ui.adapter
 */
class FirstRechargeAdapter(context: Context) :
    BaseViewBindingAdapter<ActiveRechargePrice, FirstRechargeAdapter.ViewHolder>(
        context
    ) {
    /**
     * Lateinit and read in onFinish, so a timer that finishes before setFinishCallBack is called
     * throws.
     */
    private lateinit var finishCallBack: () -> Unit
    /**
     * Last started timer; bindView reads it right after startCountDown to put it in the holder.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * Every timer this adapter started; entries stay in the list, even after a rebind cancelled
     * them, until cancelTimers clears it.
     */
    var timers: MutableList<CountDownTimer> = mutableListOf()

    override fun createHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemDialogRechargePriceBinding.inflate(
                LayoutInflater.from(mContext),
                parent,
                false
            )
        )
    }

    override fun bindView(holder: ViewHolder?, item: ActiveRechargePrice) {

        val mBinding = holder!!.binding
        var discount = 0
        if (!TextUtils.isEmpty(item.discount)) {
            // Strips '+' and '%' before parsing, so '+20%' gives 20; any other non-digit text
            // makes toInt throw.
            discount =
                item.discount.replace("+", "").replace("%", "").toInt()
        }

        //首充打折优惠
        if (discount <= 0) {
            mBinding.ivPriceSale.visibility = View.GONE
            mBinding.flPriceSale.visibility = View.GONE
        } else {
            mBinding.ivPriceSale.visibility = View.VISIBLE
            mBinding.flPriceSale.visibility = View.VISIBLE
            mBinding.tvPriceSaleBg.text = item.discount
            mBinding.tvPriceSale.text = item.discount

        }
        //首充基础金币
        mBinding.tvRechargeNumber.text = item.coin.toString()

        // A bonus of zero or less hides both the plus sign and the bonus amount.
        if (item.giveAmount <= 0) {
            mBinding.tvAddFlag.visibility = View.GONE
            mBinding.tvRechargeNumber2.visibility = View.GONE
        } else {
            mBinding.tvAddFlag.visibility = View.VISIBLE
            mBinding.tvRechargeNumber2.visibility = View.VISIBLE
            mBinding.tvRechargeNumber2.text = item.giveAmount.toString()

        }

        val priceStr = "$" + item.price
        mBinding.tvRechargePrice.text = SpannableStringBuilder(priceStr)
            .apply {
                // Shrinks only the leading '$' to 62.5% size: for price 4.99, '$4.99' keeps '4.99'
                // at full size; the same is done for maxPrice below.
                setSpan(
                    RelativeSizeSpan(0.625f),
                    0,
                    1,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }

        val help = "$" + item.maxPrice
        mBinding.tvHelpPrice.text = SpannableStringBuilder(help)
            .apply {
                setSpan(
                    RelativeSizeSpan(0.625f),
                    0,
                    1,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }

        //最热档位
        if (item.isDefault == 1) {
            mBinding.imLabelIcon.visibility = View.VISIBLE
            mBinding.layoutPrice.setBackgroundResource(R.drawable.shape_first_recharge_price_hot_bj)
        } else {
            mBinding.imLabelIcon.visibility = View.GONE
            mBinding.layoutPrice.setBackgroundResource(R.drawable.shape_first_recharge_price_common_bj)
        }
        //无限倒计时
        holder.timer?.cancel()
        // Clearing the timer before the branch means an item with no countdown leaves no timer in
        // the holder.
        holder.timer = null
        // A downtime equal to Int.MAX_VALUE marks an offer with no end, so the timer row is
        // hidden.
        if (item.downtime.toInt() == Int.MAX_VALUE) {
            mBinding.llTime.visibility = View.GONE
        } else {
            mBinding.llTime.visibility = View.VISIBLE
            // Each bind starts a new timer; the one from this view's previous bind was cancelled above.
            startCountDown(mBinding.tvRechargeTime, item.downtime)
            holder.timer = countDownTimer
        }
    }


    class ViewHolder(mBinding: ItemDialogRechargePriceBinding) :
        BaseViewHolder(mBinding.root) {
        var binding: ItemDialogRechargePriceBinding = mBinding
        var timer: CountDownTimer? = null
    }


    /**
     * Starts a countdown of downtime milliseconds that writes into the given view, and records it
     * in countDownTimer and timers.
     */
    fun startCountDown(tvRechargeTime: TextView, downtime: Long) {
        // 创建一个 CountDownTimer 对象
        countDownTimer = CountdownTextTimer(downtime, tvRechargeTime, this)

        // 启动 CountDownTimer
        countDownTimer?.start()

        timers.add(countDownTimer!!)
    }


    /**
     * Ticks every 1000 ms, so the text refreshes once a second until the time runs out.
     */
    private class CountdownTextTimer(
        millisInFuture: Long,
        private val textView: TextView,
        private val adapter: FirstRechargeAdapter
    ) : CountDownTimer(millisInFuture, 1000) {

        val timeBuilder: StringBuilder = StringBuilder()

        override fun onTick(millisUntilFinished: Long) {
            val formattedTime = DateFormatter.formatDuration(null, millisUntilFinished, timeBuilder)
                .toString()
            textView.text = formattedTime
        }

        override fun onFinish() {

                // Runs once per finished timer, so items that end together call the callback
                // several times.
                adapter.finishCallBack.invoke()

        }
    }


    // 取消所有未完成的 CountDownTimer
    fun cancelTimers() {
        for (timer in timers) {
            timer.cancel()
        }
        timers.clear()
    }

    fun setFinishCallBack(callBack: () -> Unit) {
        finishCallBack = callBack
    }

}
