/*
 * Shows the user's weekly card and its list of awards, and lets the user renew it or claim an
 * award by long-pressing a row. Everything the screen renders comes from the view model's
 * `uiState` flow, collected in `initData` and passed to `handleState`. Each `Content` state
 * rebuilds the list adapter and rebinds the header through `bindCardData`. Claims are started
 * either from a row's long press or from the `tagPaySuccessOfGoogle` bus event, and both then rely
 * on the view model to emit new states.
 */
package com.syrabex.mobile.ui.weeklycard

import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.SimpleItemAnimator
import app.time.DateFormatter
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.BarUtils
import com.syrabex.common.ext.toast
import com.syrabex.common.network.Errors
import com.syrabex.libbase.utils.image.glide.GlideApp
import com.syrabex.libservice.utils.UserUtil
import com.syrabex.mobile.R
import com.syrabex.mobile.databinding.WeeklyCardActivityBinding
import com.syrabex.mobile.ui.weeklycard.WeeklyCardUiState
import com.syrabex.mobile.ui.weeklycardaward.WeeklyCardSuccessDialogFragment
import com.syrabex.mobile.widget.bindItemLongClickListener
import com.syrabex.modernize.api.model.WeeklyCardData
import com.syrabex.widget.stateview.StateView
import com.orhanobut.logger.Logger
import com.symeto.tracker.HcTracker
import com.dalrivel.rxbus.Subscribe
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@Route(path = "/app/user/WeeklyCard")
@AndroidEntryPoint
class WeeklyCardActivity : Hilt_WeeklyCardActivity<WeeklyCardActivityBinding>() {
    /**
     * Holds the last loaded `weeklyCardData`, which the click handlers read directly instead of
     * the last emitted state.
     */
    private val viewModel: WeeklyCardViewModel by viewModels()

    /**
     * Null until `initViews` runs, so every use goes through a safe call.
     */
    private var stateView: StateView? = null

    /**
     * Replaced by a new instance on every `Content` state, so long-press handling always reads the
     * rows that were bound most recently.
     */
    private var adapter: WeeklyCardAdapter? = null

    override fun initComponents() {
        super.initComponents()

        setStatusBarBlack()
        // The status bar is made transparent, so the toolbar is pushed down by the status bar's
        // height to keep it from drawing underneath it.
        BarUtils.transparentStatusBar(this)
        BarUtils.addMarginTopEqualStatusBarHeight(binding.toolbar)
    }

    override fun initListeners() {
        super.initListeners()
        HcTracker.get().trackAllFinalClick("weekly_card_page", "enter_page")
    }

