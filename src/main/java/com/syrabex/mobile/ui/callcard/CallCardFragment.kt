/*
 * Shows the user's call-card coupon count and expiry countdown, and routes to a recommend or home
 * page when the coupon is used. The fragment collects CallCardViewModel.uiState and renders each
 * state. The ViewModel is asked to load in onResume and again whenever the countdown finishes, so
 * an expired coupon is re-queried. A single CountDownTimer is kept in a field and cancelled before
 * replacement and when the view is destroyed.
 */
package com.syrabex.mobile.ui.callcard

import android.os.CountDownTimer
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.RelativeSizeSpan
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.syrabex.libbase.utils.text.DateUtils
import com.syrabex.mobile.R
import com.syrabex.mobile.databinding.FragmentCallCardBinding
import com.syrabex.modernize.api.model.CallCardCouponBean
import com.syrabex.widget.stateview.StateView
import com.symeto.tracker.HcTracker
import com.dalrivel.rxbus.RxBus
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * @Desc 通话卡页面
 */
@Route(path = "/app/user/callingCardFragment")
@AndroidEntryPoint
class CallCardFragment : Hilt_CallCardFragment<FragmentCallCardBinding>() {

    /**
     * At most one timer at a time, so ticks never update tvTime from two timers.
     */
    private var countDownTimer: CountDownTimer? = null

    private val viewModel: CallCardViewModel by viewModels()

    private lateinit var stateView: StateView

    override fun initView() {
        stateView = StateView.create(binding.root)
    }

    override fun initListener() {
        super.initListener()
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection restarts whenever the view lifecycle reaches CREATED and stops when the
            // view is destroyed.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.uiState.collect { onNewState(it) }
            }
        }
    }

    private fun onNewState(callCardState: CallCardState) {
        when (callCardState) {
            is CallCardState.Loading -> {
                stateView.showLoading()
            }
            else -> {
                stateView.showContent()
                // An Error state leaves the last shown count, time and button as they were.
                when (callCardState) {
                    is CallCardState.Content -> {
                        val spannableString = SpannableString("×${callCardState.results?.count ?: 0}")
                        // For a count of 3 the text is "×3", and the span over index 0 to 1
                        // shrinks only the "×" to 70%.
                        spannableString.setSpan(RelativeSizeSpan(0.7f), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                        binding.tvCount.text = spannableString

                        // expCountdown is passed to CountDownTimer, so it is in milliseconds; zero
                        // or a missing value hides the time and the use button.
                        val expTime = callCardState.results?.expCountdown ?: 0L
                        if (expTime > 0) {
                            binding.tvTime.visibility = View.VISIBLE
                            startCountDownTimer(expTime)

                            binding.tvBtn.visibility = View.VISIBLE
                            // The listener captures this Content state, and each new Content
                            // replaces it.
                            binding.tvBtn.setOnClickListener { onUseClick(callCardState, it) }
                        } else {
                            binding.tvTime.visibility = View.INVISIBLE
                            binding.tvBtn.visibility = View.GONE
                        }
                    }
                    is CallCardState.Error -> {
                        // Falls back to a generic message when the error message is null or empty.
                        ToastUtils.showShort(if (!TextUtils.isEmpty(callCardState.error.message)) callCardState.error.message else getString(R.string.server_exception_unknown))
                    }
                    else -> {
                    }
                }
            }
        }

    }

    private fun onUseClick(callCardState: CallCardState.Content, view: View) {
        if (callCardState.results?.skipType == CallCardCouponBean.TYPE_SPECIAL) {
            ARouter.getInstance().build("/live/callCardRecommend").navigation()
        } else {
            ARouter.getInstance().build("/home/home").navigation()
            // Posts an empty event on the "/live/liveHome/recommend" tag after opening home.
            RxBus.get().post("", "/live/liveHome/recommend")
        }
        HcTracker.get().trackAllFinalClick("CallingCard_page", "click_use_button")
    }

    override fun onDestroyView() {
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // The timer is cancelled early only when the activity is finishing; otherwise it keeps
        // ticking until onDestroyView.
        if (activity?.isFinishing == true) {
            countDownTimer?.cancel()
            countDownTimer = null
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so returning from the routed page refreshes the coupon.
        viewModel.loadData()
        HcTracker.get().trackAllFinalClick("CallingCard_page", "enter_page")
    }

    private fun startCountDownTimer(countdown: Long) {
        countDownTimer?.cancel()
        countDownTimer = null
        // Ticks every 1000 ms; onFinish reloads data so the coupon can be re-queried once the
        // countdown runs out.
        countDownTimer = object : CountDownTimer(countdown, 1000) {
            override fun onFinish() = viewModel.loadData()
            override fun onTick(millisUntilFinished: Long) {
                // For 90500 ms remaining, 90 whole seconds are passed to secToTime, followed by
                // the maturity suffix.
                binding.tvTime.text = "${DateUtils.secToTime((millisUntilFinished / 1000).toInt())}${getString(R.string.maturity)}"
            }
        }.apply { start() }
    }

}