    override fun initData() {
        super.initData()

        binding.toolbar.setNavigationOnClickListener { v: View? ->
            finish()
        }
        binding.renewalBtn.setOnClickListener { v: View? ->
            WeeklyCardRewardsDialogFragment.show(
                this,
                viewModel.weeklyCardData,
                true
            )
        }

        // Nothing happens until card data has loaded. Card status 1 or 3 opens the rewards dialog
        // for any row, and status 2 checks the pressed row itself.
        binding.userWeeklyCardList.bindItemLongClickListener(this) { recyclerView, position, v ->
            val weeklyCardData: WeeklyCardData = viewModel.weeklyCardData ?: return@bindItemLongClickListener
            when (weeklyCardData.status) {
                1, 3 -> {
                    WeeklyCardRewardsDialogFragment.show(
                        this@WeeklyCardActivity, viewModel.weeklyCardData
                    )
                }

                2 -> {
                    val weeklyCardItemBeans = adapter?.data
                    val weeklyCardItemBean = weeklyCardItemBeans?.get(position)
                    // A row with status 1 and a positive `time` only shows a toast, while status 1
                    // with `time` null or 0 claims. For example, `time` 30 gives the toast and
                    // `time` 0 calls `receiveBenefits`.
                    if (weeklyCardItemBean?.status == 1 && (weeklyCardItemBean?.time
                            ?: 0) > 0
                    ) {
                        toast(
                            this@WeeklyCardActivity,
                            getString(R.string.toast_call_card_not_collect_time)
                        )
                    } else if (weeklyCardItemBean?.status == 1) { //可领取
                        viewModel.receiveBenefits()
                    }
                    if (weeklyCardItemBean?.status == 3) { //过期
                        toast(this@WeeklyCardActivity, getString(R.string.weekly_card_expired_notice))
                    }
                }
            }
        }

        // 观察 状态
        lifecycleScope.launch {
            // Collection continues from CREATED until the activity is destroyed, so states are
            // handled even while the activity is stopped.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.uiState.collect { uiState ->
                    handleState(uiState)
                }
            }
        }
    }

    override fun initViews() {
        stateView = StateView.getInstance(binding.root)
        (binding.userWeeklyCardList.itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
            false
    }

    private fun handleState(state: WeeklyCardUiState) {
        if (state is WeeklyCardUiState.Content) {
            stateView?.showContent()
            // A null `results` or null `awards` gives the adapter null data.
            adapter = WeeklyCardAdapter(state.results?.awards)
            binding.userWeeklyCardList.adapter = adapter
            bindCardData(state.results)
        }

        if (state is WeeklyCardUiState.Loading) {
            stateView?.showLoading()
        }

        if (state is WeeklyCardUiState.Error) {
            // Content is shown again here so the loading view does not stay up after a failure.
            stateView?.showContent()
            val error = state.error
            // A `NetworkError` supplies its own `desc`, and any other error falls back to
            // `message`.
            if (error is Errors.NetworkError) {
                toast(this, error.desc)
            } else {
                toast(this, error.message)
            }
        }

        if (state is WeeklyCardUiState.SubmitSuccess) {
            // Data is reloaded so the list reflects the claim, and then the success dialog shows
            // the claimed results.
            viewModel.loadData()
            toast(this, getString(R.string.call_card_collect_success))
            WeeklyCardSuccessDialogFragment.show(this, state.results)
        }
    }

    private fun bindCardData(data: WeeklyCardData?) {
        // For status 1 or 3 the renewal button, the deadline and the open label are replaced by
        // the closed label.
        binding.renewalBtn.visibility =
            if (data?.status == 1 || data?.status == 3) View.GONE else View.VISIBLE
        binding.renewalDeadline.visibility =
            if (data?.status == 1 || data?.status == 3) View.GONE else View.VISIBLE
        if (data?.status == 2) {
            binding.crownIcon.setImageResource(R.drawable.user_weeklycard_success_crown)
        } else {
            binding.crownIcon.setImageResource(R.drawable.user_weeklycard_crown)
        }
        binding.renewalDeadline.text = getString(
            R.string.weekly_card_deadline,
            DateFormatter.formatWithPattern(data?.endTime ?: 0, "yyyy/MM/dd")
        )

        binding.vipClose.text =
            if (data?.status == 1 || data?.status == 3) getString(R.string.vip_close) else getString(
                R.string.vip_open
            )

        // This runs on every `Content` state, so each reload with status 1 or 3 opens the rewards
        // dialog again.
        if (data?.status == 1 || data?.status == 3) {
            WeeklyCardRewardsDialogFragment.show(this, data)
        }

        GlideApp.with(this).load(UserUtil.getCurrentUser().headUrl).into(binding.vipAvatar)
    }

    override fun onDestroy() {
        // Taking the adapter off the list cancels the countdowns of its rows.
        binding.userWeeklyCardList.adapter = null
        super.onDestroy()
    }

    /**
     * Card status 1 claims before the reload, and the reload happens whatever the status.
     */
    @Subscribe(tag = "tagPaySuccessOfGoogle")
    fun onPaySuccessGoogle(fromType: Int?) {
        Logger.d("onBusPaySuccessGoogle=>TAG_PAY_SUCCESS_GOOGLE")

        // 判断周卡状态
        val weeklyCardData: WeeklyCardData? = viewModel.weeklyCardData
        if (weeklyCardData?.status == 1) {
            viewModel.receiveBenefits()
        }
        //刷新周卡数据
        viewModel.loadData()
    }
}
